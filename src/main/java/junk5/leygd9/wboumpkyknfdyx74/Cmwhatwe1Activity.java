/*
 * Activity whose onCreate calls estimateTotal before setContentView; estimateTotal returns a
 * constant float, and none of x, y, z or w enters the result.
 */
package junk5.leygd9.wboumpkyknfdyx74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cmwhatwe1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateTotal(0.33205987841499707, 588345014, 0.49731356f, 0.7413458f);
		setContentView(R.layout.junk5_leygd9_wboumpkyknfdyx74_activity_cmwhatwe1);
	}
	public static float estimateTotal(double x, int y, float z, float w) {
		return 0.39740288f;
	}
}
