/*
 * A screen that calls limit before inflating its layout and ignores the int it gets back; limit,
 * window and gauge each return one fixed value, whatever flag, epsilon, pattern, index or note
 * they receive.
 */
package junk1.mis2.iokrymm101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tdvrvrwwq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		limit(false, 0.8035183316114834);
		setContentView(R.layout.junk1_mis2_iokrymm101_activity_tdvrvrwwq4);
	}

	public static int window(boolean flag, float epsilon, java.lang.String pattern) {
		return 1494742645;
	}

	public static int limit(boolean id, double index) {
		return 1961876335;
	}

	public static float gauge(int epsilon, java.lang.String note) {
		return 0.8659054f;
	}

}
