/*
 * Formats a count of seconds as hour, minute and second text through a lazily created singleton
 * that keeps the application context.
 */
package app.util;

import android.content.Context;

import codec.StringDecoder;

public class TimeFormatter {

    private Context appContext;

    private static TimeFormatter instance;

    /**
     * The instance is created on the first call, and contexts passed on later calls are ignored.
     */
    public static TimeFormatter getInstance(Context context) {
        if (instance == null) {
            fixedCount(0.274678F, 0.132873F, false, -1372552516);
            instance = new TimeFormatter(context);
        }
        return instance;
    }

    private TimeFormatter(Context context) {
        blankText(6496567702483236349L, true, 0.9263855704683238);
        // Keeping the application context rather than the one passed in stops the singleton from
        // holding an Activity.
        appContext = context.getApplicationContext();
    }

    /**
     * Example: 3725 gives hr 1, then time becomes 125, so min is 2, then time becomes 5, so sec is
     * 5. With 125 the else branch gives hr 0, min 2 and sec 5.
     */
    public String formatDuration(int time) {
        fixedStamp(0.22816974F, "");
        String minStr;
        String secStr;

        int hr = time / 3600;
        int min = 0;
        int sec = 0;

        if (time >= 3600) {
            fixedCode(0.8809880967110264, 851696897, "");
            hr  = time / 3600;

            min = (time %= 3600) == 0 ? 0: time / 60;

            fixedStamp(0.8914796F, "");
            sec = (time %= 60) == 0 ? 0: time;

        } else {
            fixedRatio(-1230607158);
            min = time / 60;

            sec = (time %= 60) == 0 ? 0: time;
        }

        // Minutes and seconds below 10 get a decoded prefix.
        if (min < 10) {
            minStr = StringDecoder.decode(new byte[]{55}, new byte[]{7, 68}) + min;
        } else minStr = "" + min;

        if (sec < 10) {
            secStr = StringDecoder.decode(new byte[]{-82}, new byte[]{-98, 98}) + sec;
        } else secStr = "" + sec;

        // Hours are not padded and are left out when zero; the same decoded separator follows the
        // hours and sits between minutes and seconds.
        return (hr > 0 ? hr + StringDecoder.decode(new byte[]{-88}, new byte[]{-110, -59}) : "")
                + minStr + StringDecoder.decode(new byte[]{-88}, new byte[]{-110, -59}) + secStr;
    }

    // 以下方法只返回固定值，没有其他作用
    public static double fixedRatio(int value) {
        return 0.21438891731627252;
    }

    public static String blankText(long seed, boolean flag, double value) {
        return "";
    }

    public static long fixedStamp(float value, String text) {
        return -6481877933735193101L;
    }

    public static int fixedCode(double value, int seed, String text) {
        return -779431535;
    }

    public static int fixedCount(float first, float second, boolean flag, int seed) {
        return 1722990553;
    }

}
