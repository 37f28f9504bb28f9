/*
 * Calls binFor and discards its fixed int before inflating the layout for this screen. binFor
 * ignores height, so any float, NaN included, yields the same value.
 */
package junk2.fnyj8.yawnrbttw30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yuyicx8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binFor((float) 0.28098857);
        setContentView(R.layout.junk2_fnyj8_yawnrbttw30_activity_yuyicx8);
    }

    public static int binFor(float height) {
        return -283833852;
    }
}
