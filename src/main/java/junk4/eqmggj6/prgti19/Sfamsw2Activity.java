/*
 * Displays one fixed layout after calling isKnown once in onCreate. Both predicates return false
 * for every input, so even a null label or a reversed range gives false.
 */
package junk4.eqmggj6.prgti19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sfamsw2Activity extends Activity {

    public static boolean isInRange(long startValue, long endValue) {
        return false;
    }

    public static boolean isKnown(String labelText) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                isKnown ("liqtmrdxqa");
        setContentView (R.layout.junk4_eqmggj6_prgti19_activity_sfamsw2);
    }

}
