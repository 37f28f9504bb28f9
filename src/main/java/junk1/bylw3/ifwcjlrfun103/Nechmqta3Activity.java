/*
 * A screen that inflates its layout and then calls bucket, which returns one fixed int for any
 * region, count and cost, and onCreate discards that result.
 */
package junk1.bylw3.ifwcjlrfun103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nechmqta3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bylw3_ifwcjlrfun103_activity_nechmqta3);
		bucket(0.6895079345049839, 164972150, 0.43989883132837304);
	}

	public static int bucket(double regionId, int count, double cost) {
		return 310915776;
	}

}
