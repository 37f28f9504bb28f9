/*
 * Inflates its layout and then calls verifyToken, which returns false for any token, flag, weight
 * or seed.
 */
package junk5.hx5.ppbmxmj80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dnygygkt7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hx5_ppbmxmj80_activity_dnygygkt7);
        // Running after setContentView has no effect on the layout, since verifyToken reads no
        // views.
        verifyToken("atu",true,0.44312409646011497D,7960515370426708283L);

    }public static boolean verifyToken(String token,boolean enabled,double weight,long seed){return false;}
}
