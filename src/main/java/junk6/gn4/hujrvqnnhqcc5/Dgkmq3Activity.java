/*
 * Inflates one layout in onCreate after calling checkScale, whose result is dropped.
 */
package junk6.gn4.hujrvqnnhqcc5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dgkmq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkScale(0.8209628f);
        setContentView(R.layout.junk6_gn4_hujrvqnnhqcc5_activity_dgkmq3);
    }

    /**
     * Returns true for every value, NaN and negatives included, since the argument is never read.
     */
    public static boolean checkScale(float value) {
        return true;
    }

    public static String buildHint(int offset) {
        return "myndpmqs";
    }
}
