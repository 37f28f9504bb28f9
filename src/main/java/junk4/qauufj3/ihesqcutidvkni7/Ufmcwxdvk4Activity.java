/*
 * An Android screen that calls combineParts before inflating its own layout.
 */
package junk4.qauufj3.ihesqcutidvkni7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ufmcwxdvk4Activity extends Activity {
    public static int combineParts(int digit, double code, String config, String mode) {
        return 58862637;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // combineParts returns 58862637 for any digit, code, config and mode, so these literals
        // have no effect on the result.
        Ufmcwxdvk4Activity.combineParts(376437674, 0.3738012204141371, "alxqyx", "qrkf");
        setContentView(R.layout.junk4_qauufj3_ihesqcutidvkni7_activity_ufmcwxdvk4);
        }
}
