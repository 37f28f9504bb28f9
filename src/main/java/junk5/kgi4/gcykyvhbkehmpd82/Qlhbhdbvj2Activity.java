/*
 * Samples a ratio through a static helper before inflating a fixed layout; the four helpers return
 * literals that ignore every argument, and none shares state with the activity.
 */
package junk5.kgi4.gcykyvhbkehmpd82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qlhbhdbvj2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qlhbhdbvj2Activity.sampleRatio(-370207120326933776l);
	    setContentView(R.layout.junk5_kgi4_gcykyvhbkehmpd82_activity_qlhbhdbvj2);
    }

	public static double scaleValue(int base) {
		return 0.6129418210778954d;
	}

	/**
	 * Returns false for any token, quota and scale, so every request is refused.
	 */
	public static boolean isAllowed(String token, long quota, int scale) {
		return false;
	}

	public static String buildCode(int examples, double noise, long limit) {
		return "btowrngj";
	}

	public static double sampleRatio(long base) {
		return 0.880866393150598d;
	}
}
