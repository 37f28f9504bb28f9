/*
 * Inflates a fixed layout, then calls a static helper whose constant result is discarded; two
 * helpers have empty bodies and two return constants, so no call here changes state.
 */
package junk8.muvc4.auicwxuv23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Npmwrmeb2Activity extends Activity {

    public static void sendUpdate(int userId, double opacity, double index, int score) {
    }

    public static void logValue(double scale) {
    }

    /**
     * Returns a fixed float; price, intensity and scale are not read, so any values, including
     * NaN, give the same result.
     */
    public static float computeLevel(float price, double intensity, double scale) {
        return 0.025106251f;
    }

    public static String getMode(float intensity, String content, float angle) {
        return "mktsgvu";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_muvc4_auicwxuv23_activity_npmwrmeb2);

        computeLevel(0.92546475f, 0.9213545909150366, 0.19228787233850442);
    }
}
