/*
 * Calls sumCodes, then sets its layout; each static helper returns a literal and reads no
 * argument.
 */
package junk4.yuxwrt8.ummdb41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cfxssigd8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        // sumCodes returns the same int whatever base, count, scale or factor are, so no sum is
        // formed.
        sumCodes(0.04568238414778769D,1787125560,0.6139211757373648D,0.8320186F);
        setContentView(R.layout.junk4_yuxwrt8_ummdb41_activity_cfxssigd8);

    }public static int sumCodes(double base,int count,double scale,float factor){return 1905773272;}public static long readStamp(){return -4058409222134580972L;}public static float findRatio(boolean enabled){return 0.16534704F;}
}
