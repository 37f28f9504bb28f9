package junk0.xspwwe0.scndjpqyusg84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lmxnfbk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xspwwe0_scndjpqyusg84_activity_lmxnfbk2);
    }

    /**
     * Performs no shift or mask and returns the same long for any arguments.
     */
    public static long shiftMask(long longArg0, int intArg0) {
        return -8414916454318120411L;
    }
}
