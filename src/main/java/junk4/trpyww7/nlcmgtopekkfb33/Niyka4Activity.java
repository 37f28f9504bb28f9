/*
 * Inflates its layout, then calls calcRate; calcRate and hashName each return a constant and
 * ignore their arguments.
 */
package junk4.trpyww7.nlcmgtopekkfb33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Niyka4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_trpyww7_nlcmgtopekkfb33_activity_niyka4);
        // Because calcRate reads no view or state, calling it after setContentView changes
        // nothing.
        calcRate(1313279251644162756L,0.548595812665281D);

    }public static double calcRate(long seed,double ratio){return 0.6490547565191658;}public static long hashName(String name){return 4911953264964304544L;}
}
