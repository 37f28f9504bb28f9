/*
 * On creation, calls validateToken, which returns true for any arguments, and then shows the
 * activity's layout.
 */
package junk8.ih2.kivxjwymlao105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ckaubdjkl2Activity extends Activity {
    public static boolean validateToken(String productId, long remaining, long needed, boolean isCart) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // validateToken returns true for every input, so these values do not change what happens
        // next.
        Ckaubdjkl2Activity.validateToken("qvrgfvicw", -8055318984114436763L, -7330501945681784538L, true);
        setContentView(R.layout.junk8_ih2_kivxjwymlao105_activity_ckaubdjkl2);
    }
}
