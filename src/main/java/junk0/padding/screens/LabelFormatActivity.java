/*
 * Shows one layout-backed screen; onCreate calls formatLabel with a fixed long and float, drops
 * the string, then sets the content view.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelFormatActivity extends Activity {
    public static boolean isAvailable(String min, long count) {
        return false;
    }

    /**
     * Returns the same string literal; count and name are never formatted into it.
     */
    public static String formatLabel(long count, float name) {
        return "wkvhh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatLabel(7513138191252376349L, 0.49339926F);

        setContentView(R.layout.junk0_juhcl7_jqmrwukbslcvd69_activity_kjwkolfsm4);
    }
}
