/*
 * Formats a value through a static helper and then sets a fixed layout; the helpers ignore their
 * arguments, isSameText reports true for any pair of strings, and logMetric has an empty body.
 */
package junk5.jmvuwh5.uqtikwgmo24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uekhqymd6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uekhqymd6Activity.formatValue(0.685113745047205d);
	    setContentView(R.layout.junk5_jmvuwh5_uqtikwgmo24_activity_uekhqymd6);
    }

	public static boolean isSameText(String label, String tag) {
		return true;
	}

	public static void logMetric(double count, long weight) {
	}

	public static String formatValue(double props) {
		return "vvypafk";
	}
}
