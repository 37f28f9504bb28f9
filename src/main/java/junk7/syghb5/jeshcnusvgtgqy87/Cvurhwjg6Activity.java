/*
 * Inflates one layout on creation after calling computeGain, which returns a fixed float whatever
 * level, label or value it receives.
 */
package junk7.syghb5.jeshcnusvgtgqy87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cvurhwjg6Activity extends Activity {
    /**
     * A null label is accepted, since none of the parameters is read.
     */
    public static float computeGain(int level, String label, float value) {
        float v = 0.5852495f;
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(1534288164, "lnwngafts", 0.59612066f);
        setContentView(R.layout.junk7_syghb5_jeshcnusvgtgqy87_activity_cvurhwjg6);
    }
}
