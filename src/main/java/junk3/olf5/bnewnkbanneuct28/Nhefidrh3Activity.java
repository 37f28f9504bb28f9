/*
 * Calls computeSpan with fixed arguments and then sets the layout. computeSpan and convertValue
 * both return constants whatever they receive, so nothing is computed from the long passed in.
 */
package junk3.olf5.bnewnkbanneuct28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nhefidrh3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeSpan(0.5263630871473038d, 2005077178507842093l);
        setContentView(R.layout.junk3_olf5_bnewnkbanneuct28_activity_nhefidrh3);
    }

    public static long computeSpan(double d, long longValue) {
        return 6522536424812114612l;
    }

    public static float convertValue(long longValue) {
        return 0.6029301f;
    }
}
