/*
 * Activity that displays its layout after calling calculateHash, which ignores its four arguments
 * and returns a fixed int.
 */
package junk0.qw9.apfevwpgj52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tpxwjcmq2Activity extends Activity {

    public static int calculateHash(float ratio, double first, double second, double third) {
        return -2088172583;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is thrown away, so this call's order relative to setContentView does not
        // matter.
        calculateHash(0.1723001F,0.417766542545412,0.18510993428710865,0.8172323565375658);
        setContentView(R.layout.junk0_qw9_apfevwpgj52_activity_tpxwjcmq2);
    }
}
