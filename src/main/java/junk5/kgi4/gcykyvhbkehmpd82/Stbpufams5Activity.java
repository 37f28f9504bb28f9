/*
 * Passes a fixed key and value to the static storePair before setting the layout; storePair has an
 * empty body, so nothing is kept.
 */
package junk5.kgi4.gcykyvhbkehmpd82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stbpufams5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Stbpufams5Activity.storePair("yshxfqbdr", "iwaxyb");
	    setContentView(R.layout.junk5_kgi4_gcykyvhbkehmpd82_activity_stbpufams5);
    }

	public static void storePair(String key, String value) {
	}
}
