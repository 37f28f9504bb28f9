/*
 * Activity that sets its layout on creation. isEnabled and loadLabel return fixed values
 * regardless of state, and only loadLabel is called, with its string result discarded.
 */
package junk0.qw9.apfevwpgj52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ucfda1Activity extends Activity {

    public static boolean isEnabled() {
        return true;
    }

    public static String loadLabel() {
        return "jvoqpvfang";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         loadLabel();
        setContentView(R.layout.junk0_qw9_apfevwpgj52_activity_ucfda1);
    }
}
