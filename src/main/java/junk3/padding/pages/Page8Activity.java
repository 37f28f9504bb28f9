/*
 * Calls formatLabel, which ignores its rate and namespace and returns a constant string, then
 * inflates a fixed layout.
 */
package junk3.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Page8Activity extends Activity {

	public static String formatLabel(double rate, String namespace) {
        return "oxiimc";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        formatLabel(0.4440707194324671, "rjqlnw");
		setContentView(R.layout.junk3_skc1_ryyewviciqyb100_activity_aaviunq8);
	}
}
