/*
 * Calls showTip, whose body is empty, then inflates a fixed layout; nothing is displayed as a tip
 * by that call.
 */
package junk7.account.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TipActivity extends Activity {
    public static void showTip(int tipId) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        showTip(392053108);
        setContentView(R.layout.junk7_rucyg3_pmymmnfteywht3_activity_jvtewatx5);
    }
}
