/*
 * An activity whose onCreate runs the base setup and inflates its layout. Its two static helpers
 * ignore their arguments: one does nothing and one reports false.
 */
package junk7.eceq7.ydavmqisklosa67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xiamvd0Activity extends Activity {

	public static void recordEvent(long in_long, double in_double, double in_double_1, boolean in_boolean){
		return;
	}


	public static boolean isActive() {
		return false;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_eceq7_ydavmqisklosa67_activity_xiamvd0);
	
	}

}
