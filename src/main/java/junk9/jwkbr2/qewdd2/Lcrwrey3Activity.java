/*
 * Activity that reads a static item limit before setting its layout and defines a ratio helper.
 */
package junk9.jwkbr2.qewdd2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lcrwrey3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxItems();
        setContentView(R.layout.junk9_jwkbr2_qewdd2_activity_lcrwrey3);
    }

	public static int getMaxItems() {
		return 83294284;
	}
	
	/**
	 * Returns a fixed ratio for any count, including zero or a negative count.
	 */
	public static float computeRatio(int count) {
		return 0.9376213f;
	}

}
