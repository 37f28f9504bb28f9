/*
 * Displays one screen; computeDelay returns the same long for any scale, flag, ratio or count, and
 * onCreate calls it before inflating the layout.
 */
package junk4.edxki8.lrvtnuk18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eymubhpaf0Activity extends Activity {

    public static long computeDelay(float scale, boolean flag, double ratio, int count) {
        return 4981117463496575650L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(0.9186107f, false, 0.7135152805171200, 1790590383);
        setContentView(R.layout.junk4_edxki8_lrvtnuk18_activity_eymubhpaf0);
    }
}
