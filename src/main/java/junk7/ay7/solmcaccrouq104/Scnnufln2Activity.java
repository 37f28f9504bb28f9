/*
 * Calls computeMix with literals and then shows its layout; computeMix returns a fixed double and
 * logNote does nothing with its text.
 */
package junk7.ay7.solmcaccrouq104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Scnnufln2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMix(0.9433121f, 0.7678508658497243D, "jmx");
        setContentView(R.layout.junk7_ay7_solmcaccrouq104_activity_scnnufln2);
    }
    

    /**
     * Empty body; a null text is accepted because it is never dereferenced.
     */
    public static void logNote(String text) {
        
    }

    public static double computeMix(float baseline, double mask, String text) {
        return 0.14063981236931855D;
    }
}
