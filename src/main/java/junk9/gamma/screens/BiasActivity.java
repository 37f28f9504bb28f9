/*
 * Activity that sets its layout and then calls computeBias with four literals, discarding the
 * float it returns. None of the five static helpers reads its arguments, so computeScore,
 * buildLabel and computeBias give the same result for null text, a zero count or any stamp.
 * readLimit returns one negative int and readOffset one fixed long.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BiasActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_if4_grbdkpkmuj72_activity_kkpstils1);
        computeBias(3413588358204423803L, -5707667728150384761L, 963518305, 1027901449550198294L);
	}

    public static float computeBias(long first, long second, int count, long stamp) {
        return 0.6518314f;
    }

    public static long readOffset(float scale, int count, boolean flag) {
        return 7918211093064508574L;
    }

    public static String buildLabel(String text, double ratio, long stamp, float bias) {
        return "yuyvvl";
    }

    public static int readLimit() {
        return -1939678464;
    }

    public static double computeScore(String text, boolean flag, int count) {
        return 0.44922989542589287;
    }
}
