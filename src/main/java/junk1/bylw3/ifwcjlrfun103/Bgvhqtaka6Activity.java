/*
 * A screen that calls describe before inflating its layout; describe returns the same fixed string
 * for every level, and onCreate discards it.
 */
package junk1.bylw3.ifwcjlrfun103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bgvhqtaka6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describe(-144262661);
		setContentView(R.layout.junk1_bylw3_ifwcjlrfun103_activity_bgvhqtaka6);
	}

	public static java.lang.String describe(int level) {
		return "iqub";
	}

}
