/*
 * Inflates a fixed layout and then calls a static scoring helper whose result is discarded; the
 * helpers either do nothing or return constants, ignoring all arguments.
 */
package junk8.pck8.acwwxmb107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dyexc7Activity extends Activity {

    public static void setPreview(boolean loop, float speed) {
    }

    public static double getScore(boolean mute, float maxWidth, float minHeight) {
        return 0.02265013685683237;
    }

    /**
     * The body is empty, so nothing is cleared.
     */
    public static void clearCache() {
    }

    public static double measureLevel(long offset, String filter, double ratio) {
        return 0.11764930339222701;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_pck8_acwwxmb107_activity_dyexc7);

        getScore(false, 0.40422666f, 0.7083315f);
    }
}
