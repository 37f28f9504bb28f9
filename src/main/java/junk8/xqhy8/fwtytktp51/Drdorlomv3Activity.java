/*
 * Calls elapsedMillis, which returns a fixed long rather than measuring time, discards the value,
 * then sets a fixed layout.
 */
package junk8.xqhy8.fwtytktp51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drdorlomv3Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		elapsedMillis();
		setContentView(R.layout.junk8_xqhy8_fwtytktp51_activity_drdorlomv3);
	}

	public static long elapsedMillis() {
		return -5257206211488811821L;
	}

}
