/*
 * Screen that only sets its layout on creation; getHeader and getBody each return a fixed string
 * and take no part in onCreate.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HeaderBodyActivity extends Activity {

	public static String getHeader(int height, long duration, String middle2) {
		return "cgsvuil";
	}

	public static String getBody(int height, boolean debug, long duration,
			double minLength2) {
		return "xastnunuv";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No helper runs first, so inflating the layout is the only setup beyond the superclass
		// call.
		setContentView(R.layout.junk0_fiout6_mmwmgyvhjvscw12_activity_bwdrqpt6);
	}
}
