/*
 * Android activity whose onCreate calls computeLoad and then inflates its layout. computeLoad
 * returns one fixed float, isActive is always false, getLevel returns a constant and refresh is
 * empty.
 */
package junk3.lsie1.qeeepcr25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahuisbj2Activity extends Activity {

    public static boolean isActive() {
        return false;
    }

    public static void refresh() {
    }

    public static int getLevel(boolean enabled) {
        return 941086479;
    }

    public static float computeLoad(long start, double amount, long end, float value) {
        return 0.858964f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first argument is folded at compile time: -4653331532155930497 + 418 =
        // -4653331532155930079, with no overflow.
        computeLoad(-4653331532155930497l + 418l, 0.3290859750354823d, 6162276932832907113l, 0.90932804f);
        setContentView(R.layout.junk3_lsie1_qeeepcr25_activity_ahuisbj2);
    }

}
