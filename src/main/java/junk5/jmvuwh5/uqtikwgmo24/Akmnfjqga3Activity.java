/*
 * Sets its layout and then calls a static getter that returns a fixed long; nothing is stored on
 * the activity.
 */
package junk5.jmvuwh5.uqtikwgmo24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Akmnfjqga3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	    setContentView(R.layout.junk5_jmvuwh5_uqtikwgmo24_activity_akmnfjqga3);

        // Called after the layout is set.
        Akmnfjqga3Activity.getBuildNumber();
    }

	public static long getBuildNumber() {
		return 3798439100588189613l;
	}
}
