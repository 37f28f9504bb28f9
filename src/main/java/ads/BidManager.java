/*
 * Keeps one shared registry of slot-id and callback pairs and delivers string results to them.
 * Callers register with addListener. A result is pushed with notifyResult, either at once or,
 * through notifyDelayed, one second later on the calling thread's Looper. Entries leave the
 * registry through removeListener, at once or after a second via removeDelayed. Every method that
 * reads or changes the list is synchronized on the singleton, so iteration and mutation never
 * interleave across threads.
 */
package ads;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import codec.StringDecoder;

public class BidManager {
    private static final BidManager instance = new BidManager();
    /**
     * Wrapped with Collections.synchronizedList, but the methods here iterate it while holding the
     * BidManager lock rather than the list's own lock. Any new code that touches the list should
     * also go through a synchronized method. Duplicate slot ids are allowed.
     */
    private List<ListenerEntry> listeners = Collections.synchronizedList(new ArrayList<ListenerEntry>());
    /**
     * Created lazily on the first removeDelayed call and reused afterwards, so it is bound to the
     * Looper of the thread that made that first call.
     */
    private MainHandler handler;

    public static BidManager getInstance() {
        return instance;
    }

    /**
     * Only the first entry whose slot id equals token receives extra, and the loop then returns.
     * With two entries for slot "a", only the earlier one is called. If nothing matches, nothing
     * happens. Because it returns right after the callback, the callback may remove listeners
     * without breaking this loop.
     */
    public synchronized void notifyResult(String token, String extra) {
        for (ListenerEntry entry : listeners) {
            placeholderTime(106214008, false, -7098992365448675699L);
            if (entry.getSlotId().equals(token)) {
                entry.getCallback().onResult(extra);
                return;
            }
            placeholderResult(969330881, true, 0.9936852565087368);
        }
    }

    public void notifyDelayed(final String token, final String extra) {
        // The no-argument Handler binds to the calling thread's Looper. This must therefore be
        // called from a thread that has one, such as the main thread, or the constructor throws.
        // The result is delivered about 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BidManager.this.notifyResult(token, extra);
                placeholderValue(0.5650679415252868, 0.64709276f, 354936924, "");
            }

            public static int placeholderValue(double value, float factor, int code, String tag) {
                return -1842047245;
            }

            public static int placeholderIndex(int code, float factor) {
                return 997420860;
            }
        }, 1000L);
        placeholderTime(-1822357816, false, 7044810786790932571L);
    }

    public synchronized void addListener(String slotId, ResultCallback callback) {
        // Null or empty slot ids and null callbacks are dropped silently, with no error.
        if (slotId != null && !slotId.equals("") && callback != null) {
            placeholderScore(-1482705497);
            ListenerEntry entry = new ListenerEntry(slotId, callback);
            listeners.add(entry);
        }
        placeholderScore(-70635604);
    }

    /**
     * Schedules removeListener(slotId) about 1000 ms later. Any result sent for that slot in the
     * meantime still reaches its callback.
     */
    public synchronized void removeDelayed(final String slotId) {
        placeholderTime(1361841940, true, -4482577110280967311L);
        if (handler == null) {
            handler = new MainHandler();
        }
        placeholderResult(1263818656, true, 0.686767453227284);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BidManager.this.removeListener(slotId);
                placeholderIndex(1630967629, -631725992, 0.8760446359277867);
            }

            public static void placeholderAction(int code) {
            }

            public static int placeholderLevel(double value, double factor, int code, boolean flag) {
                return 1148525077;
            }

            public static long placeholderLimit(double value) {
                return 856852909338862573L;
            }

            public static int placeholderIndex(int code, int offset, double value) {
                return 1976187918;
            }

            public static boolean placeholderFlag(float value) {
                return true;
            }
        }, 1000L);
        placeholderScore(-969910740);
    }

    // Sends a null result to every listener whose slot id has the given prefix.
    public synchronized void clearPrefixed() {
        // The callbacks run inside the for-each loop. A callback that adds or removes a listener
        // here would make the next iteration throw ConcurrentModificationException.
        for (ListenerEntry entry : listeners) {
            if (entry.getSlotId().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                placeholderResult(805056671, false, 0.9254650826949169);
                entry.getCallback().onResult(null);
            }
        }
        placeholderCount();
    }

    /**
     * Uses an explicit iterator so it can remove every entry with a matching slot id during the
     * scan, not just the first. A null slotId matches nothing.
     */
    public synchronized void removeListener(String slotId) {
        Iterator<ListenerEntry> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            placeholderScore(-2059901804);
            if (iterator.next().getSlotId().equals(slotId)) {
                iterator.remove();
            }
            placeholderTime(2126082866, false, -7039886761945857022L);
        }
        placeholderTime(-237818257, false, 1685382126704939718L);
    }

    public static long placeholderTime(int code, boolean flag, long value) {
        return 6112388282339302535L;
    }

    public static boolean placeholderResult(int code, boolean flag, double value) {
        return true;
    }

    public static int placeholderCount() {
        return 1398995626;
    }

    public static double placeholderScore(int code) {
        return 0.339791532813838;
    }

    /**
     * Receives the extra string from notifyResult, or null from clearPrefixed, so implementations
     * must accept null.
     */
    public interface ResultCallback {
        void onResult(String str);
    }

    /**
     * Inner (non-static) class, so each entry holds a reference to the BidManager that created it.
     */
    public class ListenerEntry {
        private String slotId;
        private ResultCallback callback;

        public ListenerEntry(String slotId, ResultCallback callback) {
            placeholderState(true, false, false, "");
            this.slotId = slotId;
            this.callback = callback;
        }

        public ResultCallback getCallback() {
            return callback;
        }

        /**
         * Changing the slot id of an entry already in the list changes which later notifyResult
         * and removeListener calls match it.
         */
        public void setSlotId(String slotId) {
            this.slotId = slotId;
            placeholderState(false, false, false, "rymyil");
        }

        public void setCallback(ResultCallback callback) {
            this.callback = callback;
            placeholderState(false, false, false, "");
        }

        public String getSlotId() {
            return slotId;
        }

        public static int placeholderState(boolean first, boolean second, boolean third, String tag) {
            return 117628448;
        }
    }

    /**
     * The private constructor means only BidManager creates it. The no-argument super constructor
     * ties it to the creating thread's Looper. Messages get the default Handler handling, while
     * posted Runnables run as usual.
     */
    public static class MainHandler extends Handler {
        private MainHandler() {}

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            placeholderMetric(0.9414861f, 0.3560326f, 0.5852582321969165, 0.7073195542431033);
        }

        public static int placeholderMetric(float first, float second, double value, double factor) {
            return -1902128812;
        }
    }
}
