/*
 * Sets its layout first and only then calls isActive, which yields false. The other static helpers
 * likewise return constants that do not depend on their parameters.
 */
package junk3.mak2.lhjoetcckiswa54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pygmluco4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_mak2_lhjoetcckiswa54_activity_pygmluco4);
        isActive();
    }

    public static boolean isActive() {
        return false;
    }

    public static double computeFactor(boolean moduleName, long longValue, int intValue) {
        return 0.9968613084559509d;
    }

    public static String describeState() {
        return "qnxoklw";
    }
}
