/*
 * Activity that calls drawThumbnail before setting its layout; drawThumbnail and applyFilter
 * return immediately with no effect, and the other three helpers each return one constant
 * regardless of input.
 */
package junk5.tjvt4.sascefs29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Audepcaiw4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		drawThumbnail(1341071323, 0.022446657429950112);
		setContentView(R.layout.junk5_tjvt4_sascefs29_activity_audepcaiw4);
	}
	public static void drawThumbnail(int mark, double ratio) {
		return ;
	}
	public static void applyFilter(float weight, double factor, boolean active) {
		return ;
	}
	public static double computeZoom(boolean a, boolean b, boolean c, int seed) {
		return 0.9764332130331328;
	}
	/**
	 * token is not read, so a null or empty string gives the same long.
	 */
	public static long findTimestamp(String token, double x, int size) {
		return 9195584973083495671L;
	}
	public static long readDuration(String key, float threshold) {
		return -8085113166149245213L;
	}
}
