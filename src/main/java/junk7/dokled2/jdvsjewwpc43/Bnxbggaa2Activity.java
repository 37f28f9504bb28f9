/*
 * An activity that runs the base setup, calls a check and then shows its layout. The check yields
 * true for every name, null included, and the other helper does nothing.
 */
package junk7.dokled2.jdvsjewwpc43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bnxbggaa2Activity extends Activity {

	public static boolean isEnabled(String name) {
		return true;
	}

	public static void applyFlags(boolean in_boolean, double in_double, long in_long, double in_double_1){
		return;
	}
		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled("jviap");
		setContentView(R.layout.junk7_dokled2_jdvsjewwpc43_activity_bnxbggaa2);
	
	}

}
