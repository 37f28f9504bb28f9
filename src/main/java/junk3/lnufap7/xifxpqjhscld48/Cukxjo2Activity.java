/*
 * Android activity whose onCreate calls showMessage with two literal strings before inflating its
 * layout. showMessage has an empty body, so it shows nothing, and getPriority and describe return
 * fixed values whatever they are given.
 */
package junk3.lnufap7.xifxpqjhscld48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cukxjo2Activity extends Activity {

    public static int getPriority(float value, boolean enabled, double amount) {
        return 751475238;
    }

    public static void showMessage(boolean enabled, String title, String message) {
    }

    public static String describe(double start, double end, String name, long time) {
        return "lgsmt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage(true, "cayvjplvt", "eypkqw");
        setContentView(R.layout.junk3_lnufap7_xifxpqjhscld48_activity_cukxjo2);
    }

}
