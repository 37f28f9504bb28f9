/*
 * Activity that calls a constant factor helper before inflating its layout; both helpers ignore
 * their parameters.
 */
package junk2.jib3.pylcctfn34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nylutj7Activity extends Activity {
    public static boolean checkLabel(double value, String label) {
        return true;
    }

    /**
     * Returns the same factor for any count and weight, including zero or negative ones.
     */
    public static double computeFactor(int count, float weight) {
        return 0.6820303201778498;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(1162546843, 0.55021703f);
        setContentView(R.layout.junk2_jib3_pylcctfn34_activity_nylutj7);
    }
}
