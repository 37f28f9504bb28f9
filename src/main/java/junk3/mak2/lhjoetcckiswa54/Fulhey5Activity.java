/*
 * Shows a fixed layout when the activity is created, after first calling one of its static
 * helpers. Each helper returns a constant that does not depend on its arguments, and the helpers
 * share no state.
 */
package junk3.mak2.lhjoetcckiswa54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fulhey5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before the layout is set and yields 0.42095983f whatever arguments are passed.
        measureScale(true, 146037116, 0.49464446f, 0.8506916f);
        setContentView(R.layout.junk3_mak2_lhjoetcckiswa54_activity_fulhey5);
    }

    public static double computeRatio(int intValue, double d, boolean moduleName, double d2) {
        return 0.8362377634150484d;
    }

    public static float measureScale(boolean moduleName, int intValue, float f, float f2) {
        return 0.42095983f;
    }

    public static long buildSeed(int intValue, int intValue2, double d, String moduleName) {
        return 7667887271070191756l;
    }

    public static String describeLabel(long longValue) {
        return "puetfdyquy";
    }

    public static float computeScale(int intValue) {
        return 0.4350974f;
    }
}
