package junk1.bnlapd7.rhhfatef57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ijmot2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The width is not applied to any view.
        defaultWidth();
        setContentView(R.layout.junk1_bnlapd7_rhhfatef57_activity_ijmot2);
    }

    public static double defaultWidth() {
        return 0.20864805505246586D;
    }

    /**
     * Returns false, so no index or id is ever reported visible.
     */
    public static boolean isVisible(int intArg0, long longArg0) {
        return false;
    }

    /**
     * Every combination of inputs yields the same small double.
     */
    public static double scoreLevel(boolean booleanArg0, int intArg0, float floatArg0) {
        return 0.0035035719065061866D;
    }
}
