/*
 * Calls readLabel and then shows its layout; all five helpers return literals, so computeLevel
 * gives one int even when low exceeds high.
 */
package junk5.hx5.ppbmxmj80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yllpdrdtn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        // readLabel returns a fixed string, and onCreate passes the label to no view.
        readLabel();
        setContentView(R.layout.junk5_hx5_ppbmxmj80_activity_yllpdrdtn4);

    }public static String readLabel(){return "vqny";}public static int computeLevel(double base,int low,int high){return -1710048799;}public static String buildTag(boolean enabled,float factor){return "wmdwoqagf";}public static double computeMargin(boolean enabled,int count,String text,double base){return 0.016536112106297796;}public static String readCode(){return "rmfxtof";}
}
