/*
 * Displays a fixed layout when created. The static helpers return constants whatever they are
 * passed, and baseGain and midpoint take no input. onCreate calls hashKey before setting the view.
 */
package junk6.rab7.vypxibf38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gamcu2Activity extends Activity {

    public static float baseGain(){
        return 0.46378326f;
    }

    public static String labelText(int i, float f){
        return "sohjbpit";
    }

    public static boolean isReady(double d, int i){
        return true;
    }

    public static float midpoint(){
        return 0.6392141f;
    }

    /**
     * Returns the same long for every float and double pair, NaN included.
     */
    public static long hashKey(float f, double d){
        return 8866967587350895747L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and the call runs before the view exists.
        hashKey(0.97143924f, 0.8173962009193783);
        setContentView(R.layout.junk6_rab7_vypxibf38_activity_gamcu2);
    }
}
