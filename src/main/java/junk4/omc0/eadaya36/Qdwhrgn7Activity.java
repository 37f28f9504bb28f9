/*
 * An Android screen that inflates its own layout first and then calls loadBaseline, which returns
 * 0.13525251225772983. The distance and font-scale helpers also return constants.
 */
package junk4.omc0.eadaya36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qdwhrgn7Activity extends Activity {
    public static double computeDistance(int score, int result) {
        return 0.9748608184014195;
    }
    public static float fontScale(int handler) {
        return 0.31009084f;
    }
    public static double loadBaseline() {
        return 0.13525251225772983;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_omc0_eadaya36_activity_qdwhrgn7);
        // loadBaseline touches no views, so running it after setContentView rather than before
        // makes no difference.
        Qdwhrgn7Activity.loadBaseline();
        }
}
