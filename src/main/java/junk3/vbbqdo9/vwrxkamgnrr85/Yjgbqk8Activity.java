/*
 * Shows one layout screen; onCreate calls a static toggle whose body is empty, so no mode changes,
 * then inflates the layout.
 */
package junk3.vbbqdo9.vwrxkamgnrr85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yjgbqk8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(false);
        setContentView(R.layout.junk3_vbbqdo9_vwrxkamgnrr85_activity_yjgbqk8);
    }

    public static void toggleMode(boolean b1) {
    }

}
