/*
 * Activity that shows its layout on creation after calling isZoomed, which returns false and whose
 * result is dropped. resetZoom does nothing, and zoomStep, zoomLabel and canZoom return constants
 * that do not depend on their parameters.
 */
package junk0.upeesa3.ajdou46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mceyej3Activity extends Activity {

    public static void resetZoom(int count, long seed, double ratio, long offset) {
    }

    public static double zoomStep(boolean flag) {
        return 0.4316257596065316;
    }

    public static String zoomLabel(long seed, double first, double second) {
        return "gdivbs";
    }

    public static boolean canZoom(int count, double ratio) {
        return true;
    }

    public static boolean isZoomed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // The class holds no zoom state, so this call reads nothing.
         isZoomed();
        setContentView(R.layout.junk0_upeesa3_ajdou46_activity_mceyej3);
    }
}
