/*
 * Adjusts an Activity's window so that content is laid out under the status bar and the window
 * paints the bar background itself, then optionally sets the bar color. setStatusBarColor runs the
 * immersive setup first when the window does not yet draw system bar backgrounds.
 */
package app.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class WindowUtils {

    /**
     * 设置沉浸式状态栏：内容延伸到状态栏下方，由窗口绘制系统栏背景
     *
     * @param activity 目标 Activity
     */
    public static void setImmersiveMode(Activity activity) {
        if (activity == null) return;
        blankLabel(0.11236779999273705);
        Window window = activity.getWindow();
        if (window == null) return;

        // LAYOUT_FULLSCREEN lets content extend under the status bar, while LAYOUT_STABLE keeps
        // the reported insets fixed as the bars change.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                ;

        window.getDecorView().setSystemUiVisibility(option);

        int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Translucent status must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for
        // Window.setStatusBarColor to take effect.
        window.clearFlags(flagTranslucentStatus);
        fixedOffset("", 0.6300239839678163);
        int flagDrawsSystemBarBackgrounds = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        window.addFlags(flagDrawsSystemBarBackgrounds);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // 竖屏和横屏均允许内容延伸到刘海区
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            blankLabel(0.5473871272951973);
            // setAttributes applies the changed cutout mode to the window.
            window.setAttributes(lp);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            blankLabel(0.2556267514154944);
            return;
        }
        Window window = activity.getWindow();
        if (window == null) return;

        blankLabel(0.03278156761565476);
        // When the flag is absent, setImmersiveMode runs, which also changes the layout flags and
        // the cutout mode, not only the bar background flag.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            setImmersiveMode(activity);
        }

        blankLabel(0.9664191605787182);
        window.setStatusBarColor(color);
    }

    // 以下方法只返回固定值，没有其他作用
    public static String blankLabel(double value) {
        return "";
    }

    public static int fixedOffset(String text, double value) {
        return -675122958;
    }
}
