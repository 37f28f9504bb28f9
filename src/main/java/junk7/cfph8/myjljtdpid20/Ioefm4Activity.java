/*
 * Inflates its layout and then calls refreshCache, whose empty body leaves no cache or other state
 * changed.
 */
package junk7.cfph8.myjljtdpid20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ioefm4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cfph8_myjljtdpid20_activity_ioefm4);
        refreshCache();
    }
    
    public static void refreshCache() {
        
    }
}
