/*
 * Calls isAllowed and then sets its layout; roundSize, measureWeight and isAllowed return fixed
 * values, so no input alters the screen.
 */
package junk4.trpyww7.nlcmgtopekkfb33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xvqkc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        // isAllowed returns false for every seed and bound pair, with no comparison of low against
        // high.
        isAllowed(-3233521237409503014L,0.37596643F,0.023388088F);
        setContentView(R.layout.junk4_trpyww7_nlcmgtopekkfb33_activity_xvqkc2);

    }public static int roundSize(float size){return 517015471;}public static float measureWeight(double base,long seed,double scale,long offset){return 0.6175721F;}public static boolean isAllowed(long seed,float low,float high){return false;}
}
