/*
 * Activity that calls buildLabel during creation, then sets its content view; both static methods
 * return a fixed string literal regardless of their arguments.
 */
package junk5.lc1.thrhbd58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nqjls2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.2704419067228617, false, 0.22425688337380423);
		setContentView(R.layout.junk5_lc1_thrhbd58_activity_nqjls2);
	}
	public static String buildLabel(double score, boolean flag, double weight) {
		return "isjtk";
	}
	/**
	 * size, flag and armed do not affect the result.
	 */
	public static String makeTag(long size, boolean flag, boolean armed) {
		return "gognfxxmeh";
	}
}
