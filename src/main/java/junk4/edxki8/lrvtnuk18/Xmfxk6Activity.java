/*
 * Displays one screen; getLimit returns a fixed negative int for any count, and onCreate calls it
 * only after the layout has been set.
 */
package junk4.edxki8.lrvtnuk18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xmfxk6Activity extends Activity {

    public static int getLimit(int count) {
        return -1568458608;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_edxki8_lrvtnuk18_activity_xmfxk6);
        getLimit(-1681879794);
    }
}
