/*
 * Inflates a fixed layout on creation. The four static helpers ignore their parameters and return
 * constants. onCreate calls weightValue once first.
 */
package junk6.rab7.vypxibf38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eklvsft5Activity extends Activity {

    /**
     * Neither the flag nor the string changes the result, and a null string is accepted.
     */
    public static float weightValue(boolean b, String s){
        return 0.20403951f;
    }

    public static float offsetValue(boolean b, float f, boolean b1){
        return 0.83462536f;
    }

    public static long sumTotal(String s, long l, long l1, float f){
        return 4500822509490897595L;
    }

    public static double blendWeight(boolean b, float f, double d, int i){
        return 0.3450365154635763;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is dropped, so this call never changes what the next line shows.
        weightValue(true, "laiyctyxmx");
        setContentView(R.layout.junk6_rab7_vypxibf38_activity_eklvsft5);
    }
}
