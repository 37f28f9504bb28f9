/*
 * Inflates a fixed layout in onCreate. Every helper returns a constant: computeMargin and
 * computeScore return fixed floats, computeStatus a fixed int, computeTotal a fixed long, and
 * getLabel a fixed string.
 */
package junk3.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Page6Activity extends Activity {

	public static int computeStatus(String tag, int level, String category) {
        return -412889254;
    }

    public static float computeScore(long timestamp, int size, double score) {
        return 0.30915707F;
    }

    public static float computeMargin(int size, float offset, float scale) {
        return 0.06815225F;
    }

    public static long computeTotal(long timestamp, double rate, double ratio) {
        return 6658080231006732492L;
    }

    public static String getLabel() {
        return "uis";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Runs before the layout is set; its float result is dropped and nothing is stored.
        computeMargin(-1751087273, 0.9345869F, 0.6194236F);
		setContentView(R.layout.junk3_skc1_ryyewviciqyb100_activity_qgarmia6);
	}
}
