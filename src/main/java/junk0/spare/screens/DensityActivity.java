/*
 * Screen that calls getDensity during creation, drops the float it returns, and sets its layout;
 * getDelta likewise returns a constant.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DensityActivity extends Activity {

	public static float getDelta(long reference, long id) {
		return (float) 0.078071415;
	}

	public static float getDensity(long factor) {
		return (float) 0.09823465;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The long argument is not read, so any value yields the same density.
		getDensity(5961185400158309823L);
		setContentView(R.layout.junk0_hbn0_yjahxhfhin47_activity_akptemxbf6);
	}
}
