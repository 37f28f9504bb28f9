/*
 * A screen that calls spanTicks with two fixed doubles in onCreate and then sets its layout;
 * spanTicks returns one constant long for any rate or tick count.
 */
package junk6.ktcr6.ntgcirsv16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fjfkp1Activity extends Activity {
    public static long spanTicks(double rate, double baseTicks) {
        return 4016301451768900995L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanTicks(0.20218119475129326, 0.33554370838401504);
        setContentView(R.layout.junk6_ktcr6_ntgcirsv16_activity_fjfkp1);
    }
}
