/*
 * An Android screen that calls a constant-returning static helper before inflating its own layout.
 * Its readiness check always reports false.
 */
package junk4.ioalyv9.csdydp49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kismlhso3Activity extends Activity {
    public static boolean isReady() {
        return false;
    }
    public static int computeIndex(double name, int input, int offset, String token) {
        return -1991975865;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeIndex returns -1991975865 for any arguments, including a null token.
        Kismlhso3Activity.computeIndex(0.15789228549828926, -1604526081, 901742172, "fbmb");
        setContentView(R.layout.junk4_ioalyv9_csdydp49_activity_kismlhso3);
        }
}
