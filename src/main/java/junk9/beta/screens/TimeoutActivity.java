/*
 * Activity that sets its layout and then calls readTimeout, which returns one fixed long that
 * onCreate does not use.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimeoutActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_gdbbl0_lkvwcrqhxgv77_activity_djtmqq4);
        readTimeout();
	}

    public static long readTimeout() {
        return 5296440922652047183L;
    }
}
