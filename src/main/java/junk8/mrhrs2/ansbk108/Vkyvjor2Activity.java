/*
 * Shows a fixed layout on creation after calling showBanner, whose body is empty. isPremium
 * returns true, isLocked returns false and getHint returns one string, each whatever its input.
 */
package junk8.mrhrs2.ansbk108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vkyvjor2Activity extends Activity {
    public static boolean isPremium(String currentState) {
        return true;
    }

    public static String getHint(long type, long absoluteIndex) {
        return "easty";
    }

    public static boolean isLocked(int index) {
        return false;
    }

    public static void showBanner(boolean isForImages) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // showBanner does nothing with the flag, so no banner state is set before the layout
        // appears.
        Vkyvjor2Activity.showBanner(false);
        setContentView(R.layout.junk8_mrhrs2_ansbk108_activity_vkyvjor2);
    }
}
