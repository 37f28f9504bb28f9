/*
 * Activity that calls measureHeight and then inflates its layout; measureHeight returns one fixed
 * float without reading text, limit or tag.
 */
package junk5.lc1.thrhbd58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uehjiby4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureHeight("rmsx", -1131724129, "epn");
		setContentView(R.layout.junk5_lc1_thrhbd58_activity_uehjiby4);
	}
	public static float measureHeight(String text, int limit, String tag) {
		return 0.7326299f;
	}
}
