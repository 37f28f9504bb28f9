/*
 * Activity that sets its layout and then queries a static visibility flag; its alpha and factor
 * helpers return constants.
 */
package junk9.ncavap6.imxlpvppbalcuh0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cotxhnjx4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_ncavap6_imxlpvppbalcuh0_activity_cotxhnjx4);
		isVisible();
	}
	
	/**
	 * Returns false on every call.
	 */
	public static boolean isVisible() {
		return false;
	}
	
	/**
	 * Neither amount nor argument affects the returned alpha.
	 */
	public static float computeAlpha(float amount, double argument) {
		return 0.22421831f;
	}

    public static double computeFactor(double argument) {
        return 0.2889974832287615;
    }
}
