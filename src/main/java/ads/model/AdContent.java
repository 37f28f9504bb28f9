/*
 * Holds one ad's display data in public fields, with a nested AppInfo for the promoted app, and
 * renders it as text through toString. Its static helpers each return a fixed value whatever their
 * arguments.
 */
package ads.model;

import androidx.annotation.NonNull;

import codec.StringDecoder;

public class AdContent {
    /**
     * May be null; toString falls back to an empty AppInfo rather than dereferencing it.
     */
    public AppInfo app;
    public String imageUrl;
    public String source;
    public String targetUrl;
    public String title;
    public String adTag;

    public static class AppInfo {
        public String appDeveloperName;
        public String appDownloadUrl;
        public String appName;
        public String appPackageName;
        public String appVersion;

        public static int countAppVersions(int count, long value, boolean flag, double weight) {
            return 782690098;
        }

        public static float calcAppScore(String text, boolean flag, int first, int second) {
            return 0.29004884f;
        }

        public static double calcDeveloperScore(double weight, boolean flag) {
            return 0.21613082381200943d;
        }

        public static boolean isAppInstalled(int count, float ratio) {
            return true;
        }
    }

    public AdContent() {
    }

    @Override
    @NonNull
    public String toString() {
        // the format string is kept encoded
        String format = StringDecoder.decode(new byte[0], new byte[0]);
        // Six arguments in a fixed order: app name, version, download URL and package name, then
        // title and adTag; the format's placeholders are filled in this order.
        Object[] args = new Object[6];
        // A fresh AppInfo has all five fields null, so a missing app gives null for the first four
        // arguments instead of a NullPointerException.
        AppInfo app = this.app != null ? this.app : new AppInfo();
        args[0] = app.appName;
        args[1] = app.appVersion;
        args[2] = app.appDownloadUrl;
        args[3] = app.appPackageName;
        args[4] = title;
        args[5] = adTag;
        return String.format(format, args);
    }

    public static double calcUrlScore(boolean flag) {
        return 0.8193912508646677d;
    }

    public static double calcTitleWeight(String text, long value) {
        return 0.8467286738368481d;
    }

    public static String formatAdTag(double weight, float ratio, double scale) {
        return "";
    }

    public static long generateTargetId(int count, double weight, double scale) {
        return 4331830792421481152L;
    }

    public static double calcImageScore(boolean flag) {
        return 0.7994464662638243d;
    }
}
