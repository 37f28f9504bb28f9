/*
 * Activity that calls buildPath with a literal name and scale before setting its layout. buildPath
 * returns the same string for any name, and notePath has an empty body that records nothing.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PathActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        buildPath("qjvgar", 0.5219522f);
		setContentView(R.layout.junk9_if4_grbdkpkmuj72_activity_uypodm7);
	}

    public static String buildPath(String name, float scale) {
        return "deyod";
    }

    public static void notePath(boolean flag, float level, String text) {
    }
}
