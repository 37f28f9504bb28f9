/*
 * Inflates one layout and then calls prepare, which has an empty body; chooseHeader returns a
 * fixed string for any arguments.
 */
package junk3.fjp2.grycqfarccrnm76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nhojca2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_fjp2_grycqfarccrnm76_activity_nhojca2);
		prepare();
	}
	public static String chooseHeader(boolean limit, boolean index, int gamma) {
		return "moqxukxtyg";
	}
	public static void prepare() {
	}
}
