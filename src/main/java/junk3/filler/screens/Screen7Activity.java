/*
 * Inflates a fixed layout after calling computeScale, whose result is discarded. Each helper
 * returns a constant: computeScale gives a string despite its float inputs, and isReady is always
 * true.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Screen7Activity extends Activity {

	public static String computeScale(float baseValue, float ratio) {
        return "mog";
    }

    public static boolean isReady() {
        return true;
    }

    public static String getTag() {
        return "stb";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeScale(0.8517642F, 0.75615925F);
		setContentView(R.layout.junk3_qvjfn3_cssamcnstyd102_activity_gthnom7);
	}
}
