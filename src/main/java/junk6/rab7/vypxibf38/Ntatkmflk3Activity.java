/*
 * Inflates a fixed layout when created. Each static helper returns a constant no matter its
 * arguments. onCreate calls tokenHash with literal values before setting the view.
 */
package junk6.rab7.vypxibf38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ntatkmflk3Activity extends Activity {

    public static long spanCount(double d, float f, float f1, long l){
        return -3628685247158209056L;
    }

    public static double fractionValue(){
        return 0.9986683895728254;
    }

    public static boolean isVisible(){
        return false;
    }

    public static String nameOf(double d){
        return "khtr";
    }

    /**
     * The result is the same even when either string is null.
     */
    public static long tokenHash(long l, int i, String s, String s1){
        return 5225426684332164621L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned hash is not kept, so these literals have no effect on the activity.
        tokenHash(-1759502092079939058L, -1299090238, "vnts", "gscavfqx");
        setContentView(R.layout.junk6_rab7_vypxibf38_activity_ntatkmflk3);
    }
}
