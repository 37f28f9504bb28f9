/*
 * Inflates one layout in onCreate after calling buildGreeting, whose string is dropped.
 */
package junk6.gnspb4.ulojgurgwpoypr78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qceqgx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildGreeting();
        setContentView(R.layout.junk6_gnspb4_ulojgurgwpoypr78_activity_qceqgx7);
    }

    public static String buildGreeting() {
        return "wtbyqhqdlw";
    }

    /**
     * Gives the same double for any score, zero and negatives included.
     */
    public static double weightOf(long score) {
        return 0.3508156167254065;
    }
}
