package ads.adapter2;

/**
 * Feature switch that always reports the feature as enabled.
 */
public final class FeatureFlags {

    private FeatureFlags() {
        // Static context — never instantiated
    }

    /**
     * The argument is ignored and the result is always true.
     */
    public static boolean isEnabled(boolean flag1) {
        return true;
    }
}
