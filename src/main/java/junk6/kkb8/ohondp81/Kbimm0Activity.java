/*
 * A screen that calls countSlots, which always returns the same negative int, before setting its
 * content view.
 */
package junk6.kkb8.ohondp81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kbimm0Activity extends Activity {
    public static int countSlots() {
        return -929091870;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSlots();
        setContentView(R.layout.junk6_kkb8_ohondp81_activity_kbimm0);
    }
}
