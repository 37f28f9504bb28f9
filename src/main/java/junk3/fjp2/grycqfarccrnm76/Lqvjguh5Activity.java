/*
 * Calls acceptBatch with constant arguments, ignores its boolean, then inflates one layout. Each
 * static helper returns a fixed boolean, string or int without reading its parameters or any
 * field.
 */
package junk3.fjp2.grycqfarccrnm76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lqvjguh5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		acceptBatch(410569893, false, false, 4147398412319043000L);
		setContentView(R.layout.junk3_fjp2_grycqfarccrnm76_activity_lqvjguh5);
	}
	/**
	 * Returns true for any inputs, including a null key or limit.
	 */
	public static boolean verifyToken(long scale, String key, String limit, long gamma) {
		return true;
	}
	public static boolean acceptBatch(int count, boolean total, boolean enabled, long limit) {
		return true;
	}
	public static String encodeSlot(int status, boolean index) {
		return "fous";
	}
	public static int sumFlags(boolean alpha, boolean enabled) {
		return 392821794;
	}
	public static String buildCode(String index, int threshold, String flag) {
		return "gexbbtwr";
	}
}
