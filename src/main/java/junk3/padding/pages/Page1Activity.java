/*
 * Calls scheduleTask, whose body is empty, and then inflates a fixed layout. The timestamp, flag
 * and limit passed to it are ignored.
 */
package junk3.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Page1Activity extends Activity {

	public static void scheduleTask(long timestamp, boolean isActive, int limit) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        scheduleTask(8667246452448882331L, true, -1434223357);
		setContentView(R.layout.junk3_skc1_ryyewviciqyb100_activity_tsevs1);
	}
}
