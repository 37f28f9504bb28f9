package junk9.vt2.tmysb90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqpegd0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupSession("hcxxjbxv", 0.9192666762198086, 5040427161108079657L);
		setContentView(R.layout.junk9_vt2_tmysb90_activity_xqpegd0);
	}
	
	public static String getTokenPrefix(long start, long end, boolean flag, float ratio) {return "bowiody";}
	public static double estimateWeight(double base, int count, long seed, String label) {return 0.30341062735359314;}
	public static float getThreshold(int level) {return 0.11228514f;}
	/**
	 * Returns true for any input, so the strict flag makes no difference.
	 */
	public static boolean validateInput(String input, boolean strict, float ratio, long time) {return true;}
	/**
	 * Returns a fixed value; the name, ratio and seed passed from onCreate do not affect it.
	 */
	public static int setupSession(String name, double ratio, long seed) {return 2042586520;}

}
