/*
 * Inflates a fixed layout when created after calling starLabel, which returns one short constant
 * string for any numeric input.
 */
package junk6.tvufy2.xheymcnjhwt13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nretmt5Activity extends Activity {

    public static String starLabel(int i, double d, double d1){
        return "khv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is not shown or stored, so this call has no effect on the layout that
        // follows.
        starLabel(1841551114, 0.15146655933563247, 0.6018536400555435);
        setContentView(R.layout.junk6_tvufy2_xheymcnjhwt13_activity_nretmt5);
    }
}
