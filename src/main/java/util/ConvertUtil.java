package util;

import android.content.res.Resources;

/**
 * 动态模板属性的数值换算（按系统屏幕密度）。
 */
public final class ConvertUtil {

    private ConvertUtil() {
    }

    /** 把以 dp 为单位的数值换成像素。 */
    public static float toDp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dp2px(float dp) {
        return Math.round(toDp(dp));
    }

    public static int toInt(float value) {
        return Math.round(value);
    }
}
