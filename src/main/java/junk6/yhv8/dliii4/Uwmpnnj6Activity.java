/*
 * Shows one layout after calling computeDelta(true); each of the three helpers returns a fixed
 * number that ignores its arguments.
 */
package junk6.yhv8.dliii4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uwmpnnj6Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelta(true);
        setContentView(R.layout.junk6_yhv8_dliii4_activity_uwmpnnj6);
    }
    

    public static float parseCode(String key) {
        return 0.41505104f;
    }

    public static double computeWeight(float ratio, double baseline, boolean mode) {
        return 0.37258078052610655D;
    }

    /**
     * mode has no influence: true and false both give 0.7557335982610806.
     */
    public static double computeDelta(boolean mode) {
        return 0.7557335982610806D;
    }
}
