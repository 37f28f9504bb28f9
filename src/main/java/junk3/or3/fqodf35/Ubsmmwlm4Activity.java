/*
 * Calls showBanner with a fixed string and float before setting the layout. showBanner has an
 * empty body, so it displays nothing, and computeMultiplier returns a constant.
 */
package junk3.or3.fqodf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ubsmmwlm4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        showBanner("djkuhtx", 0.002567947f);
        setContentView(R.layout.junk3_or3_fqodf35_activity_ubsmmwlm4);
    }

    public static void showBanner(String moduleName, float f) {
    }

    public static double computeMultiplier(long longValue, double d, boolean moduleName, int intValue) {
        return 0.1869472171551846d;
    }
}
