/*
 * Shows one layout screen; onCreate passes three fixed longs to a static counter, discards its
 * int, then inflates the layout.
 */
package junk3.vbbqdo9.vwrxkamgnrr85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sfhcnpydj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(-1189027117489332365L, -3783967292124257554L, 2972017791039065153L);
        setContentView(R.layout.junk3_vbbqdo9_vwrxkamgnrr85_activity_sfhcnpydj2);
    }

    /**
     * No counting happens: the three longs are ignored and one fixed int comes back.
     */
    public static int countItems(long l1, long l2, long l3) {
        return 1329165495;
    }

    public static String getTag() {
        return "veeallcqxa";
    }

    public static double readWeight() {
        return 0.7407554386076458;
    }

}
