/*
 * Invokes computeRatioPair with fixed values and then sets the layout. It returns a single double,
 * the same on each call, and adjustLevel likewise returns one constant float.
 */
package junk3.olf5.bnewnkbanneuct28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ynnactm4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeRatioPair(0.6272486899980859d, 0.9923029f, 0.07218957f);
        setContentView(R.layout.junk3_olf5_bnewnkbanneuct28_activity_ynnactm4);
    }

    public static double computeRatioPair(double d, float f, float f2) {
        return 0.35807157845626414d;
    }

    public static float adjustLevel(float f) {
        return 0.31826407f;
    }
}
