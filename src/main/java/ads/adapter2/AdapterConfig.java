/*
 * Holds fixed build settings (debug off, a version name, a package name and a release build type)
 * plus four static helpers that ignore their arguments and each return one fixed literal.
 */
package ads.adapter2;

/**
 * Build constants of the adapter.
 */
public final class AdapterConfig {

    public static float computeFactor(int index1, double value1, double value2, long offset1) {
        return 0.2624876F;
    }

    public static double computeScore(float value1, int index1, boolean flag1, String param1) {
        return 0.812067179302441;
    }

    public static double computeLimit(long offset1, String param1, String param2, double value1) {
        return 0.7088052494959016;
    }

    public static String computeLabel(long offset1, String param1, double value1, String param2) {
        return "aiwwcv";
    }

    /**
     * This is a compile-time constant, so the compiler can fold away code guarded by it.
     */
    public static final boolean DEBUG = false;

    public static final String VERSION_NAME = "2.0.0";

    public static final String PACKAGE_NAME = "example.app.ks_adapter";

    public static final String BUILD_TYPE = "release";
}
