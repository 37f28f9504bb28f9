/*
 * Displays one screen from its layout; each of the five static helpers returns a constant and
 * reads none of its arguments, and onCreate calls buildLabel before setContentView.
 */
package junk4.edxki8.lrvtnuk18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vjwketp2Activity extends Activity {

    public static int countSteps(boolean flag, float scale) {
        return 1002506318;
    }

    public static double getRate(int count) {
        return 0.7520717823521635;
    }

    public static String buildLabel(boolean flag, float scale) {
        return "hguorjaem";
    }

    public static boolean isValid(double ratio, int first, int second, int third) {
        return false;
    }

    /**
     * Gives the same string even for a null label, since label is never read.
     */
    public static String formatCode(int count, float scale, boolean flag, String label) {
        return "rtrmnkut";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(false, 0.60250175f);
        setContentView(R.layout.junk4_edxki8_lrvtnuk18_activity_vjwketp2);
    }
}
