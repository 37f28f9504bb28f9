/*
 * Sets a fixed layout on creation and then calls parseCount. getLabel and parseCount return
 * constants and read none of their arguments.
 */
package junk8.mrhrs2.ansbk108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Knjiq0Activity extends Activity {
    public static String getLabel(int encodedId, String encodedName, boolean requestCode, int resultCode) {
        return "jiw";
    }

    public static int parseCount(String name, long addressBook, long position, String mode) {
        return -769315155;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_mrhrs2_ansbk108_activity_knjiq0);
        // Runs after the view is set. The strings are never parsed, so any text, whether empty or
        // null, yields the same negative int.
        Knjiq0Activity.parseCount("mtdojnx", -2994947176903642528L, -3991899424827941346L, "vbilgbbi");
    }
}
