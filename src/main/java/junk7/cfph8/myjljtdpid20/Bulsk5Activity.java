/*
 * Calls buildTag once before inflating the layout; buildTag returns a fixed string whatever token,
 * mode, mask or label it receives.
 */
package junk7.cfph8.myjljtdpid20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bulsk5Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(3691477547116014466L, true, 5985158921966195618L, "qgmgfak");
        setContentView(R.layout.junk7_cfph8_myjljtdpid20_activity_bulsk5);
    }
    

    /**
     * The result is the same even for a null label.
     */
    public static String buildTag(long token, boolean mode, long mask, String label) {
        return "akkecmt";
    }
}
