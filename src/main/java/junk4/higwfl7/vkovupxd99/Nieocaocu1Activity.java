/*
 * Displays one fixed layout after calling defaultRate once. rateFor returns the same double for
 * any network name, null included. bucketOf ignores its timestamp and resetRate does nothing, so
 * no rate is stored or changed.
 */
package junk4.higwfl7.vkovupxd99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nieocaocu1Activity extends Activity {

    public static double rateFor(String adNetwork) {
        return 0.9600989175972796;
    }

    public static int bucketOf(long timestamp) {
        return 606946916;
    }

    public static double defaultRate() {
        return 0.6319434691443694;
    }

    public static void resetRate(boolean shouldReset) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                defaultRate();
        setContentView (R.layout.junk4_higwfl7_vkovupxd99_activity_nieocaocu1);
    }

}
