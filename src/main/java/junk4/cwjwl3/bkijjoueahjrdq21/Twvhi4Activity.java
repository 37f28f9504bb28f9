/*
 * An Android screen that runs an empty helper and then inflates its layout, with two further
 * static methods that return fixed values.
 */
package junk4.cwjwl3.bkijjoueahjrdq21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twvhi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // noOp has an empty body, so removing this call leaves the screen unchanged.
        noOp();
        setContentView(R.layout.junk4_cwjwl3_bkijjoueahjrdq21_activity_twvhi4);
    }

    public static long fixedLong() {
        return 3978912686677925811L;
    }

    /**
     * The flag is ignored, so true and false give the same string.
     */
    public static String fixedString(boolean flag) {
        return "yxvvvjfyof";
    }

    public static void noOp() {
    }
}
