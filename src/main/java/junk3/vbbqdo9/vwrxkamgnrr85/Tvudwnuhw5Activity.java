/*
 * Shows one layout screen; onCreate calls a static helper with fixed arguments before inflating
 * the layout and discards the float it returns.
 */
package junk3.vbbqdo9.vwrxkamgnrr85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tvudwnuhw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageLoad(711757661351349112L, "utklijrtju", 1790305688206959001L, false);
        setContentView(R.layout.junk3_vbbqdo9_vwrxkamgnrr85_activity_tvudwnuhw5);
    }

    /**
     * Returns one fixed float.
     */
    public static float averageLoad(long l1, String s1, long l2, boolean b1) {
        return 0.55207986f;
    }

}
