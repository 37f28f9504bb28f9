/*
 * Inflates one layout and does nothing else on creation. The two static helpers are not called
 * here, and each returns a fixed int regardless of its arguments.
 */
package junk2.fnyj8.yawnrbttw30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mplifwt0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fnyj8_yawnrbttw30_activity_mplifwt0);
    }

    public static int countFor(long height, int depth, double margin) {
        return 1823129153;
    }

    public static int levelFor(int left, double bottom) {
        return 1354677745;
    }
}
