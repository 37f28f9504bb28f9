/*
 * An Android screen that inflates its layout and then calls one double-returning helper whose
 * result is discarded.
 */
package junk4.dxnu8.fvasmrswtt62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dvqtsa3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_dxnu8_fvasmrswtt62_activity_dvqtsa3);
        // This is called after setContentView; fixedDouble reads none of its arguments and returns
        // the same value every time.
        fixedDouble("mesxenw", 0.07205442643393434D, true);
    }

    public static double fixedDouble(String text, double ratio, boolean flag) {
        return 0.6954996815570014D;
    }
}
