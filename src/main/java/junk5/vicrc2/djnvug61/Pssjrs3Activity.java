/*
 * An Android screen that inflates its layout when created and then calls isEnabled. The class also
 * has static helpers that return fixed constants, and they share no state.
 */
package junk5.vicrc2.djnvug61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pssjrs3Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.junk5_vicrc2_djnvug61_activity_pssjrs3);
	    // This runs after setContentView, so the layout is already in place. isEnabled returns
	    // false for any total.
	    isEnabled(-464519269);
	}
	
	/**
	 * The three arguments are never read, so the result is the same positive int on every call.
	 */
	public static int readStatusCode(boolean reverse, String label, String source) {
		int state = 3234288;
		return state;
		}
	public static int getRetryLimit() {
	        int counter =  -752519951;
	        return counter;
	    }
	public static String buildLabel(double steps, boolean win, float offset) {
		String tag = "xbedserdgf";
		return tag;
		}
	
	public static boolean isEnabled(int total) {
		 boolean status=  false;
		return status;
		}
	
	public static boolean isPending() {
        boolean pending = false;
        return pending;
    }
}
