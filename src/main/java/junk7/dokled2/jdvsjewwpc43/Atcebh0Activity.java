/*
 * An activity that, when created, runs the base setup, calls a tag helper and shows its layout.
 * Its three static helpers each return one constant whatever the arguments.
 */
package junk7.dokled2.jdvsjewwpc43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Atcebh0Activity extends Activity {

	public static int measureWidth(float in_float, double in_double) {
		return 1766376126;
	}


	public static String buildTag(boolean in_boolean, float in_float) {
		return "fpp";
	}


	public static int countItems(int in_int, long in_long, long in_long_1, long in_long_2) {
		return 414156712;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the super call in onCreate, and this class's own work follows it.
		super.onCreate(savedInstanceState);
		buildTag(false, (float)0.79603535);
		setContentView(R.layout.junk7_dokled2_jdvsjewwpc43_activity_atcebh0);
	
	}

}
