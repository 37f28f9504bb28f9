/*
 * Inflates one layout in onCreate after calling computeBase, whose result is dropped. Each helper
 * returns its own literal and none reads an argument.
 */
package junk6.jmx3.lvqih94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Liste0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBase();
        setContentView(R.layout.junk6_jmx3_lvqih94_activity_liste0);
    }

    public static int computeBase() {
        return 876330705;
    }

    /**
     * Does not encode value; NaN, infinities and zero all give the same long.
     */
    public static long encodeValue(double value) {
        return 6338761270003383433L;
    }

    public static long readOffset() {
        return 8414563904201636981L;
    }

    public static int getLevel(float rate) {
        return 1185709029;
    }
}
