/*
 * Calls computeWeight and then sets its layout; pickPriority, computeWeight, scaleValue and
 * isExpired return literals, so isExpired gives false for any count and time span.
 */
package junk4.yuxwrt8.ummdb41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qxvqwbrv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        // computeWeight returns one fixed double for any factor, base or flag.
        computeWeight(0.7293033F,0.07125082742274291D,true);
        setContentView(R.layout.junk4_yuxwrt8_ummdb41_activity_qxvqwbrv1);

    }public static int pickPriority(boolean enabled){return -1422857098;}public static double computeWeight(float factor,double base,boolean enabled){return 0.1501436265922641;}public static float scaleValue(float value){return 0.269004F;}public static boolean isExpired(int count,long start,long end){return false;}
}
