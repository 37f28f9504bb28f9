/*
 * An activity that runs the base setup, calls a static helper that returns a fixed long for any
 * int, then shows its layout.
 */
package junk7.dokled2.jdvsjewwpc43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqpmijowl1Activity extends Activity {

	public static long lookupId(int in_int) {
		return 7975218768405225448L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupId(-115175332);
		setContentView(R.layout.junk7_dokled2_jdvsjewwpc43_activity_mqpmijowl1);
	
	}

}
