/*
 * An Android screen that calls calculateDelay, which returns 1260529258700593562L regardless of
 * input, and then inflates its own layout.
 */
package junk4.ioalyv9.csdydp49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjugjpqi0Activity extends Activity {
    public static long calculateDelay(double code, int counter, long limit) {
        return 1260529258700593562L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any arguments give the same result, and none of them is range-checked.
        Kjugjpqi0Activity.calculateDelay(0.6640269817901178, -215987957, -3493408665801197226L);
        setContentView(R.layout.junk4_ioalyv9_csdydp49_activity_kjugjpqi0);
        }
}
