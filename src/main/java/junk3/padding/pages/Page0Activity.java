/*
 * Inflates a fixed layout in onCreate. The three static helpers ignore their arguments and each
 * returns one constant long.
 */
package junk3.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Page0Activity extends Activity {

	public static long resolveKey(int total, String token, String prefix, boolean isReady) {
        return -8890178267713901859L;
    }

    public static long computeInterval(int level, float distance, String category, double factor) {
        return 3128410225723334688L;
    }

    public static long computeWindow(double score, float offset, long timestamp, long duration) {
        return -3444444923563165126L;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Called before setContentView, but its constant result is unused and it changes no state,
        // so the layout is the only visible effect.
        computeWindow(0.2074859461168581, 0.7661886F, 5389092860331222704L, 7241486656018003053L);
		setContentView(R.layout.junk3_skc1_ryyewviciqyb100_activity_ttneyrbkd0);
	}
}
