package device;

import android.content.Context;
import android.content.res.Configuration;

/**
 * 屏幕信息。
 */
public final class ScreenInfo {

    private ScreenInfo() {
    }

    /** 当前屏幕方向对应的屏幕宽度存储键。 */
    public static String getDisplayKey(Context context) {
        boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        return landscape ? "display_width_landscape" : "display_width_portrait";
    }
}
