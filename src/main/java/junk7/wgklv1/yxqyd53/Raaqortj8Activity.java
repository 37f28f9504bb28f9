/*
 * Calls isAllowed, which always answers false, then inflates a single layout for the screen.
 */
package junk7.wgklv1.yxqyd53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Raaqortj8Activity extends Activity {
    public static boolean isAllowed(boolean flag, String label) {
        boolean v = false;
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null-safe helper ignores both arguments, so this call cannot throw.
        isAllowed(false, "qklhwxkps");
        setContentView(R.layout.junk7_wgklv1_yxqyd53_activity_raaqortj8);
    }
}
