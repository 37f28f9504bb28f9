/*
 * Displays one screen; applyOffset has an empty body and getLabel returns a constant, and onCreate
 * calls applyOffset only after the layout is set.
 */
package junk4.edxki8.lrvtnuk18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hkjym8Activity extends Activity {

    public static void applyOffset(String tag, double amount) {
    }

    public static String getLabel() {
        return "ijieodrviv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_edxki8_lrvtnuk18_activity_hkjym8);
        applyOffset("djsfqejs", 0.17118206690951077);
    }
}
