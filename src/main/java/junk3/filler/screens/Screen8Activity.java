/*
 * Calls getFallbackRate and then inflates a fixed layout. All three helpers return constants
 * independent of their parameters.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Screen8Activity extends Activity {

	public static String getPrefix(int index, long seed, boolean isEnabled) {
        return "votll";
    }

    public static double computeRate(float scale, long offset, float weight) {
        return 0.942778166176951;
    }

    public static double getFallbackRate() {
        return 0.056389571354030554;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The fixed rate is read and thrown away, so this line does not affect the screen.
        getFallbackRate();
		setContentView(R.layout.junk3_qvjfn3_cssamcnstyd102_activity_qarrbt8);
	}
}
