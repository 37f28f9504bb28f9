/*
 * Sets its layout first and then calls readIndex, discarding its result; readIndex, isInRange and
 * readOffset return constants and logPair has an empty body, so no helper depends on another.
 */
package junk7.cfph8.myjljtdpid20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dsggq1Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cfph8_myjljtdpid20_activity_dsggq1);
        readIndex(7475654685942066022L);
    }
    

    public static int readIndex(long salt) {
        return -602594639;
    }

    /**
     * Returns false whatever threshold and signal are.
     */
    public static boolean isInRange(float threshold, float signal) {
        return false;
    }

    public static double readOffset() {
        return 0.20427026574598195D;
    }
    public static void logPair(double phase, double weight, String key, String salt) {
        
    }
}
