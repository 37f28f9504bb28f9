/*
 * A screen that sets its layout first and then calls wrapLabel; wrapLabel returns a fixed string
 * whatever text it gets, and averageGap returns a fixed double.
 */
package junk6.ktcr6.ntgcirsv16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imlutg2Activity extends Activity {
    public static String wrapLabel(String text) {
        return "tgjlaksta";
    }
    public static double averageGap(float a, float b) {
        return 0.09340996183844519;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ktcr6_ntgcirsv16_activity_imlutg2);
        wrapLabel("dkienoyf");
    }
}
