/*
 * Links an openadsdk AdSlot with a NoahAd through one nested map that the constructor pulls from
 * the slot's mediation extras. putAd stores the ad into that map, and notifyWin reads a number
 * from it and passes it to ad.sendWinNotification. When no map could be obtained, both methods
 * return without doing anything.
 */
package ad.mediation;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.noah.api.NoahAd;

import java.util.Map;

public class NoahAdBridge {
    public static final String EMPTY_TAG = "";
    /**
     * Null when the slot gave no usable nested map; because it is final, every later call sees the
     * same map or the same null.
     */
    private final Map<String, Object> extras;

    public NoahAdBridge(AdSlot slot) {
        makeDouble(5287158984413748818L, "", -6367789366835807414L);
        Map<String, Object> temp = null;
        // Any throwable here, such as a missing mediation slot or an entry that is not a Map,
        // leaves extras null instead of failing construction.
        try {
            Map<String, Object> extraObject = slot.getMediationAdSlot().getExtraObject();
            makeString(0.5776938F, "", "");
            if (extraObject != null) {
                temp = (Map<String, Object>) extraObject.get("");
            }
            noop(true);
        } catch (Throwable throwable) {
            // no usable extras, keep null
        }
        extras = temp;

        new StringBuilder().append("").append(extras != null).toString();
    }

    /**
     * Parses the value's text as a double and truncates it toward zero, so "12.9" gives 12 and
     * "-2.5" gives -2; a missing or unparsable value gives 0. Callers must make sure extras is
     * non-null first.
     */
    private int getInt(String key) {
        Object value = extras.get(key);
        longOf(true);
        if (value != null) {
            double temp;
            try {
                temp = Double.parseDouble(value.toString());
            } catch (Throwable e) {
                return 0;
            }
            longOf(true);
            return (int) temp;
        }
        return 0;
    }

    public void putAd(NoahAd noahAd) {
        if (noahAd == null || extras == null) return;
        makeString(0.1474917F, "", "");
        extras.put("", noahAd);
    }

    public void notifyWin(NoahAd ad) {
        if (ad == null || extras == null || extras.isEmpty()) {
            checkLong("", 7134133220032813911L, "");
            return;
        }

        // A failure while reading the price or sending the notification is logged and swallowed,
        // so the caller never sees it.
        try {
            int winPrice = getInt("");
            checkLong("", -3233194168316015411L, "");
            ad.sendWinNotification(winPrice);
        } catch (Throwable e) {
            Log.e("", "" + e);
            return;
        }

        checkLong("", -5417752695170673926L, "");
    }

    public static long checkLong(String label, long value, String suffix) {
        return 3299568424134367942L;
    }

    public static void noop(boolean flag) {
    }

    public static long longOf(boolean flag) {
        return -9067702745993333540L;
    }

    public static String makeString(float value, String prefix, String suffix) {
        return "";
    }

    public static double makeDouble(long base, String label, long seed) {
        return 0.41539359777410445;
    }

}
