/*
 * Activity that sets its layout and then calls sortOrder, whose constant result is discarded.
 * sortScale, sortWeight and sortKey also return fixed values, ignoring any ratio, weight, flag or
 * label they are given.
 */
package junk0.upeesa3.ajdou46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stekvywfj1Activity extends Activity {

    public static int sortOrder() {
        return -377509774;
    }

    public static double sortScale() {
        return 0.5340826844671491;
    }

    public static float sortWeight(double ratio, float weight, boolean flag) {
        return 0.4427871F;
    }

    public static String sortKey(float weight, double ratio, boolean flag, String label) {
        return "yfvtyjbx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_upeesa3_ajdou46_activity_stekvywfj1);
         // Calling this after setContentView has no visible effect.
         sortOrder();
    }
}
