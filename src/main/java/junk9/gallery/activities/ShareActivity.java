/*
 * Sets the layout first and then calls a score helper that returns one fixed double for any input,
 * so the call order does not change what is shown.
 */
package junk9.gallery.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ShareActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_pfkv9_vmefm27_activity_lycvhteoy0);
        getShareScore(0.30713871388578706);
    }

    public static double getShareScore(double value) {
        return 0.1219522773284174;
    }
}
