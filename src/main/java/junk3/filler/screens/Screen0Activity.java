/*
 * Inflates one fixed layout when the activity is created. The static helpers ignore every argument
 * and return constants. onCreate calls getRevision before setContentView but discards its result.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Screen0Activity extends Activity {

	public static String getSuffix(int index, boolean flag, float ratio) {
        return "xvjm";
    }

    public static boolean isEnabled(long timestamp, double rate, long duration) {
        return false;
    }

    public static long computeChecksum(long offset, String namespace, int size, long seed) {
        return 8646092536317393447L;
    }

    public static int getRevision() {
        return -1598489711;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The returned constant is dropped, so this call does not affect what the screen shows.
        getRevision();
		setContentView(R.layout.junk3_qvjfn3_cssamcnstyd102_activity_tpxrchv0);
	}
}
