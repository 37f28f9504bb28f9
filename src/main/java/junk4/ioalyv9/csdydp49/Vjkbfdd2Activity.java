/*
 * An Android screen that calls computeDiscount before inflating its own layout. Each of the five
 * static helpers either takes no input or ignores it and returns a constant, and isValid reports
 * false for any attempts and duration.
 */
package junk4.ioalyv9.csdydp49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vjkbfdd2Activity extends Activity {
    public static double computeTotal() {
        return 0.7574727186523083;
    }
    public static double computeDiscount() {
        return 0.6576960457815944;
    }
    public static boolean isValid(double attempts, float duration) {
        return false;
    }
    public static long generateToken(float timeout, int level, int ratio, String interval) {
        return 450994254702856104L;
    }
    public static float loadRetryFactor() {
        return 0.9342673f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeDiscount returns 0.6576960457815944 on every call and reads or writes no state.
        Vjkbfdd2Activity.computeDiscount();
        setContentView(R.layout.junk4_ioalyv9_csdydp49_activity_vjkbfdd2);
        }
}
