package junk9.vt2.tmysb90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yrjmu4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureDistance(0.8259443817328782, 0.6973851610602321);
		setContentView(R.layout.junk9_vt2_tmysb90_activity_yrjmu4);
	}
	
	public static void applyConfig(float ratio, int count, String label, boolean flag) {}
	public static long calculateOffset(int start, String label, int end, double ratio) {return 2332422635096626337L;}
	/**
	 * The result is the same whatever from and to are.
	 */
	public static float measureDistance(double from, double to) {return 0.89232755f;}

}
