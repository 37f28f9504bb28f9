/*
 * A screen that calls labelFor during creation and then shows its layout; labelFor returns one
 * fixed string for either check value.
 */
package junk6.kkb8.ohondp81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ujedfqygl5Activity extends Activity {
    public static String labelFor(boolean check) {
        return "ejc";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(false);
        setContentView(R.layout.junk6_kkb8_ohondp81_activity_ujedfqygl5);
    }
}
