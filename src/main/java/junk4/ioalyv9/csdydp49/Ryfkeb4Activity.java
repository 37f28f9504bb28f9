/*
 * An Android screen that calls measureOffset and then inflates its own layout. measureOffset
 * returns 0.4695654f for any key, weight, label or value.
 */
package junk4.ioalyv9.csdydp49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ryfkeb4Activity extends Activity {
    public static float measureOffset(String key, float weight, String label, long value) {
        return 0.4695654f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changing these literal arguments leaves the outcome unchanged.
        Ryfkeb4Activity.measureOffset("fnhql", 0.23198515f, "ekhsabvtnr", 1729171887722523546L);
        setContentView(R.layout.junk4_ioalyv9_csdydp49_activity_ryfkeb4);
        }
}
