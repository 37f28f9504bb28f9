/*
 * Sets one layout on creation and calls nothing else. The three static getters return fixed values
 * for a delay, a code and a ratio without reading any arguments or shared state.
 */
package junk9.setup.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FinishActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_nm1_gedjcnjqlrus55_activity_yhuvjmfou3);
    }

    public static long getFinishDelay(int code, float threshold) {
        return -6293331676817408452L;
    }

    public static int getFinishCode(boolean animated, double threshold) {
        return -1445398269;
    }

    public static float getFinishRatio() {
        return 0.102689445F;
    }
}
