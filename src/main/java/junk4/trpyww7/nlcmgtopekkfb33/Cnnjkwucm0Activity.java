/*
 * Displays one static layout; onCreate calls the base class, then isReady, then setContentView,
 * and every static helper here returns a fixed literal.
 */
package junk4.trpyww7.nlcmgtopekkfb33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cnnjkwucm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        // isReady returns false without reading any state.
        isReady();
        setContentView(R.layout.junk4_trpyww7_nlcmgtopekkfb33_activity_cnnjkwucm0);

    }public static long pickSeed(double ratio,long seed){return 8445787436808121337L;}public static boolean isReady(){return false;}public static int computeCode(int count,long seed,double ratio,boolean enabled){return 1265254384;}
}
