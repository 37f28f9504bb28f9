package adlistener;

import ad.AdListeners;

/**
 * Default behaviour of the optional AdListeners.InteractionAdListener events of a reward video:
 * the response with a message goes on as the plain response, the others need nothing.
 */
public final class RewardVideoHandler {

    private RewardVideoHandler() {
    }

    public static void adClicked(AdListeners.InteractionAdListener listener) {
    }

    public static void adError(AdListeners.InteractionAdListener listener, int code, String message) {
    }

    public static void response(AdListeners.InteractionAdListener listener, boolean success, String msg) {
        listener.onResponse(success);
    }

    public static void skip(AdListeners.InteractionAdListener listener) {
    }
}
