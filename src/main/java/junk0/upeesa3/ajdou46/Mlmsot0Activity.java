/*
 * Activity that sets its layout after calling sendShare, whose body is empty, so nothing is sent.
 * sendFeedback is also empty, canShare returns false for any ratio, and shareCount and shareToken
 * return fixed numbers whatever weight is passed in.
 */
package junk0.upeesa3.ajdou46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mlmsot0Activity extends Activity {

    public static void sendFeedback(float weight, int first, int second, float other) {
    }

    public static boolean canShare(double ratio) {
        return false;
    }

    public static int shareCount(float weight) {
        return 1543225018;
    }

    public static long shareToken(float weight) {
        return -8388941857610893676L;
    }

    public static void sendShare(String label, boolean flag, boolean second, double ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label, both flags and the ratio given here are ignored.
        sendShare("fikdmy", false, false, 0.5082790600572451);
        setContentView(R.layout.junk0_upeesa3_ajdou46_activity_mlmsot0);
    }
}
