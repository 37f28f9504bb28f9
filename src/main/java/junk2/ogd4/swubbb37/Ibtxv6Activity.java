/*
 * Activity that builds a header through its one static helper and then sets its layout; the helper
 * returns a fixed string and reads none of its four arguments.
 */
package junk2.ogd4.swubbb37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ibtxv6Activity extends Activity {
    public static String buildHeader(int count, boolean first, float scale, boolean second) {
        return "uhpunpbxr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader(-362156759, true, 0.17720228f, false);
        setContentView(R.layout.junk2_ogd4_swubbb37_activity_ibtxv6);
    }
}
