/*
 * Displays a fixed layout when created. Both static helpers return constants. onCreate calls
 * scoreTotal with three literal floats first.
 */
package junk6.tvufy2.xheymcnjhwt13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Axaapt0Activity extends Activity {

    public static long scoreTotal(float f, float f1, float f2){
        return 2739302222658905277L;
    }

    public static float baseScore(){
        return 0.5513787f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not stored, so this line has no effect on the screen.
        scoreTotal(0.5723519f,0.4912876f,0.93910617f);
        setContentView(R.layout.junk6_tvufy2_xheymcnjhwt13_activity_axaapt0);
    }
}
