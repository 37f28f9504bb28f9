package adlistener;

import ad.AdListeners;

/**
 * Default behaviour of the optional AdListeners.FeedAdListener events: nothing to do.
 */
public final class FeedAdHandler {

    private FeedAdHandler() {
    }

    public static void adError(AdListeners.FeedAdListener listener, int code, String message) {
    }

    public static void adClicked(AdListeners.FeedAdListener listener) {
    }
}
