/*
 * Activity that sets its layout and then calls logMessage, whose empty body keeps neither the text
 * nor the level. readPriority is not called from onCreate and returns one fixed long for any
 * arguments.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaEightActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_if4_grbdkpkmuj72_activity_yyvlvxujt2);
        logMessage("axrmtcju", 0.52138644f);
	}

    public static long readPriority(long first, boolean flag, long second) {
        return -8071731330826701576L;
    }

    public static void logMessage(String text, float level) {
    }
}
