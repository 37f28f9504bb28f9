/*
 * Screen that sets its layout first and then calls an empty prepare hook; getLabel returns a fixed
 * string.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PrepareActivity extends Activity {

	public static String getLabel() {
		return "qgl";
	}
		
	public static void prepare() {
	}
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cm5_vjjjcnjm75_activity_cufeth1);
        // prepare does nothing, so running it after setContentView changes no state.
        prepare();
    }
    
}
