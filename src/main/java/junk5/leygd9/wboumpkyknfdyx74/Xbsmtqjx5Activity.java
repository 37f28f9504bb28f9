/*
 * Activity that calls sendReceipt before inflating its layout; sendReceipt does nothing, and the
 * other three helpers each return a fixed value independent of their arguments.
 */
package junk5.leygd9.wboumpkyknfdyx74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbsmtqjx5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sendReceipt("piqumwlt", 0.4971388f, 0.085906506f);
		setContentView(R.layout.junk5_leygd9_wboumpkyknfdyx74_activity_xbsmtqjx5);
	}
	public static void sendReceipt(String tag, float a, float b) {
	}
	public static double computeDistance(float y, float score) {
		return 0.6289261758267273;
	}
	/**
	 * Returns false whatever weight or token is passed.
	 */
	public static boolean isExpired(double weight, long token) {
		return false;
	}
	public static long readCount(int limit, double rate) {
		return -7600607992170175714L;
	}
}
