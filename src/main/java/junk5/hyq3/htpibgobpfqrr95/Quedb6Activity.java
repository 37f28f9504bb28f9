/*
 * Sets a fixed layout, then runs an access check whose outcome is constant; the three static
 * helpers ignore their parameters and return literals, sharing no state.
 */
package junk5.hyq3.htpibgobpfqrr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Quedb6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	    setContentView(R.layout.junk5_hyq3_htpibgobpfqrr95_activity_quedb6);

        // checkAccess returns true for any flag and limit, and nothing after it depends on its
        // result.
        Quedb6Activity.checkAccess(5871133635015061695l, true);
    }

    public static boolean checkAccess(long flag, boolean limit) {
        return true;
    }

    public static boolean isLocked() {
        return false;
    }

    public static long pickToken(boolean countFactor, long countLimit, double difference, long offset) {
        return 8865559531148037103l;
    }
}
