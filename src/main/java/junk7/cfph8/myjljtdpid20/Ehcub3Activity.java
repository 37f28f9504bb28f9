/*
 * Calls computeSpan with literal arguments before setting its layout; computeSpan returns a fixed
 * long and storeRecord has an empty body, so nothing is stored.
 */
package junk7.cfph8.myjljtdpid20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ehcub3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpan(0.09366843208406961D, 0.377917f, 0.14269787f, "qkkp");
        setContentView(R.layout.junk7_cfph8_myjljtdpid20_activity_ehcub3);
    }
    

    /**
     * timestamp, salt and level are accepted but not written anywhere.
     */
    public static void storeRecord(long timestamp, String salt, String level) {
        
    }

    public static long computeSpan(double phase, float signal, float bias, String spec) {
        return -5886916656417130482L;
    }
}
