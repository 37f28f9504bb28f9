package junk0.yn5.besjlantx56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Acgsl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resetCounters has an empty body, so this call changes nothing before the layout is set.
        resetCounters();
        setContentView(R.layout.junk0_yn5_besjlantx56_activity_acgsl4);
    }

    public static void resetCounters() {
    }

    public static void recordSample(double doubleArg0, long longArg0) {
    }

    /**
     * Does not add its inputs; the same long comes back, so no overflow can occur.
     */
    public static long mergeTotals(long longArg0, long longArg1) {
        return 6043282922948181507L;
    }

    /**
     * Returns one fixed label for every code.
     */
    public static String labelForCode(int intArg0, long longArg0) {
        return "leroconf";
    }
}
