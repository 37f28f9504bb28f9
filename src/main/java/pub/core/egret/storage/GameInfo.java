/*
 * Describes a game build for update checking: a version string, one checksum entry for resources,
 * a list of entries for scripts, and a forced-update flag. Each entry is a Detail, which pairs a
 * local path with a remote URL, a hash and a size. A Detail also carries flags for whether the
 * local file exists and whether it lies in the resources folder, plus an int download result. The
 * classes only store these values through plain getters and setters; no hash comparison or
 * download logic lives here.
 */
package pub.core.egret.storage;

import java.util.List;

import codec.StringDecoder;

//游戏信息
public class GameInfo {
    //游戏版本号
    private String gameVersion;
    //资源
    private Detail resourceChecksum;
    //脚本列表
    private List<Detail> scriptChecksums;
    //是否强制更新
    private boolean isForceUpdate;

    public String getGameVersion() {
        return gameVersion;
    }

    public Detail getResourceChecksum() {
        return resourceChecksum;
    }

    /**
     * Null until setScriptChecksums is called. The setter stores the list object it is given, so
     * later changes to that list show up here.
     */
    public List<Detail> getScriptChecksums() {
        return scriptChecksums;
    }

    /**
     * Defaults to false when setForceUpdate is never called.
     */
    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean force) {
        isForceUpdate = force;
        gameInfoFillerFlag();
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
        gameInfoFillerFlag();
    }

    public void setResourceChecksum(Detail resourceChecksum) {
        this.resourceChecksum = resourceChecksum;
        gameInfoFillerFlag();
    }

    public void setScriptChecksums(List<Detail> scriptChecksums) {
        this.scriptChecksums = scriptChecksums;
        gameInfoFillerFlag();
    }

    //无实际作用，只返回固定值
    public static boolean gameInfoFillerFlag() {
        return true;
    }

    //更新文件信息
    public static class Detail{
        //本地路径
        private String path;
        //文件hash
        private String hash;
        //网络路径
        private String url;
        //本地文件是否存在
        private boolean exists;
        //是否是resources文件夹内的资源
        private boolean resource;
        //文件大小
        private long size;
        //下载结果
        private int downloadResult;

        /**
         * Starts at 0 until setDownloadResult is called. This class defines no particular result
         * codes.
         */
        public int getDownloadResult() {
            return downloadResult;
        }

        public String getHash() {
            return hash;
        }

        public String getPath() {
            return path;
        }
        /**
         * Starts at 0. setSize accepts any long, negative ones included, without a check.
         */
        public long getSize(){
            return size;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Defaults to false. The flag is only what a caller last stored; nothing here checks the
         * file system.
         */
        public boolean isExists() {
            return exists;
        }

        public boolean isResource() {
            return resource;
        }

        public void setDownloadResult(int downloadResult) {
            this.downloadResult = downloadResult;
            detailFillerFlag(0.78632003F);
        }

        public void setExists(boolean exists) {
            this.exists = exists;
            detailFiller(0.6632421479635413, true, -779968618);
        }

        public void setHash(String hash) {
            this.hash = hash;
            detailFillerFlag(0.16872668F);
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setResource(boolean resource) {
            this.resource = resource;
            detailFiller(0.4554053362042153, false, -244918092);
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
            detailFiller(0.23767742981645412, false, -229341323);
        }

        @Override
        public String toString() {
            // Builds a one-line description by joining labels from StringDecoder with each field
            // in declaration order. Path, hash and url are each followed by a single quote, and
            // the text ends with a closing brace. Null string fields print as "null" through
            // string concatenation.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + path + "'" +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + hash + "'" +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + url + "'" +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + exists +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + resource +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + size +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadResult +
                    "}";
        }

        //以下方法无实际作用
        public static void detailFiller(double d, boolean z, int i) {}

        public static boolean detailFillerFlag(float f) {
            return true;
        }
    }

}
