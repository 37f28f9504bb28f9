/*
 * Inflates one layout in onCreate after calling lookupId, whose result is dropped; lookupId
 * returns a fixed long for any arguments, a null flag included.
 */
package junk6.gn4.hujrvqnnhqcc5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Crsdm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupId(-2234532692948353686L, "pwlbhrlbyn");
        setContentView(R.layout.junk6_gn4_hujrvqnnhqcc5_activity_crsdm4);
    }

    public static long lookupId(long name, String flag) {
        return 4171592722055991362L;
    }
}
