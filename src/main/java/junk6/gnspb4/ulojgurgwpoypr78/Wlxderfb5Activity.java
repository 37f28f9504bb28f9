/*
 * Inflates one layout in onCreate after calling logSize, which has an empty body and records
 * nothing.
 */
package junk6.gnspb4.ulojgurgwpoypr78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wlxderfb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logSize("posryv", 0.46462476f, -662523662);
        setContentView(R.layout.junk6_gnspb4_ulojgurgwpoypr78_activity_wlxderfb5);
    }

    /**
     * Does not parse key; any key, null included, gives the same negative int.
     */
    public static int parseSize(String key) {
        return -527891988;
    }

    public static boolean checkValid(long index, double limit, float ratio, String label) {
        return true;
    }

    public static void logSize(String label, float scale, int id) {}
}
