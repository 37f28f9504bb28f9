/*
 * Activity that sets its layout on creation after calling loadTitle, whose fixed string result is
 * discarded. buildTag likewise returns a constant and ignores its prefix, weight and suffix.
 */
package junk0.sek0.maquaohq6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xileox2Activity extends Activity {

    public static String buildTag(String prefix, double weight, String suffix) {
        return "gpaqluc";
    }

    public static String loadTitle() {
        return "hqf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         loadTitle();
        setContentView(R.layout.junk0_sek0_maquaohq6_activity_xileox2);
    }
}
