/*
 * Inflates one layout in onCreate after calling resolveKey, whose result is dropped.
 */
package junk6.gn4.hujrvqnnhqcc5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewqyxrty2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveKey("qsafoctfo");
        setContentView(R.layout.junk6_gn4_hujrvqnnhqcc5_activity_ewqyxrty2);
    }

    public static double computeRate(long base, float factor, double weight) {
        return 0.5186436777186708;
    }

    /**
     * Returns the same long for any label, null included, because label is never read.
     */
    public static long resolveKey(String label) {
        return 2178641698085668562L;
    }
}
