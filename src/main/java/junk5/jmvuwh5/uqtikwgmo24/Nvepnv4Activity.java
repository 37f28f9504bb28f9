/*
 * Validates a fixed name, then sets a fixed layout; isValidName accepts any key, null included,
 * and logEvent has an empty body, so neither affects the activity.
 */
package junk5.jmvuwh5.uqtikwgmo24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvepnv4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nvepnv4Activity.isValidName("bssc");
	    setContentView(R.layout.junk5_jmvuwh5_uqtikwgmo24_activity_nvepnv4);
    }

	public static boolean isValidName(String key) {
		return true;
	}

	public static void logEvent(int delta, boolean active, float count, long amount) {
	}
}
