/*
 * An Android screen that calls an empty static method with fixed arguments and then inflates its
 * layout; a second static method is also empty.
 */
package junk4.dcb7.eqaumkrvlaemtm11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iefhshj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The body of noOpWithArgs is empty, so these float and double arguments have no effect.
        noOpWithArgs(0.5209579F, 0.9226456018560443D);
        setContentView(R.layout.junk4_dcb7_eqaumkrvlaemtm11_activity_iefhshj0);
    }

    public static void noOpWithArgs(float scale, double ratio) {
    }

    public static void noOpPlain() {
    }
}
