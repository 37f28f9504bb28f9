/*
 * A screen that calls adjustLevel with a fixed base and factor, then sets its layout; adjustLevel
 * has an empty body, so nothing is adjusted.
 */
package junk6.ktcr6.ntgcirsv16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ykbnin6Activity extends Activity {
    public static void adjustLevel(int base, double factor) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(-881448799, 0.0065760340831111375);
        setContentView(R.layout.junk6_ktcr6_ntgcirsv16_activity_ykbnin6);
    }
}
