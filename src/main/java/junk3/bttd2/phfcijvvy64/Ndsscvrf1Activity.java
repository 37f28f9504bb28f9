/*
 * Inflates one layout and then calls setOpacity, whose body is empty, so the screen shown depends
 * only on the layout. The other helpers return constants.
 */
package junk3.bttd2.phfcijvvy64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ndsscvrf1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_bttd2_phfcijvvy64_activity_ndsscvrf1);
		setOpacity(0.6167567F);
	}
	public static double estimateRate(double alpha, float points, long window) {
		return 0.020095595722658288;
	}
	/**
	 * level is neither read nor stored.
	 */
	public static void setOpacity(float level) {
	}
	public static String labelFor(int gamma, String count, int mode) {
		return "ssycqdcy";
	}
}
