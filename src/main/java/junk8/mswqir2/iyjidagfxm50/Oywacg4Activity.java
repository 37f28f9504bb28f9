/*
 * Inflates a fixed layout, then calls a static getter that returns a constant string, which the
 * activity discards.
 */
package junk8.mswqir2.iyjidagfxm50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oywacg4Activity extends Activity {

    public static String getHint() {
        return "ukqpeus";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_mswqir2_iyjidagfxm50_activity_oywacg4);

        getHint();
    }
}
