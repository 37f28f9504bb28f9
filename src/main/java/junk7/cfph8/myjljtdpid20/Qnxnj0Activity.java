/*
 * Sets its layout and then calls the empty resetCounter; the other helpers return fixed values,
 * and there is no counter or other field to reset.
 */
package junk7.cfph8.myjljtdpid20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qnxnj0Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cfph8_myjljtdpid20_activity_qnxnj0);
        resetCounter();
    }
    

    public static int computeCode(double magnitude, String label) {
        return -381670256;
    }

    /**
     * value is ignored; every call returns the same long.
     */
    public static long readStamp(double value) {
        return 7036676971689928088L;
    }

    public static float readMargin() {
        return 0.2708344f;
    }
    public static void resetCounter() {
        
    }
}
