/*
 * Calls computeCurveValue with a literal seed before showing its layout; the helper returns
 * 0.8385425461938255 for any seed.
 */
package junk7.cfph8.myjljtdpid20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Urthpk2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCurveValue(0.21182948f);
        setContentView(R.layout.junk7_cfph8_myjljtdpid20_activity_urthpk2);
    }
    

    /**
     * A NaN or infinite seed gives the same result.
     */
    public static double computeCurveValue(float seed) {
        return 0.8385425461938255D;
    }
}
