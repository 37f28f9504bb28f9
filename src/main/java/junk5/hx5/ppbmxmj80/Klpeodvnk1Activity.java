/*
 * Only inflates its layout; formatLabel, resetState, readFactor and storeEntry are never called
 * here, and storeEntry and resetState have empty bodies.
 */
package junk5.hx5.ppbmxmj80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Klpeodvnk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        // onCreate does only base setup and inflation, with no helper call before or after it.
        setContentView(R.layout.junk5_hx5_ppbmxmj80_activity_klpeodvnk1);

    }public static String formatLabel(String text,int count,float factor,double base){return "mjpu";}public static void resetState(){}public static float readFactor(){return 0.997401F;}public static void storeEntry(String key,String value,boolean enabled,double weight){}
}
