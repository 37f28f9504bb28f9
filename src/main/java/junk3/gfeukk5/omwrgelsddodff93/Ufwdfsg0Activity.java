/*
 * Android activity that calls setup, whose body is empty, before inflating its layout. getCode
 * returns one fixed int whatever numbers or name it is given.
 */
package junk3.gfeukk5.omwrgelsddodff93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ufwdfsg0Activity extends Activity {

    public static void setup(boolean enabled, float value) {
    }

    public static int getCode(int first, int second, String name) {
        return 1432484962;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup(true, 0.9751532f);
        setContentView(R.layout.junk3_gfeukk5_omwrgelsddodff93_activity_ufwdfsg0);
    }

}
