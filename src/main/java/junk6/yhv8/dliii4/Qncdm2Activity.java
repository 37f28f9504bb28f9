/*
 * Calls logEvent with literal arguments and then sets its layout; three helpers have empty bodies
 * and readLimit returns a constant, so none of them records or changes anything.
 */
package junk6.yhv8.dliii4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qncdm2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("dyxngdrttn", 0.6876659f, -1370736966, 0.7948446f);
        setContentView(R.layout.junk6_yhv8_dliii4_activity_qncdm2);
    }
    

    /**
     * The body is empty, so the four arguments are evaluated and then discarded.
     */
    public static void logEvent(String source, float factor, int threshold, float limit) {
        
    }

    public static void resetState() {
        
    }

    public static long readLimit(float score) {
        return -6328531493517888271L;
    }

    public static void applyFlags(int threshold, boolean seed, int salt) {
        
    }
}
