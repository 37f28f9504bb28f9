/*
 * Creates a screen from one layout resource. computeSeed runs first and returns a constant;
 * computeLabel also returns a constant but onCreate does not call it.
 */
package junk7.shslx3.ngbjrdjx98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qnvviauey6Activity extends Activity {
    public static long computeSeed() {
        long v = 1523958140058169374L;
        return v;
    }

    /**
     * Returns the same short string on every call and needs no setup beforehand.
     */
    public static String computeLabel() {
        String v = "ucqoem";
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed();
        setContentView(R.layout.junk7_shslx3_ngbjrdjx98_activity_qnvviauey6);
    }
}
