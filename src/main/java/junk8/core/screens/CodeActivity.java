/*
 * Activity that calls parseCode with literal arguments, ignores the result, then sets its layout.
 */
package junk8.core.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * CodeActivity
 */
public class CodeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   
		super.onCreate(savedInstanceState);
        
        parseCode("iqxmwwkv", 1552624644, 0.8531947690831901, 2297546347938229540L);
        
        setContentView(R.layout.junk8_bumbnp6_vqgeedtoa42_activity_qmkhx3);
	}
	/**
	 * Parses nothing: code and radix are unread, so even a null code returns this constant.
	 */
	public static int parseCode(String code, int radix, double factor, long seed){ return -565540192;}
	public static String formatLabel(int index, double value){ return "cafrqp";}
}
