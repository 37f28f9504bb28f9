/*
 * Inflates a fixed layout after calling computeMask, whose constant result is dropped. Both
 * helpers ignore their parameters.
 */
package junk3.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Page3Activity extends Activity {

	public static int computeMask(long timestamp, long limit, boolean isVisible, boolean isEnabled) {
        return -880476099;
    }

    /**
     * Always returns false whatever flags or numbers are passed.
     */
    public static boolean isLocked(boolean isActive, boolean isEnabled, long offset, float limit) {
        return false;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeMask(-1794956160628865545L, 2759294830015732045L, true, true);
		setContentView(R.layout.junk3_skc1_ryyewviciqyb100_activity_yebit3);
	}
}
