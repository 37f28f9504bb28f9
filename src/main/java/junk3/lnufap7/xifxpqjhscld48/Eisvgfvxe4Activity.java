/*
 * Android activity that calls pause with a negative long and then inflates its layout. pause and
 * logEvent have empty bodies, so the call neither blocks nor records anything. getDiscount and
 * getAmount return fixed floats.
 */
package junk3.lnufap7.xifxpqjhscld48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eisvgfvxe4Activity extends Activity {

    public static void pause(long time) {
    }

    public static float getDiscount(int code) {
        return 0.6364764f;
    }

    public static void logEvent(String name, int first, int second) {
    }

    public static float getAmount(int first, boolean enabled, String name, int second) {
        return 0.9103857f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pause(-8893306651238736680l);
        setContentView(R.layout.junk3_lnufap7_xifxpqjhscld48_activity_eisvgfvxe4);
    }

}
