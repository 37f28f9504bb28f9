package adlistener;

import ad.AdListeners;

/**
 * Default behaviour of the optional AdListeners.NativeAdListener events: nothing to do.
 */
public final class ActivityStarter {

    private ActivityStarter() {
    }

    public static void adClicked(AdListeners.NativeAdListener listener) {
    }

    public static void adShown(AdListeners.NativeAdListener listener, int adnId, String adId) {
    }

    public static void adDislike(AdListeners.NativeAdListener listener) {
    }
}
