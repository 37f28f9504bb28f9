/*
 * Displays a single layout; onCreate calls buildLabel before inflating it, and the static helpers
 * return literals or do nothing, touching no fields.
 */
package junk4.trpyww7.nlcmgtopekkfb33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjghy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        // buildLabel ignores both arguments and returns one fixed string; nothing here keeps it.
        buildLabel(true,0.2181478847507886D);
        setContentView(R.layout.junk4_trpyww7_nlcmgtopekkfb33_activity_kjghy3);

    }public static float scaleFactor(double base,long seed){return 0.7123904F;}public static void toggleFlag(boolean enabled){}public static String buildLabel(boolean enabled,double ratio){return "huyhupmkpl";}public static boolean checkRange(float low,boolean inclusive,float high){return false;}
}
