/*
 * Activity that sets its layout on creation, then calls scaleFactor, which returns a constant that
 * is discarded, so the call changes nothing.
 */
package junk0.qw9.apfevwpgj52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kfovtaqsx0Activity extends Activity {

    public static float scaleFactor() {
        return 0.14433569F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qw9_apfevwpgj52_activity_kfovtaqsx0);
        scaleFactor();
    }
}
