/*
 * An Android screen that calls formatTitle and then inflates its layout.
 */
package junk5.vicrc2.djnvug61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rgbuvsndu4Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    formatTitle("kwgxhvm");
	    setContentView(R.layout.junk5_vicrc2_djnvug61_activity_rgbuvsndu4);
	}
	/**
	 * The sample argument is ignored, and the same literal string comes back on every call.
	 */
	public static String formatTitle(String sample) {
		String image =  "gkvfn";
		return image;
		}
	
}
