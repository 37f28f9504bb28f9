/*
 * Calls computeBias, which returns the same float for any int and flag, and then sets the
 * activity's layout.
 */
package junk3.or3.fqodf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Urmem5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        computeBias(-2013103310, true);
        setContentView(R.layout.junk3_or3_fqodf35_activity_urmem5);
    }

    public static float computeBias(int intValue, boolean moduleName) {
        return 0.3178624f;
    }
}
