/*
 * Sets a fixed layout as the activity's content when it is created. The static helpers ignore
 * their arguments and each returns one constant. onCreate calls computeSeed before inflating the
 * layout.
 */
package junk6.rab7.vypxibf38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Civkwfu6Activity extends Activity {

    /**
     * Returns the same double for any input, including null strings.
     */
    public static double scaleRatio(String s, boolean b, String s1){
        return 0.936236379362935;
    }

    public static double measureRate(float f, float f1, float f2, int i){
        return 0.6471556591173052;
    }

    public static boolean checkFlag(long l, float f, long l1){
        return false;
    }

    public static long countTicks(boolean b, int i){
        return -2746202006160749630L;
    }

    public static long computeSeed(int i){
        return 5113474520682351468L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned seed is not stored, so the layout and state that follow are the same for
        // any argument.
        computeSeed(-1860444005);
        setContentView(R.layout.junk6_rab7_vypxibf38_activity_civkwfu6);
    }
}
