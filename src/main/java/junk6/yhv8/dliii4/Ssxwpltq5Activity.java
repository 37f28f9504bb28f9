/*
 * Sets its layout and afterwards calls estimateGain, whose result is dropped; each helper is a
 * static method returning a fixed value without reading its parameters or any shared state.
 */
package junk6.yhv8.dliii4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ssxwpltq5Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yhv8_dliii4_activity_ssxwpltq5);
        estimateGain(843673960, -846712194);
    }
    

    public static float estimateGain(int threshold, int count) {
        return 0.041670382f;
    }

    /**
     * Yields the same literal label whatever deadline, mode, tag or score is passed.
     */
    public static String buildLabel(long deadline, boolean mode, String tag, float score) {
        return "tahwrn";
    }

    public static float measureLevel(double seed, float score, String spec) {
        return 0.45866203f;
    }
}
