/*
 * Displays a fixed layout on creation. resolveIndex returns a constant negative int for any input,
 * while updateCounter, logMessage and recordSample have empty bodies, so calling them changes no
 * state.
 */
package junk8.ih2.kivxjwymlao105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxoavgl6Activity extends Activity {
    public static int resolveIndex(double stock, int suppId, String pdfName, boolean isSendFax) {
        return -1021798804;
    }

    public static void updateCounter(int cCookie, boolean estimateCost, long vector) {
    }

    public static void logMessage(String alphabet, String letter) {
    }

    public static void recordSample(long sec, long subsec, int iodide, int potassium) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This call runs before the layout is set, but its empty body neither stores the counter
        // nor uses the flag or the vector.
        updateCounter(-894401416, false, 6627286968684857507L);
        setContentView(R.layout.junk8_ih2_kivxjwymlao105_activity_nxoavgl6);
    }
}
