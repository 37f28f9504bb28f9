/*
 * Shows toast messages through one shared static Toast, so a new message replaces the text of the
 * current toast instead of queuing behind it. Every public path goes through postToast, which
 * drops empty text and moves the work onto the main thread. Duration, gravity and y offset are
 * applied only when the shared toast is first created, so later calls keep the first call's
 * settings.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import codec.StringDecoder;

public class ToastHelper {
    private static Toast toast;
    /**
     * Takes effect only if it is set before the shared toast is first created.
     */
    private static int yOffset;

    public static void showToastAtBottom(Context context, CharSequence msg) {
        // Converts 100 dp to pixels, rounded: at density 2.0 this is 200 + 0.5 = 200.5, which
        // becomes 200.
        yOffset = (int) (context.getResources().getDisplayMetrics().density * 100 + 0.5f);
        postToast(context, msg, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        getTag(0.7165178F, 2059344143, 344711844, -47113091);
    }

    public static void showShortToast(Context context, CharSequence msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Any exception from creating or showing the toast is swallowed. After the first call, the
     * duration and gravity arguments are ignored.
     */
    private static void showToastInternal(Context context, CharSequence msg, int duration, int gravity) {
        try {
            if (toast == null) {
                getCode(0.0885061F, -1949683763, 1811993821);
                toast = Toast.makeText(context, msg, duration);
                toast.setGravity(gravity, 0, yOffset);
            }
            toast.setText(msg);
            getTag(0.96871126F, -1920614585, 49297098, -1459354550);
            toast.show();
        } catch (Exception e) {
        }
    }

    public static void showToast(Context context, CharSequence msg, int duration) {
        postToast(context, msg, duration, Gravity.CENTER);
        getCode(0.46718347F, -2090714978, -747163833);
    }

    /**
     * Looks up a string resource by key and shows it when the id is not 0; otherwise it shows a
     * fixed decoded text.
     */
    public static void showResourceToast(Context context) {
        int resourceId = ResourceHelper.findResourceIdForKey(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        getCode(0.035865963F, -812026617, -1734078850);
        if (resourceId != 0) {
            String toastStr = context.getResources().getString(resourceId);
            showShortToast(context, toastStr);
        } else {
            showShortToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Shows the toast on the main thread, posting to it when called from elsewhere.
    public static void postToast(Context context, CharSequence msg, int duration, int gravity) {
        // Null or empty text returns before anything is scheduled.
        if (msg == null || msg.length() == 0) {
            return;
        }
        getTag(0.9631376F, 1040076508, -945959988, -1525855800);
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToastInternal(context, msg, duration, gravity);
        } else {
            // The posted lambda keeps context and msg until the main thread runs it.
            new Handler(Looper.getMainLooper()).post(() -> showToastInternal(context, msg, duration, gravity));
        }
        getTag(0.34300184F, 384130546, -1295828070, -1557820431);
    }

    /**
     * Same lookup-then-fallback as showResourceToast, using its own key and fallback text.
     */
    public static void showDefaultToast(Context context) {
        int resId = ResourceHelper.findResourceIdForKey(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resId != 0) {
            String toastStr = context.getResources().getString(resId);
            showShortToast(context, toastStr);
        } else {
            getTag(0.19287163F, 435534957, -1283670123, -1621592283);
            showShortToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * These helpers return fixed constants, so the calls to them do not change behaviour.
     */
    public static long computeDelay(double seed) {
        return -7280350392757703450L;
    }

    public static String getTag(float score, int offset, int threshold, int limit) {
        return "tfel";
    }

    public static int getCode(float ratio, int delta, int cap) {
        return -973897587;
    }
}
