package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Click and call throttling.
 */
public class QfqFunctionUtil {

    private static final long CLICK_INTERVAL = 800L;

    private static final Map<Object, Long> lastRunTimes = new HashMap<>();

    /**
     * Runs the action on a click of the view, at most once per 800 ms.
     */
    public static void setClickEvent(View view, Runnable action) {
        setClickEvent(view, action, CLICK_INTERVAL);
    }

    /**
     * Runs the action on a click of the view, at most once per {@code interval} ms; the time of
     * the last click stays with the view's listener, so nothing outlives the view.
     */
    public static void setClickEvent(View view, Runnable action, long interval) {
        if (view == null) {
            return;
        }
        final long[] lastClick = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (lastClick[0] != 0L && now - lastClick[0] < interval) {
                return;
            }
            lastClick[0] = now;
            if (action != null) {
                action.run();
            }
        });
    }

    /**
     * Runs the action unless an action under the same key ran less than {@code interval} ms ago.
     */
    public static void throttle(Object key, Runnable action, long interval) {
        long now = SystemClock.elapsedRealtime();
        synchronized (lastRunTimes) {
            Long last = lastRunTimes.get(key);
            if (last != null && now - last < interval) {
                return;
            }
            lastRunTimes.put(key, now);
        }
        if (action != null) {
            action.run();
        }
    }
}
