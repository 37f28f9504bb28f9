package junk1.bnlapd7.rhhfatef57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Credjt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toRatio(0.2104795F);
        setContentView(R.layout.junk1_bnlapd7_rhhfatef57_activity_credjt4);
    }

    /**
     * Returns one fixed double for any float, including 0 and NaN, and performs no division.
     */
    public static double toRatio(float floatArg0) {
        return 0.20886416135760222D;
    }
}
