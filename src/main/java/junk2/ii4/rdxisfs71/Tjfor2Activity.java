/*
 * Activity that only sets its layout when it is created; its two static long helpers return
 * constants and depend neither on their input nor on the clock.
 */
package junk2.ii4.rdxisfs71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tjfor2Activity extends Activity {
    public static long combineTicks(float scale, long ticks) {
        return -1879588429915947433L;
    }

    public static long readStamp() {
        return 4241374868068646669L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ii4_rdxisfs71_activity_tjfor2);
    }
}
