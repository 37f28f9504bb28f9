/*
 * An Android screen that calls computeLevel and then inflates its layout. computeLevel,
 * getThreshold and isAllowed return constants whatever their input, and logMessage has an empty
 * body.
 */
package junk5.wmwp0.gegvyv73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mcblhpt6Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    computeLevel(-580262110,0.6068144F,-5361321696676013177L,799926671);
	    setContentView(R.layout.junk5_wmwp0_gegvyv73_activity_mcblhpt6);
	}

	public static double getThreshold() {
		  double offset =  0.2291626610701325;
		return offset;
		}
	/**
	 * The result is true for any difference and factor, including a null factor, since neither is
	 * read.
	 */
	public static boolean isAllowed(double difference, String factor) {
		boolean context=  true;    
		return context;
		}
	/**
	 * All four arguments are ignored, so the values passed from onCreate have no effect on the
	 * result.
	 */
	public static double computeLevel(int delta, float height, long difference, int total) {
		 double  delta2=  0.7718104067760462;
			 return delta2;
		}
	
	public static void logMessage(String difference, long delta){}	 
}
