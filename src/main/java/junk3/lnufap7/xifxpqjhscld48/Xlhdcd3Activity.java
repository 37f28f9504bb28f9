/*
 * Android activity whose onCreate calls the superclass and inflates its layout, and does nothing
 * more. The static helpers read none of their parameters: isVisible returns false, getScore and
 * getDistance return fixed doubles even when start exceeds end, formatLabel returns one string,
 * and saveState keeps nothing.
 */
package junk3.lnufap7.xifxpqjhscld48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xlhdcd3Activity extends Activity {

    public static boolean isVisible(float value) {
        return false;
    }

    public static double getScore(String name, double start, double end) {
        return 0.06681863909744234d;
    }

    public static double getDistance(long start, long end) {
        return 0.1095298369222899d;
    }

    public static void saveState(double amount, long time, boolean enabled) {
    }

    public static String formatLabel(int count, long time, float value, String name) {
        return "ufcbw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lnufap7_xifxpqjhscld48_activity_xlhdcd3);
    }

}
