/*
 * Activity that calls toMillis and then sets its layout; toMillis performs no conversion and
 * returns the same long for every token.
 */
package junk5.leygd9.wboumpkyknfdyx74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xgbnkj4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toMillis(-2135695175);
		setContentView(R.layout.junk5_leygd9_wboumpkyknfdyx74_activity_xgbnkj4);
	}
	public static long toMillis(int token) {
		return 1056154922897940325L;
	}
}
