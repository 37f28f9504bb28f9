/*
 * Calls isActive and then inflates its layout; resetSlot is empty and isActive, readDeadline and
 * lookupSlot return literals.
 */
package junk5.hx5.ppbmxmj80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aucit2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        // isActive returns true for any bounds and flag, so passing enabled false does not change
        // it.
        isActive(0.20160621F,false,0.8189338F);
        setContentView(R.layout.junk5_hx5_ppbmxmj80_activity_aucit2);

    }public static boolean isActive(float low,boolean enabled,float high){return true;}public static void resetSlot(int slot){}public static long readDeadline(){return -4135190470295254774L;}public static int lookupSlot(int slot,long seed){return 294918576;}
}
