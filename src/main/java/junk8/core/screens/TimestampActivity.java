/*
 * Activity that calls readTimestamp, discards the result and sets its layout.
 */
package junk8.core.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * TimestampActivity
 */
public class TimestampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   
		super.onCreate(savedInstanceState);
        
        readTimestamp(1018167517);
        
        setContentView(R.layout.junk8_bumbnp6_vqgeedtoa42_activity_kecty4);
	}
	/**
	 * Reads nothing; any index, including a negative one, returns this fixed long.
	 */
	public static long readTimestamp(int index){ return -7475696158398814237L;}
}
