/*
 * Activity that calls rateItem with a fixed id and then inflates its layout; rateItem returns the
 * same float for any id.
 */
package junk5.leygd9.wboumpkyknfdyx74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gvxijg0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rateItem(-2116376207);
		setContentView(R.layout.junk5_leygd9_wboumpkyknfdyx74_activity_gvxijg0);
	}
	public static float rateItem(int id) {
		return 0.24207306f;
	}
}
