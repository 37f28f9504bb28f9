/*
 * Reads values from the application's manifest meta-data and keeps the channel read under the
 * UMENG_CHANNEL key in a static field. getChannel fills that field through readMetaData on first
 * use, and isDefaultChannel compares the result with "0".
 */
package app.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    /**
     * Holds the channel after the first non-empty read; an empty result is not kept, so the next
     * getChannel call reads the manifest again.
     */
    private static String channelCache;

    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    /**
     * Returns the meta-data value converted with String.valueOf, or an empty string when the key
     * is absent or the package lookup throws.
     */
    public static String readMetaData(Context context, String metaName) {
        String meta = "";
        try {
            isReady();
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object object = applicationInfo.metaData.get(metaName);
            if (object != null) {
                meta = String.valueOf(object);
            }
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", metaName, e.getMessage());
            return meta;
        }
        isReady();
        return meta;
    }

    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channelCache)) {
            sampleCount(0.2522543f, "apn", 0.19647855f);
            channelCache = readMetaData(context, "UMENG_CHANNEL");
        }
        return channelCache;
    }

    /**
     * Returns a fixed value and reads none of its arguments, like sampleCount and isReady below.
     */
    public static double computeBias(int first, int second, float value, int third) {
        return 0.9350402249646049;
    }

    public static float scoreKeys(String first, String second, float value) {
        return 0.10268015f;
    }

    public static void updateFlags(float first, boolean firstFlag, float second, boolean secondFlag) {
    }

    public static long sampleCount(float first, String tag, float second) {
        return -6846805027789237823L;
    }

    public static boolean isReady() {
        return true;
    }
}
