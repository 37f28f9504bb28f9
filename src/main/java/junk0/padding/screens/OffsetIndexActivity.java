/*
 * Screen that calls getOffsetIndex during creation and then sets its layout; getLevel and
 * getOffsetIndex each return a constant without reading any argument.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetIndexActivity extends Activity {

	public static float getLevel() {
		return (float) 0.91591144;
	}

	public static int getOffsetIndex(boolean enabled, int mode) {
		return -625424318;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The int returned is discarded, so the flag and mode given here change nothing.
		getOffsetIndex(false, -172514413);
		setContentView(R.layout.junk0_fiout6_mmwmgyvhjvscw12_activity_vptdqbedq2);
	}
}
