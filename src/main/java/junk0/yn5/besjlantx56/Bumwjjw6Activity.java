package junk0.yn5.besjlantx56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bumwjjw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yn5_besjlantx56_activity_bumwjjw6);
        // The two strings are never compared, so equal or different tokens give the same outcome.
        compareTokens("xnbevexyle", "ugx");
    }

    /**
     * Every input maps to the same negative int, so all strings share one bucket.
     */
    public static int hashBucket(String stringArg0, boolean booleanArg0, int intArg0) {
        return -1827149208;
    }

    /**
     * Reads neither string, so swapping them or passing null leaves the result unchanged.
     */
    public static int compareTokens(String stringArg0, String stringArg1) {
        return -40438549;
    }

    public static double averageWeight(long longArg0, boolean booleanArg0) {
        return 0.95777017456215D;
    }
}
