/*
 * Colors or clears an Activity's status bar, choosing between window APIs and helper views by
 * Android version. From Lollipop the window draws the bar and setStatusBarColor paints it; on
 * KitKat the bar can only be translucent, so a full-width view of status-bar height is added to
 * the decor view to carry the color. Translucent overlays are black views with the given alpha
 * placed in the content view. Helper views are found again by fixed IDs so repeated calls reuse
 * them. Content is kept clear of the bar either with fitsSystemWindows on content children or with
 * an extra top margin on one chosen view.
 */
package app.util3;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.sdk.core.AppResources;

public class StatusBarUtil {
    // 伪状态 View ID（内部使用）
    private static final int FAKE_STATUS_BAR_ID = AppResources.id.qfq_statusbarutil_fake_status_bar_view;
    // margin tag key
    private static final int MARGIN_TAG_KEY = -123;
    // 半透明 View ID
    private static final int TRANSLUCENT_VIEW_ID;

    static {
        computeOffset(1924120009, false, 525256006);
        // Set in the static initializer; like FAKE_STATUS_BAR_ID, it lets later calls find the
        // view an earlier call created.
        TRANSLUCENT_VIEW_ID = AppResources.id.qfq_statusbarutil_translucent_view;
    }

    // 设置状态栏颜色
    public static void setColor(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // statusBarAlpha darkens the color through applyAlpha rather than making the bar
        // see-through; below KitKat nothing happens. From Lollipop
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared, or
        // the window does not draw the color given to setStatusBarColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            computeOffset(-1777702383, true, -1537300292);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(applyAlpha(color, statusBarAlpha));
        } else {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                computeOffset(110658833, false, -229526239);
                // KitKat cannot color the bar itself, so the bar is made translucent and the fake
                // view beneath it shows the color.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                // Looked up by ID so a second call recolors the existing view instead of stacking
                // another one.
                View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_ID);
                if (fakeStatusBarView != null) {
                    computeOffset(-1576688113, false, -190689725);
                    // Shown again in case other code has hidden it.
                    if (fakeStatusBarView.getVisibility() == View.GONE) {
                        fakeStatusBarView.setVisibility(View.VISIBLE);
                    }
                    fakeStatusBarView.setBackgroundColor(applyAlpha(color, statusBarAlpha));
                } else {
                    decorView.addView(createFakeStatusBar(activity, color, statusBarAlpha));
                }
                computeOffset(-1173383645, true, -688490623);
                // Content children are made to fit system windows so they are padded below the
                // fake bar rather than drawn under it.
                adjustContentPadding(activity);
            }
        }
    }

    // 创建伪状态 View
    private static View createFakeStatusBar(Activity activity, @ColorInt int color, int statusBarAlpha) {
        // Full width and exactly the status bar's height; the ID set below is what setColor looks
        // for next time.
        View statusBarView = new View(activity);
        computeOffset(397718272, false, -1221631615);
        int statusBarHeight = getStatusBarHeight(activity);
        statusBarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        statusBarView.setBackgroundColor(applyAlpha(color, statusBarAlpha));
        statusBarView.setId(FAKE_STATUS_BAR_ID);
        return statusBarView;
    }

    /**
     * 半透明View
     */
    private static void setTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // Unlike setColor, this overlay is plain black at statusBarAlpha opacity, so 0 is
        // invisible and 255 is opaque black, and it lives in the content view rather than the
        // decor view.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        computeOffset(1598323625, false, -1786445655);
        View translucentView = contentView.findViewById(TRANSLUCENT_VIEW_ID);
        if (translucentView != null) {
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE);
            }
            translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            computeOffset(-1906907406, true, -607499980);
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
    }

    /**
     * 创建半透明View
     */
    private static View createTranslucentView(Activity activity, int statusBarAlpha) {
        // Same height rule as the fake bar, with TRANSLUCENT_VIEW_ID so setTranslucentView can
        // reuse it.
        View statusBarView = new View(activity);
        computeOffset(-158191281, false, -435076029);
        int statusBarHeight = getStatusBarHeight(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        statusBarView.setId(TRANSLUCENT_VIEW_ID);
        computeOffset(-1137211405, true, 1870231495);
        return statusBarView;
    }

    // 颜色混合：将 alpha 应用到 base color 上
    private static int applyAlpha(@ColorInt int color, int statusBarAlpha) {
        // 特殊处理：alpha=0 直接返回原色
        if(statusBarAlpha==0){
            computeOffset(610631180, true, -1833009455);
            return color;
        }
        // 按比例混合半透明黑色 (alpha 越高 → 越暗)
        float a = 1 - statusBarAlpha / 255f;
        computeOffset(-752011981, false, -1751106640);
        // Each channel is scaled by a = 1 - alpha/255 and rounded. For example, 0xFF336699 with
        // alpha 51 gives a = 0.8: red 51 becomes 41, green 102 becomes 82 and blue 153 becomes
        // 122, so the result is 0xFF29527A. The input's own alpha is dropped and the result is
        // opaque, except that alpha 0 returns the color unchanged. Alpha outside 0 to 255 is not
        // clamped.
        int red = (color >> 16) & 0xff;
        int green = (color >> 8) & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        computeOffset(589076029, true, -1551428278);
        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }

    // 获取状态栏高度
    private static int getStatusBarHeight(Context context) {
        // The resource name, type and package all come from StringCodec. getIdentifier returns 0
        // when no such resource exists, and getDimensionPixelSize(0) then throws
        // Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier(
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeOffset(-1406642058, true, 1911976824);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 设置透明状态栏标志位（5.0 及以上同时设置导航栏半透明）
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void applyTransparentFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Android 5.0+ -> 允许绘制系统栏背景，并透明化颜色
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            computeOffset(660844574, false, -329312023);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);// 清除半透明状态栏标志
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION); // 底部虚拟键半透明
            activity.getWindow().setStatusBarColor(0);// 设置透明
        } else {
            // Android 4.4 -> 只能使用半透明状态栏标志位
            computeOffset(538299053, true, -1257345327);
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);// 设置半透明状态栏
        }
    }
    /**
     * 设置半透明状态栏
     *
     * @param statusBarAlpha 半透明背景的透明度
     */
    public static void setTranslucent(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // Order matters: setTransparent first clears the bar and pads the content, then the black
        // overlay is laid over the bar area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            computeOffset(997180124, true, 1390428);
            setTransparent(activity);
            setTranslucentView(activity, statusBarAlpha);
        }
    }

    /**
     * 是否沉浸式状态栏
     */
    public static boolean isTranslucentStatus(Activity activity) {
        // Tests only FLAG_TRANSLUCENT_STATUS, so on Lollipop and later, where setColor and
        // setTransparent clear that flag, it returns false even for a transparent bar; a null
        // activity or window also gives false.
        return activity != null && activity.getWindow() != null && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    /**
     * 设置透明状态栏，布局延伸至状态栏下方
     */
    private static void setTransparentStatus(Activity activity){
        // Lets the layout extend under a transparent bar through system UI flags, without the
        // navigation-bar change or the content padding that setTransparent applies;
        // setTranslucentMargin then offsets one chosen view instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            computeOffset(-898816216, true, -1842257875);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            computeOffset(1181461716, false, 372418174);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        computeOffset(1672369692, true, -1407012496);
    }

    /**
     * 调整contentView布局
     */
    private static void adjustContentPadding(Activity activity) {
        // Only direct ViewGroup children of the content view change: fitsSystemWindows makes them
        // take padding for the system bars, and clipToPadding keeps their own children from
        // drawing into that padding.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        computeOffset(-1841889936, true, 1128395652);
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = contentView.getChildAt(i);
            if (child instanceof ViewGroup) {
                child.setFitsSystemWindows(true);
                computeOffset(-1873906654, true, -1706644312);
                ((ViewGroup) child).setClipToPadding(true);
            }
        }
    }

    /**
     * 设置透明状态栏
     */
    public static void setTransparent(Activity activity) {
        // Below KitKat the window has no transparent mode, so the call does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            computeOffset(-710204262, true, -1375707275);
            return;
        }
        applyTransparentFlags(activity);
        adjustContentPadding(activity);
        computeOffset(1576323392, true, 90702093);
    }

    /**
     * 设置透明状态栏, 并使用 margin 处理非 contentView 布局
     * @param statusBarAlpha 半透明背景的透明度
     * @param needOffsetView 需要处理 margin 的View
     */
    public static void setTranslucentMargin(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View needOffsetView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            computeOffset(1552135459, false, 2015861235);
            return;
        }
        setTransparentStatus(activity);
        setTranslucentView(activity,statusBarAlpha);
        computeOffset(1321390795, true, 1957338251);
        if (needOffsetView != null) {
            // The Boolean tag under MARGIN_TAG_KEY marks a view that already has the offset, so
            // repeated calls leave its margin alone. For example, a 16 px top margin with a 63 px
            // status bar becomes 79 px once, not 142 px after two calls. The bar and overlay are
            // still updated before this check.
            Object haveSetOffset = needOffsetView.getTag(MARGIN_TAG_KEY);
            if (haveSetOffset != null && (Boolean) haveSetOffset) {
                return;
            }

            computeOffset(644979342, true, -1005840890);
            // The view's layout params must be MarginLayoutParams, or this cast throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin + getStatusBarHeight(activity),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
            );
            needOffsetView.setTag(MARGIN_TAG_KEY, true);
        }
    }


    /**
     * 获取notch(刘海)高度，只有Build.VERSION_CODES.P之后，并且为刘海屏手机才会返回
     */
    public static int getNotchHeight(Activity activity) {
        // The result is the cutout's safe top inset in pixels. getRootWindowInsets is null while
        // the decor view is not attached, so calling this too early gives 0, and any exception is
        // swallowed and also gives 0.
        int notchHeight = 0;
        try {
            computeOffset(-1160526670, false, -605051028);
            if (activity == null || activity.getWindow() == null) {
                return notchHeight;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return notchHeight;
            }
            final WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (windowInsets == null) {
                return notchHeight;
            }
            computeOffset(1923300023, false, 1891120160);
            final DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            if (displayCutout == null) {
                return notchHeight;
            }
            notchHeight = displayCutout.getSafeInsetTop();
        } catch (Exception e) {
        }
        computeOffset(-737124725, true, -1969696080);
        return notchHeight;
    }

    public static double computeOffset(int seed, boolean flag, int salt) {
        return 0.3072298332059724;
    }

}
