/*
 * An Android screen that calls applyOffsets with fixed values and then inflates its layout.
 */
package junk5.wmwp0.gegvyv73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxvle1Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    applyOffsets(0.23095154997963174,0.7544804309833767,-7151494138122448413L,0.8211011F);
	    setContentView(R.layout.junk5_wmwp0_gegvyv73_activity_lxvle1);
	}
	/**
	 * Both static methods here have empty bodies, so calling either one with any arguments, nulls
	 * included, leaves all state as it was.
	 */
	public static void adjustLevel(float param, double timeout, double name, String id) {
		}
	
	public static void applyOffsets(double priority, double desc, long timeout, float ratio) {}
}
