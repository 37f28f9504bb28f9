package ad;

/**
 * Default behaviour of the optional AdListeners.VideoAdListener events: nothing to do.
 */
public final class AdHolder {

    private AdHolder() {
    }

    public static void handleVideoBarClick(AdListeners.VideoAdListener listener) {
    }

    public static void handleRewardVerify(AdListeners.VideoAdListener listener) {
    }

    public static void handleVideoSkip(AdListeners.VideoAdListener listener) {
    }

    public static void handleVideoShow(AdListeners.VideoAdListener listener, String msg) {
    }

    public static void adVideoBarClick(AdListeners.VideoAdListener listener) {
        handleVideoBarClick(listener);
    }

    public static void rewardVerify(AdListeners.VideoAdListener listener) {
        handleRewardVerify(listener);
    }

    public static void videoSkip(AdListeners.VideoAdListener listener) {
        handleVideoSkip(listener);
    }
}
