/*
 * Activity that displays its layout after calling thumbnailScale, which returns a constant float
 * whatever seed and ratio it gets. computeIndex, labelColumn, measureSpacing and gridOffset also
 * return fixed values without regard to their arguments.
 */
package junk0.upeesa3.ajdou46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dtaomybgh4Activity extends Activity {

    public static float thumbnailScale(long seed, double ratio) {
        return 0.4782064F;
    }

    public static int computeIndex() {
        return -859810988;
    }

    public static String labelColumn(float weight) {
        return "fmtrbvu";
    }

    public static double measureSpacing() {
        return 0.17320346107458395;
    }

    public static int gridOffset(boolean flag, boolean second, String label) {
        return -311165835;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is discarded, so nothing is scaled.
        thumbnailScale(-7698677787849026866L,0.47477321917870086);
        setContentView(R.layout.junk0_upeesa3_ajdou46_activity_dtaomybgh4);
    }
}
