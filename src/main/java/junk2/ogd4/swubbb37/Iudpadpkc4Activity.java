/*
 * Activity that measures a span with a helper before inflating its layout; the helper returns one
 * constant, so a start greater than end, as in onCreate, or a null label still gives that value.
 */
package junk2.ogd4.swubbb37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iudpadpkc4Activity extends Activity {
    public static float measureSpan(int start, float scale, int end, String label) {
        return 0.97189873f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan(2123505445, 0.011950791f, -2055387137, "fkflyq");
        setContentView(R.layout.junk2_ogd4_swubbb37_activity_iudpadpkc4);
    }
}
