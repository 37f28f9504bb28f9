package junk0.yn5.besjlantx56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eupfkcjy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yn5_besjlantx56_activity_eupfkcjy1);
    }

    /**
     * No argument, NaN included, can make this return true.
     */
    public static boolean isAllowed(double doubleArg0, float floatArg0, boolean booleanArg0,
            int intArg0) {
        return false;
    }

    /**
     * Returns one fixed negative int for every ratio.
     */
    public static int codeForRatio(float floatArg0) {
        return -118904963;
    }
}
