/*
 * Activity that passes a literal code to buildTitle, discards the returned text, then inflates its
 * layout. The helpers read none of their parameters: checkFlag is true even when enabled is false
 * or low exceeds high, and readDelay and scoreValues each return one fixed double.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        buildTitle(1766412819);
		setContentView(R.layout.junk9_ffyesn4_wgyhf91_activity_mxnmyd3);
	}

    public static String buildTitle(int code) {
        return "bqsxevdsja";
    }

    public static boolean checkFlag(boolean enabled, float low, float high, long stamp) {
        return true;
    }

    public static double readDelay(long id) {
        return 0.05764600085198224;
    }

    public static double scoreValues(String first, String second, String third, double weight) {
        return 0.6952919832868197;
    }
}
