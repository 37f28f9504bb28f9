/*
 * Plain download variant: every written file counts as valid, and its check hash is the MD5 of its
 * contents.
 */
package app.download2;

import java.io.File;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo.Detail;

import app.common.Md5Utils;

public class PlainDownloadTask extends DownloadTask {

    public PlainDownloadTask(OkHttpClient client, Detail detail, DownloadListener2 listener) {
        super(client,
                detail, listener);
        computeSeed(0.5183266981050113, 0.30664766F, -2035186585);
    }

    /**
     * These static helpers return fixed values whatever their arguments.
     */
    public static float scaleRatio(double value, boolean enabled) {return 0.8138176F;}
    public static boolean checkLimit(int count, float ratio) {return false;}
    @Override
    public boolean isValid(File file) {
        // With no content check, a plain file fails only on network, path, directory or hash
        // errors.
        return true;
    }

    @Override
    public String computeHash(File file) {
        return Md5Utils.md5File(file);
    }
    public static long mergeIds(int first, int second) {return -4657612682019133580L;}
    public static int computeSeed(double value, float ratio, int seed) {return -48185200;}
    public static float computeWeight(double value, float ratio, int count, boolean enabled) {return 0.70372504F;}
}
