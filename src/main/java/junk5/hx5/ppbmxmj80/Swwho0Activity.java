/*
 * Calls readOffset and then sets its layout; countRetries, readOffset and readLimit return
 * literals and updateStatus is empty.
 */
package junk5.hx5.ppbmxmj80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Swwho0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        // readOffset ignores both the factor and the name.
        readOffset(0.6855653F,"bbwf");
        setContentView(R.layout.junk5_hx5_ppbmxmj80_activity_swwho0);

    }static public int countRetries(boolean enabled, float factor){
        // countRetries returns the same negative count for any flag or factor.
        return -1647749121;
    }public static void updateStatus(int code,boolean enabled,float factor){}public static long readOffset(float factor,String name){return -9139249820292631169L;}public static long readLimit(){return 2714194523579719011L;}
}
