package ad;

/**
 * Default behaviour of the optional AdListeners.InteractionAdListener events: none needs anything
 * (the ad services answer with both onResponse forms, so the plain one is not repeated).
 */
public final class AdCallbackHelper {

    private AdCallbackHelper() {
    }

    public static void handleAdClicked(AdListeners.InteractionAdListener listener) {
    }

    public static void handleAdShow(AdListeners.InteractionAdListener listener) {
    }

    public static void handleError(AdListeners.InteractionAdListener listener, int code, String message) {
    }

    public static void handleSkip(AdListeners.InteractionAdListener listener) {
    }

    public static void handleResponse(AdListeners.InteractionAdListener listener, boolean success, String msg) {
    }
}
