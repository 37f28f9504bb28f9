/*
 * Activity that calls readIndex with a literal flag and stamp, ignores the long it returns, then
 * sets its layout. readIndex, getTag and computeRatio each return one constant whatever is passed,
 * and the empty body of recordSample stores no sample.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        readIndex(true, 7881305664875928986L);
		setContentView(R.layout.junk9_gdbbl0_lkvwcrqhxgv77_activity_uduivx0);
	}

    public static long readIndex(boolean flag, long stamp) {
        return 3992956030569031679L;
    }

    public static String getTag(boolean flag) {
        return "dxkm";
    }

    public static double computeRatio(long first, long second) {
        return 0.9504751260482414;
    }

    public static void recordSample(float value, double weight) {
    }
}
