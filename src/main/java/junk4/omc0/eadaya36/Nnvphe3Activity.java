/*
 * An Android screen that calls checkAccess before inflating its own layout. checkAccess and
 * isExpired always return false, resetState and saveDraft have empty bodies, and blendWeights
 * returns one constant for any inputs.
 */
package junk4.omc0.eadaya36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nnvphe3Activity extends Activity {
    public static boolean isExpired(float total) {
        return false;
    }
    public static boolean checkAccess(long code, String region, String payload, long mode) {
        return false;
    }
    public static void resetState() {
    }
    public static void saveDraft(String factor) {
    }
    public static double blendWeights(boolean interval, float code, float offset, float timestamp) {
        return 0.7865613512422348;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The codes, region and payload make no difference here: the result is false for any
        // arguments, including nulls.
        Nnvphe3Activity.checkAccess(-5206660692741256943L, "agecnl", "vfql", 2017626771306721373L);
        setContentView(R.layout.junk4_omc0_eadaya36_activity_nnvphe3);
        }
}
