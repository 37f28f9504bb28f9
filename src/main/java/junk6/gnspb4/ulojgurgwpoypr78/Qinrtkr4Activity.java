/*
 * Inflates one layout in onCreate after calling computeFraction and dropping its result;
 * checkRange is not called.
 */
package junk6.gnspb4.ulojgurgwpoypr78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qinrtkr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFraction(0.91814699302216d, true);
        setContentView(R.layout.junk6_gnspb4_ulojgurgwpoypr78_activity_qinrtkr4);
    }

    /**
     * Returns true for any input, a null name included, since no argument is read.
     */
    public static boolean checkRange(float factor, long score, String name, double offset) {
        return true;
    }

    public static double computeFraction(double value, boolean enabled) {
        return 0.1813916286098689;
    }
}
