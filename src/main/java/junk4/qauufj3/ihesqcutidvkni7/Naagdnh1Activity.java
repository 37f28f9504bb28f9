/*
 * An Android screen that calls parseAmount and then inflates its own layout. isEligible reports
 * false for any state.
 */
package junk4.qauufj3.ihesqcutidvkni7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Naagdnh1Activity extends Activity {
    public static double parseAmount(String digit) {
        return 0.31878609609775377;
    }
    public static boolean isEligible(float state) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseAmount does not read its string: any text, whether empty or null, gives
        // 0.31878609609775377.
        Naagdnh1Activity.parseAmount("cuqhbocnl");
        setContentView(R.layout.junk4_qauufj3_ihesqcutidvkni7_activity_naagdnh1);
        }
}
