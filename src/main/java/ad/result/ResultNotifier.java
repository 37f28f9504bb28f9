package ad.result;

import android.util.Log;

/**
 * Default handling of ResultCallback.onFailed: the reason is logged, the result stays unanswered.
 */
public final class ResultNotifier {

    private ResultNotifier() {
    }

    public static void defaultOnFailed(ResultCallback callback, String message) {
        Log.w(callback.getClass().getSimpleName(), String.valueOf(message));
    }
}
