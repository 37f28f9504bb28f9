/*
 * Reads readScale, then shows its layout; pickIndex, sampleDelay and readScale return literals
 * independent of any argument.
 */
package junk4.yuxwrt8.ummdb41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fnuipumcx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        // readScale takes no input and gives the same float on every call.
        readScale();
        setContentView(R.layout.junk4_yuxwrt8_ummdb41_activity_fnuipumcx6);

    }public static int pickIndex(boolean enabled){return -207095905;}public static long sampleDelay(float factor,double base,long seed){return -2108780812030895228L;}public static float readScale(){return 0.1138888F;}
}
