/*
 * Checks the local cache against a list of expected file details on whatever thread runs it. It
 * deletes files that are not listed or whose MD5 does not match, and reports what must be fetched
 * again. run splits the details into resource and non-resource entries. Non-resource entries are
 * resolved by walking the cache folder tree, while resource entries are checked through one
 * combined directory hash. Both error lists are merged and handed once to the callback at the end
 * of run.
 */
package app.download2;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo.Detail;

import codec.StringDecoder;

import app.launch.FileUtils;

import app.common.Md5Utils;

/**
 * 缓存文件同步任务
 * <p>
 * 根据资源文件是否存在、hash值是否正确等删除不需要的文件
 */
public class CacheSyncTask implements Runnable {

    private static final String TAG = CacheSyncTask.class.getSimpleName();

    public interface SyncCallback {
        /**
         * missingAssetDetails holds details whose files were deleted, were absent, or whose
         * resource folder hash failed. isCacheFolderChanged is false only when the cache folder
         * could not be created.
         */
        void onSyncComplete(boolean isCacheFolderChanged, List<Detail> missingAssetDetails);
    }

    @Override
    public void run() {
        List<Detail> res = new ArrayList<>();
        List<Detail> assets = new ArrayList<>();
        for (Detail detail : details) {
            if (detail.isResource()) {
                assets.add(detail);
            } else {
                res.add(detail);
            }
        }

        boolean isCacheFolderChanged = false;
        List<Detail> missingAssetDetails = new ArrayList<>();
        // resolveDetails returns null only when the cache folder is missing and cannot be created,
        // so any non-null list, even an empty one, sets the changed flag.
        List<Detail> cacheFolderError = resolveDetails(res);
        if (cacheFolderError != null) {
            isCacheFolderChanged = true;
            missingAssetDetails.addAll(cacheFolderError);
        }
        // Resource checks run even when the cache folder step failed, so resource errors are still
        // reported.
        List<Detail> assetsError = checkCacheHash(assets);

        missingAssetDetails.addAll(assetsError);

        callback.onSyncComplete(isCacheFolderChanged, missingAssetDetails);
    }

    /**
     * run reads this list without copying it, and scanning also mutates its entries by marking
     * them as existing.
     */
    private List<Detail> details;
    private SyncCallback callback;

    public CacheSyncTask(List<Detail> list, SyncCallback callback) {
        this.details = list;
        this.callback = callback;
    }

    /**
     * 对比列表中的文件信息，删除不必要、异常文件
     *
     * @param details 资源文件列表
     * @param page    当前遍历的文件夹页面
     * @return 轮询中异常的文件信息
     */
    private List<Detail> scanForStale(Map<String, Detail> details, File page) {
        // Recurses depth-first: entries that pass FileUtils.isDirectoryOrMatchingFile are
        // descended into, and everything else is checked as a file by its absolute path in the
        // map. A missing or non-qualifying page, or one with no children, yields an empty list.
        List<Detail> conflicts = new ArrayList<>();
        if (page == null || !page.exists()) {
            return conflicts;
        }
        if (FileUtils.isDirectoryOrMatchingFile(page)) {
            File[] children = page.listFiles();
            if (children == null || children.length == 0) {
                return conflicts;
            }
            for (File child : children) {
                if (FileUtils.isDirectoryOrMatchingFile(child)) {
                    String name = child.getPath();
                    // Subfolders whose path ends with this decoded suffix are skipped entirely, so
                    // their files are neither hashed nor deleted here.
                    if (name.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        continue;
                    }
                    List<Detail> subConflicts = scanForStale(details, child);
                    if (!subConflicts.isEmpty()) {
                        conflicts.addAll(subConflicts);
                    }
                } else {
                    Detail detail = details.get(child.getAbsolutePath());
                    // A file is deleted when it is unlisted or its MD5 differs. Only listed files
                    // are returned as conflicts; unlisted ones are removed silently.
                    if (detail == null || !TextUtils.equals(Md5Utils.md5File(child), detail.getHash())) {
                        child.delete();
                        if (detail != null) {
                            conflicts.add(detail);
                        }
                    }
                    // Listed files are marked existing even when they were just deleted for a bad
                    // hash. This keeps them out of the absent pass in resolveDetails, but they are
                    // already in conflicts.
                    if (detail != null) {
                        detail.setExists(true);
                    }
                }
            }
        }
        return conflicts;
    }

    /**
     * 检查资源文件的hash是否匹配
     */
    private List<Detail> checkCacheHash(List<Detail> assets) {
        List<Detail> assetsError = new ArrayList<>();
        if (!assets.isEmpty()) {
            // Only the first resource detail's hash is compared, against one hash over a whole
            // folder. Only that detail is reported, either on a mismatch or when the folder is
            // absent and the hash comes back empty.
            File subFolder = new File(DownloadManager2.getInstance().getCacheFolder(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            String actualHash = DirectoryHasher.hashDirectory(subFolder);
            if (TextUtils.isEmpty(actualHash) || !actualHash.equals(assets.get(0).getHash())) {
                assetsError.add(assets.get(0));
            }
        }
        return assetsError;
    }

    /**
     * 检查缓存文件夹下的资源文件，将异常文件信息存到missingAssetDetails中返回；
     * 缓存文件夹无法创建时返回null
     */
    private List<Detail> resolveDetails(List<Detail> details) {
        File cacheFolder = DownloadManager2.getInstance().getCacheFolder();
        final Map<String, Detail> map = new HashMap<>();
        for (Detail detail : details) {
            if (!detail.isResource()) {
                // Keys join the folder path and the detail path with no separator, so a detail
                // path must begin with one to equal a child's getAbsolutePath. Duplicate paths
                // keep the last detail.
                map.put(cacheFolder.getAbsolutePath() + detail.getPath(), detail);
            }
        }
        if (!cacheFolder.exists()) {
            // A newly created folder is seeded from bundled application assets before the scan;
            // copy failures surface as absent files below.
            if (!cacheFolder.mkdirs()) {
                return null;
            }
            // 复制失败时不中断，缺失的文件会在下面的检查中返回
            FileUtils.copyAssets(EgretConfigure.application.getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DownloadManager2.getInstance().getCacheFolder().getAbsolutePath());
        }
        List<Detail> staleDetails = scanForStale(map, cacheFolder);
        List<Detail> missingAssetDetails = new ArrayList<>(staleDetails);
        // Example: A is on disk with the right hash, B has a wrong hash, and C is absent. The scan
        // deletes B and returns [B], and A and B are marked existing. This pass then adds C,
        // giving [B, C]. The contains check keeps B from being added twice.
        for (Map.Entry<String, Detail> entry : map.entrySet()) {
            Detail detail = entry.getValue();
            if (!detail.isExists()) {
                if (!missingAssetDetails.contains(detail)) {
                    missingAssetDetails.add(entry.getValue());
                }
            }
        }
        return missingAssetDetails;
    }

}
