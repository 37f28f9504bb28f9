/*
 * Inflates a fixed layout on creation. Its static helpers return constants or have empty bodies,
 * and onCreate calls none of them.
 */
package junk6.tvufy2.xheymcnjhwt13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hmlvwhnxp6Activity extends Activity {

    public static boolean isZoomed(boolean b, double d){
        return true;
    }

    /**
     * The body is empty, so the call changes nothing.
     */
    public static void panTo(double d, int i){

    }

    public static double distanceKm(int i, float f, String s, String s1){
        return 0.32814574527008566;
    }

    public static float gaugeValue(String s, boolean b, float f, String s1){
        return 0.87805986f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is the only setup step, and no helper runs during creation.
        setContentView(R.layout.junk6_tvufy2_xheymcnjhwt13_activity_hmlvwhnxp6);
    }
}
