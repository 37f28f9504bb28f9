/*
 * Calls getAlpha, which returns one fixed double, and then sets the activity's layout.
 */
package junk3.or3.fqodf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eljpypbwl0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getAlpha();
        setContentView(R.layout.junk3_or3_fqodf35_activity_eljpypbwl0);
    }

    public static double getAlpha() {
        return 0.8188088730050929d;
    }
}
