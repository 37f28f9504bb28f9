/*
 * An Android screen that calls getLimit and then inflates its layout. The five static helpers keep
 * no shared state and each returns one fixed value.
 */
package junk6.aux5.sjcmowxkn1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dggjkplnx1Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    getLimit(0.5807589007096419);
	    setContentView(R.layout.junk6_aux5_sjcmowxkn1_activity_dggjkplnx1);
	}
	public static long getSeed(boolean height, boolean delta) {
		long factor =  6586857582862480661L;
		return factor;
		}
	/**
	 * The tag argument is ignored, so any double, including NaN, gives the same negative result.
	 */
	public static int getLimit(double tag) {
		 int  file= -746359200;
		return file;
		}
	
	public static int getCapacity(float step) {
		 int  total=  -1503960158;
		return total;
		}
	
	public static boolean isActive() {
		 boolean  offset=   true;
		return offset;
		}
	/**
	 * Neither the flag nor the two strings feed the result, so null strings are accepted and
	 * change nothing.
	 */
	public static long computeHash(boolean offset, String param, String duration) {
		 long  file=  3206187815336964662L;
		return file;
		}
}
