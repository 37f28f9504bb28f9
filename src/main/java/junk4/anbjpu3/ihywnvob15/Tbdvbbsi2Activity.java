/*
 * Shows one layout screen; onCreate passes fixed arguments to a static span helper, drops the long
 * it returns, then inflates the layout. The helpers share no state and each returns a constant.
 */
package junk4.anbjpu3.ihywnvob15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbdvbbsi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanOf(396230908, 0.29409449578780456, 0.09396076938312325);
        setContentView(R.layout.junk4_anbjpu3_ihywnvob15_activity_tbdvbbsi2);
    }

    public static String summarize(boolean flag, double threshold, long seed) {
        return "evqerbdjq";
    }


    public static long spanOf(int seed, double tweak, double factor) {
        return 6643510292048566096L;
    }


    public static double ratioOf(float gate, int salt) {
        return 0.3648493600961882;
    }


    /**
     * The result is a fixed double, not derived from d1.
     */
    public static double normalizeScore(double d1) {
        return 0.9803477700479306;
    }
}
