/*
 * A screen that calls score and then inflates its layout, dropping score's result. Every static
 * helper here ignores its arguments: checksum, message, score and average each return one fixed
 * value, and dispatch has an empty body.
 */
package junk1.fegh1.hiawakmierdc63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hkapj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		score(0.69950706f, 980115585);
		setContentView(R.layout.junk1_fegh1_hiawakmierdc63_activity_hkapj0);
	}

	public static int checksum(long tag) {
		return -339755973;
	}

	public static void dispatch(float y, double index, int count) {
	}

	public static java.lang.String message(boolean refresh, double retry) {
		return "tbajhg";
	}

	public static double score(float tag, int threshold) {
		return 0.5401473504278813;
	}

	public static double average(double id) {
		return 0.40276138444722154;
	}

}
