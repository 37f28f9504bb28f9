/*
 * Inflates one layout in onCreate after calling joinNames, whose result is dropped.
 */
package junk6.gnspb4.ulojgurgwpoypr78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vweqaoyk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinNames(true, "moadfl", "kvmtotxim");
        setContentView(R.layout.junk6_gnspb4_ulojgurgwpoypr78_activity_vweqaoyk1);
    }

    public static boolean checkName(int value, String name) {
        return true;
    }

    /**
     * Does not combine second and delimiter; it returns one fixed string whatever the three
     * arguments are.
     */
    public static String joinNames(boolean first, String second, String delimiter) {
        return "gufn";
    }
}
