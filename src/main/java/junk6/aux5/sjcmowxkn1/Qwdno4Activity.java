/*
 * An Android screen that calls measureSpan with fixed numbers and two literal strings, then
 * inflates its layout.
 */
package junk6.aux5.sjcmowxkn1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qwdno4Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    measureSpan( 0.9142434694737177 , "vld" , "ncgnmmhj" , 0.5056736107896476);
	    setContentView(R.layout.junk6_aux5_sjcmowxkn1_activity_qwdno4);
	}
	/**
	 * Neither string is read, so null labels or values still return the same float.
	 */
	public static float measureSpan(double target, String label, String value, double score) {
		 float  total= 0.85566145F;
		return total;
		}
	
	/**
	 * The body is empty, so no combination of argument values has any effect.
	 */
	public static void applyShift(double score, boolean status, float ratio, float id) {
		}
	}
