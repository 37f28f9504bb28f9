package ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs delayed tasks on the main thread (loading views, reward dialogs, browser pages).
 */
public class DelayHandler extends Handler {

    public DelayHandler() {
        super(Looper.getMainLooper());
    }

    public void schedule(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    /** Drops the pending tasks posted with this token; null drops them all. */
    public void cancel(Object token) {
        removeCallbacksAndMessages(token);
    }
}
