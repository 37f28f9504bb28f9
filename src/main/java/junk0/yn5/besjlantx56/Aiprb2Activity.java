package junk0.yn5.besjlantx56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aiprb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is discarded, so the screen is shown the same way every time.
        isExpired(-1162528686, 7409887794654139121L, 0.4690193F);
        setContentView(R.layout.junk0_yn5_besjlantx56_activity_aiprb2);
    }

    /**
     * No bounds are compared; every combination of arguments gives false.
     */
    public static boolean isWithinBounds(int intArg0, float floatArg0, long longArg0) {
        return false;
    }

    public static boolean isExpired(int intArg0, long longArg0, float floatArg0) {
        return false;
    }

    /**
     * Returns the same float whatever ratio is passed.
     */
    public static float scaleRatio(float floatArg0) {
        return 0.8621902F;
    }
}
