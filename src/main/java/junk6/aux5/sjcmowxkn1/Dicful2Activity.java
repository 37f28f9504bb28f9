/*
 * An Android screen that calls computeWeight with a literal string and fixed numbers, then
 * inflates its layout. The five static helpers ignore their input and keep no state.
 */
package junk6.aux5.sjcmowxkn1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dicful2Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    computeWeight("nalahgqi" , 0.4870610483233332 , -6201753129308241619L , 4371265700997772781L );
	    setContentView(R.layout.junk6_aux5_sjcmowxkn1_activity_dicful2);
	}
	public static float getHeight(int count) {
		float step =  0.22808701F;
		return step;
		}
	
	/**
	 * The same double comes back for any inputs, so a null height or extreme longs cannot make it
	 * fail.
	 */
	public static double computeWeight(String height, double total, long factor, long weight) {
		 double  context= 0.4493896522857326;
			 return context;
		}
	
	public static int getIndex(float duration, double ratio) {
		 int  key= -358837386;
		return key;
		}
	/**
	 * Both parameters go unread, and the caption is a fixed three-letter literal.
	 */
	public static String getCaption(float context, double height) {
		String  caption= "wpi";
			  return caption; 
		}
	
	/**
	 * The method takes no input and returns the same literal on each call.
	 */
	public static String getFooter() {
		String  file= "nfxeyvtpve";
			  return file; 
		}
}
