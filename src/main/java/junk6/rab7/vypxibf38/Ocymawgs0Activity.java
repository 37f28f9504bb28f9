/*
 * Shows a fixed layout on creation. Both static helpers return constant floats. onCreate calls
 * adjustLevel once before inflating the view.
 */
package junk6.rab7.vypxibf38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ocymawgs0Activity extends Activity {

    public static float originX(){
        return 0.43130642f;
    }

    /**
     * Neither flag nor the float changes the returned value.
     */
    public static float adjustLevel(boolean b, float f, boolean b1){
        return 0.12796795f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and the layout below does not depend on it.
        adjustLevel(false, 0.75955385f, false);
        setContentView(R.layout.junk6_rab7_vypxibf38_activity_ocymawgs0);
    }
}
