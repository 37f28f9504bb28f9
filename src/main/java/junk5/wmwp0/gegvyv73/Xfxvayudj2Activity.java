/*
 * An Android screen that calls computeCode with three fixed flags and then inflates its layout.
 */
package junk5.wmwp0.gegvyv73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfxvayudj2Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    computeCode(true,false,true); 
	    setContentView(R.layout.junk5_wmwp0_gegvyv73_activity_xfxvayudj2);
	}
	
	/**
	 * The three flags are not read, and the result is the same negative int on every call.
	 */
	public static int computeCode(boolean score, boolean total, boolean label) {
		int mode =  -600271365;
		return mode;
		}
	/**
	 * The id and limit are ignored, so a null id still yields the fixed literal.
	 */
	public static String getPrefix(String id, double limit) {
		String  timeout = "tdyj";
			  return timeout; 
		}
	
	public static int getPriority() {
		 int  timeout =  -1847615973;
			 return timeout;
		}
	
	/**
	 * The body is empty, so calling it with any arguments has no effect.
	 */
	public static void logEvent(String image, int status, String ratio) {
		}
}
