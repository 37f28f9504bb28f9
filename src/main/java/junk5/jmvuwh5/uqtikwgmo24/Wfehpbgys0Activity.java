/*
 * Sends a change notice through a static helper and then inflates a fixed layout; notifyChange has
 * an empty body, and the other three helpers return literals whatever they are given.
 */
package junk5.jmvuwh5.uqtikwgmo24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wfehpbgys0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wfehpbgys0Activity.notifyChange(0.6658191750073532d, "ijc", 0.09333891f, 0.0680642294525271d);
	    setContentView(R.layout.junk5_jmvuwh5_uqtikwgmo24_activity_wfehpbgys0);
    }

	/**
	 * The same double comes back for any base, label, extra and note; nothing is summed.
	 */
	public static double sumWeights(float base, String label, float extra, String note) {
		return 0.027912644632717143d;
	}

	public static void notifyChange(double ratio, String flag, float bonus, double quota) {
	}

	public static boolean isAvailable() {
		return true;
	}

	public static String labelFor(long token, String key, double balance) {
		return "lwbhc";
	}
}
