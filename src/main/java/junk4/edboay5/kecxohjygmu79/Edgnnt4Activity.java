/*
 * Displays one screen; its two static setters have empty bodies, so the configure call made in
 * onCreate before the layout is set changes no state.
 */
package junk4.edboay5.kecxohjygmu79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edgnnt4Activity extends Activity {

    public static void setRetryCount(int count) {
    }

    public static void configure(long timeout, int retries, long delay, double ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(-7566639586742432177L, -949454461, -4843072716614184217L, 0.7646829352118559);
        setContentView(R.layout.junk4_edboay5_kecxohjygmu79_activity_edgnnt4);
    }
}
