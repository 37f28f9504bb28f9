/*
 * Activity that inflates its own layout on creation and offers two static helpers that return
 * fixed values.
 */
package junk9.ih8.lxrtf14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dcrmaan2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ih8_lxrtf14_activity_dcrmaan2);
        computeCode( 0.9699053f,  0.4551916f, -2543275800918939557l);
    }
	
	public static boolean isEnabled() {
		return true;
	}

	/**
	 * Returns a fixed code: level, fraction and id do not affect the result.
	 */
	public static int computeCode(float level, float fraction, long id) {
		return 909367869;
	}
}
