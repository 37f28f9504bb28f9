package junk9.vt2.tmysb90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ngactpoxb1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The helper has an empty body, so this call changes nothing before the layout is set.
		prepareResources();
		setContentView(R.layout.junk9_vt2_tmysb90_activity_ngactpoxb1);
	}
	
	public static void prepareResources() {}
	public static float getAlpha() {return 0.25331813f;}
	public static double getScaleFactor() {return 0.41763414734032434;}
	public static void updateOffset(float amount, long time) {}
	public static int getRetryLimit(long value) {return -713820098;}

}
