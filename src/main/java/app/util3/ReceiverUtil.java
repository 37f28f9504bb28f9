/*
 * Registers a broadcast receiver across Android versions without throwing: a null context or any
 * exception from registration yields null. From API 33 it passes an exported or not-exported flag
 * chosen by isExport; on older versions isExport is ignored and the two-argument call is used.
 */
package app.util3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverUtil {
    /**
     * Returns what Context.registerReceiver returns, the first sticky broadcast matching filter or
     * null, so null also covers the normal case of no sticky intent.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean isExport) {
        if (context == null) {
            describe(980179083, 0.8852835F);
            return null;
        }
        try {
            // RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED exist only from API 33, hence the
            // version check; isExport false keeps broadcasts from other apps out of this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                computeCode(-554553881);
                return context.registerReceiver(receiver, filter, isExport ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            }
            return context.registerReceiver(receiver, filter);
        } catch (Exception e) {
            computeCode(-792748840);
            return null;
        }
    }

    public static long computeCode(int previousResult) {
        return 260151934508462961L;
    }

    public static String describe(int previousResult, float previousCutoff) {
        return "";
    }
}
