/*
 * Calls logEvent, whose body is empty, and then shows a fixed layout.
 */
package junk3.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Page5Activity extends Activity {

	public static void logEvent(int score, String namespace) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        logEvent(-1660252475, "qhumaawt");
		setContentView(R.layout.junk3_skc1_ryyewviciqyb100_activity_cfrmumk5);
	}
}
