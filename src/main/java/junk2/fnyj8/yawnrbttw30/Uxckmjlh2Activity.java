/*
 * Calls spanOf with fixed numbers and discards its result before inflating this screen's layout.
 * spanOf returns the same long for any depth, top or height.
 */
package junk2.fnyj8.yawnrbttw30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxckmjlh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanOf(0.5221435303038693, 0.6467793881261733, (float) 0.6805825);
        setContentView(R.layout.junk2_fnyj8_yawnrbttw30_activity_uxckmjlh2);
    }

    public static long spanOf(double depth, double top, float height) {
        return -5740502919995287839L;
    }
}
