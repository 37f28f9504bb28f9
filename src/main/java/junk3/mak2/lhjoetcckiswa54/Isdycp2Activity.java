/*
 * Displays its own layout on creation after calling getTitleText. Its static helpers each return a
 * fixed value or do nothing, and none of them reads or writes shared state.
 */
package junk3.mak2.lhjoetcckiswa54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Isdycp2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Returns the same string on every call, so running it before the layout has no side
        // effects.
        getTitleText();
        setContentView(R.layout.junk3_mak2_lhjoetcckiswa54_activity_isdycp2);
    }

    public static double computeWeight(float f) {
        return 0.06917406347391497d;
    }

    public static long buildKey(boolean moduleName, long longValue, String moduleName2) {
        return 1073825334561837622l;
    }

    public static int countItems(double d, String moduleName) {
        return 1502744132;
    }

    public static String getTitleText() {
        return "alhww";
    }

    public static void applyState(float f, boolean moduleName) {
    }
}
