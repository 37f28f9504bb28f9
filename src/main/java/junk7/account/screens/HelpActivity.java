/*
 * Shows a fixed help layout; onCreate calls buildHelpKey first, which returns one constant string
 * regardless of topic, weight or name.
 */
package junk7.account.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HelpActivity extends Activity {
    public static String buildHelpKey(int topic, double weight, String name) {
        return "pdl";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildHelpKey(1652753921, 0.5910680867980391d, "ogc");
        setContentView(R.layout.junk7_rucyg3_pmymmnfteywht3_activity_pbjyedc7);
    }
}
