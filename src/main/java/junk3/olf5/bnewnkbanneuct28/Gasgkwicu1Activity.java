/*
 * Passes fixed arguments to configure, whose body is empty, before setting the layout. computeRate
 * returns one constant double whatever floats it receives.
 */
package junk3.olf5.bnewnkbanneuct28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gasgkwicu1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        configure("rxfbsgqxh", -1296746967, -352279651);
        setContentView(R.layout.junk3_olf5_bnewnkbanneuct28_activity_gasgkwicu1);
    }

    public static double computeRate(float f, float f2) {
        return 0.9461788592877358d;
    }

    public static void configure(String moduleName, int intValue, int intValue2) {
    }
}
