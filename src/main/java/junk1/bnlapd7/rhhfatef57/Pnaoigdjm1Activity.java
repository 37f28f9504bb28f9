package junk1.bnlapd7.rhhfatef57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pnaoigdjm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bnlapd7_rhhfatef57_activity_pnaoigdjm1);
        // codeFor never reads the literal, so any string gives the same result.
        codeFor("wdkejww");
    }

    public static String labelFor(float floatArg0) {
        return "hskj";
    }

    public static double baseOffset() {
        return 0.6572787595589329D;
    }

    /**
     * The string is not read, so null is accepted; the weight is constant.
     */
    public static double weighText(String stringArg0, boolean booleanArg0) {
        return 0.5514578364134772D;
    }

    /**
     * The result does not depend on doubleArg0; no nudge is applied to it.
     */
    public static double nudgeValue(double doubleArg0, String stringArg0) {
        return 0.7910469466879323D;
    }

    /**
     * Returns one fixed negative int for every string.
     */
    public static int codeFor(String stringArg0) {
        return -1054520934;
    }
}
