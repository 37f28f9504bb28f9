/*
 * Shows one layout screen; onCreate inflates the layout, then calls a static flag check and
 * ignores its answer. Each helper returns a fixed value no matter its arguments.
 */
package junk3.vbbqdo9.vwrxkamgnrr85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sjjhpxm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vbbqdo9_vwrxkamgnrr85_activity_sjjhpxm0);
        isActive();
    }

    public static String buildKey(float f1, float f2, String s1) {
        return "fshgqg";
    }

    public static int sumValues(long l1, long l2, double d1, int i1) {
        return 342102082;
    }

    public static String joinParts(String s1, double d1, String s2, String s3) {
        return "inaalprjk";
    }

    public static boolean isDisabled() {
        return false;
    }

    /**
     * Always true, the opposite of the constant false from isDisabled.
     */
    public static boolean isActive() {
        return true;
    }

}
