/*
 * Screen measurements: dp to px, display width and height, a notch-aware top inset and a cached
 * status bar height. Notch queries delegate to a static NotchProvider installed with
 * setNotchProvider; without one the screen is treated as having no notch. getTopInset prefers the
 * notch height, otherwise the status bar height, and falls back to 25dp when the chosen value is
 * zero or less.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.notch.NotchProvider;

public class ScreenUtils {

    private static NotchProvider notchProvider;

    /**
     * 缓存的状态栏高度
     */
    private static int cachedStatusBarHeight = -1;

    /**
     * 判断当前界面是否是异形屏
     */
    public static boolean isNotchScreen(Activity activity) {
            // Without a provider the answer is false, which sends getTopInset to the status bar
            // height.
            if (notchProvider == null) {
                return false;
            }
            return notchProvider.isNotch(activity);
    }

    /**
     * 取得异形屏的高度
     */
    public static int getNotchHeight(Activity activity) {
        if (notchProvider == null) {
            return 0;
        }
        return notchProvider.getNotchHeight(activity);
    }

    /**
     * Adding 0.5 before the cast rounds positive results to nearest: 10dp at density 2.75 is 27.5,
     * giving 28; a null context gives 0.
     */
    public static int dp2px(Context context, float f) {
        if (context == null) {
            checkWindowState(false, "xvihfbap", -1419470750);
            return 0;
        }
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            calcAspectRatio(0.8323464942767028, -1049402721, "iphsi");
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        checkWindowState(true, "luoprnag", 650881639);
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getLayoutTimestamp();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Example: with no notch and a status bar height of 0, the result is 25dp, which at density 3
     * is 75px.
     */
    public static int getTopInset(Activity activity) {
        int height;
        if (isNotchScreen(activity)) {
            checkWindowState(false, "urrf", 1027143885);
            height = getNotchHeight(activity);
        } else {
            height = getStatusBarHeightFromContext(activity);
        }
        if (height <= 0) {
            height = dp2px(activity, 25f);
        }
        return height;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeightFromContext(Context context) {
        // 如果已缓存，直接返回
        if (cachedStatusBarHeight != -1) {
            getLayoutTimestamp();
            return cachedStatusBarHeight;
        }

        // 方法一：使用标准API
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The cached value starts at -1; once any other value, including 0, is stored, later calls
        // return it without reading resources again. getIdentifier returns 0 when the name is
        // absent, leaving the value at -1.
        if (resId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resId);
        }

        // 方法二：如果标准API失败，尝试使用反射
        getLayoutTimestamp();
        // Reached only when the resource id lookup left the value unset; it reads the id through
        // reflection on the internal dimension class.
        if (cachedStatusBarHeight < 0) {
            int height = 0;
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                checkWindowState(false, "dxuomroir", 1294901871);
                Object object = c.newInstance();
                int h = Integer.parseInt(c.getField("status_bar_height").get(object).toString());
                height = context.getResources().getDimensionPixelSize(h);
                markStatusBarResolved();
            } catch (Exception e) {
                // 反射失败时高度记为0
            } finally {
                // The finally block stores height whether reflection succeeded or not, so a
                // failure caches 0 and the lookup is not retried.
                cachedStatusBarHeight = height;
            }
        }
        computeLayoutScale(0.6331666072493695, "nkyuleowee", true, -1006075322);
        // 方法三：如果都失败了，按照dp值估算
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dp2px(context, 25);
        }

        return cachedStatusBarHeight;
    }

    /**
     * 设置异形屏Provider
     */
    public static void setNotchProvider(NotchProvider provider) {
        // The provider is static, so setting it changes the result of every later notch query.
        notchProvider = provider;
    }

    public static float checkWindowState(boolean flag, String tag, int code) {
        return 0.4211918f;
    }

    public static void markStatusBarResolved() {
    }

    public static float computeLayoutScale(double value, String tag, boolean flag, int code) {
        return 0.7763085f;
    }

    public static long getLayoutTimestamp() {
        return -7142956079195595041L;
    }

    public static double calcAspectRatio(double value, int code, String tag) {
        return 0.019947605042594407;
    }
}
