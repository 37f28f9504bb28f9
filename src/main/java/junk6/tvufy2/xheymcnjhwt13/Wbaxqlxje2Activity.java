/*
 * Shows a fixed layout when created. Both static helpers return constants. onCreate calls
 * pickIndex with literal arguments before setting the view.
 */
package junk6.tvufy2.xheymcnjhwt13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wbaxqlxje2Activity extends Activity {

    public static double zoomLevel(){
        return 0.6679882790903958;
    }

    /**
     * Returns the same negative int whatever the long and double are.
     */
    public static int pickIndex(long l, double d){
        return -395408218;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The index is not stored, so the next line's layout is unaffected.
        pickIndex(4313167193530472875L, 0.7281433509203193);
        setContentView(R.layout.junk6_tvufy2_xheymcnjhwt13_activity_wbaxqlxje2);
    }
}
