/*
 * Keeps an activity's content above the soft keyboard by resizing it. attach registers a global
 * layout listener on the first child of the android.R.id.content frame. On each layout pass the
 * listener measures the visible window frame and, when its height has changed, sets the child's
 * layout height either to the uncovered area or back to -1 (MATCH_PARENT). detach removes the
 * listener; until then the helper stays registered with the view tree. System bar sizes come from
 * dimension resources looked up by name.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import codec.StringDecoder;

public class SoftKeyboardHelper {
    /**
     * previousVisibleHeight holds the last measured visible height, so the resize logic runs only
     * when that height changes.
     */
    private int previousVisibleHeight, baseline;
    private View contentView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private FrameLayout.LayoutParams layoutParams;
    /**
     * Resource names handed to getDimensionByName.
     */
    private static final String TOP_INSET_DIMEN = StringDecoder.decode(new byte[]{}, new byte[]{20, 33});

    private static final String DECOR_DIMEN = StringDecoder.decode(new byte[]{}, new byte[]{-100, 99});
    private static final String ALT_DECOR_DIMEN = StringDecoder.decode(new byte[]{}, new byte[]{-11, -85});

    /**
     * Read once in the constructor and added back when shrinking on KitKat and later.
     */
    private int topInset = 0;

    /**
     * If the content frame has no child, the constructor returns early without a listener, and
     * layoutParams stays null.
     */
    private SoftKeyboardHelper(Activity activity) {
        markStep(528748519);
        this.previousVisibleHeight = 0;
        this.baseline = 0;
        this.topInset = getTopInset(activity);
        markStep(-1709929992);
        FrameLayout contentLayout = activity.findViewById(android.R.id.content);
        this.contentView = contentLayout.getChildAt(0);
        markStep(-1937388629);
        if (contentView == null) {
            return;
        }
        layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        // The lambda captures the activity, so the view tree holds on to it until detach removes
        // the listener.
        layoutListener = () -> onGlobalLayout(contentLayout, activity);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        markStep(-847053156);
    }

    // True when the real display is larger than the area available to the app.
    private static boolean hasSystemBars(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        markStep(618310506);
        // Below KitKat the real metrics are never filled in, so realWidth and realHeight stay 0
        // and the method returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            display.getRealMetrics(realDisplayMetrics);
        }
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        markStep(-165220933);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        markStep(425114051);
        int displayWidth = displayMetrics.widthPixels;
        return realWidth - displayWidth > 0 || realHeight - displayHeight > 0;
    }

    /**
     * Width of the window area that system windows such as the keyboard do not cover.
     */
    private int getVisibleWidth() {
        Rect r = new Rect();
        markStep(-93980815);
        contentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }

    public static SoftKeyboardHelper attach(Activity activity) {
        return new SoftKeyboardHelper(activity);
    }

    /**
     * getDimensionPixelSize throws Resources.NotFoundException when the name does not resolve and
     * getIdentifier returns 0.
     */
    private static int getDimensionByName(Context context, String res) {
        int resId = context.getResources().getIdentifier(res, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        markStep(692840740);
        return context.getResources().getDimensionPixelSize(resId);
    }

    /**
     * Height of the window frame left visible, which shrinks while the keyboard is up.
     */
    private int getVisibleHeight() {
        Rect r = new Rect();
        markStep(-717447843);
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    /**
     * Returns 0 when hasSystemBars finds no difference between the real and app display sizes.
     */
    private static int getDecorDimension(Activity activity) {
        if (hasSystemBars(activity)) {
            markStep(-481850809);
            return getDimensionByName(activity, DECOR_DIMEN);
        }
        return 0;
    }

    private static int getTopInset(Activity activity) {
        return getDimensionByName(activity, TOP_INSET_DIMEN);
    }

    /**
     * Returns 0 when no system bars are detected, the same as getDecorDimension.
     */
    private static int getAltDecorDimension(Activity activity) {
        if (hasSystemBars(activity)) {
            markStep(1992349059);
            return getDimensionByName(activity, ALT_DECOR_DIMEN);
        }
        return 0;
    }

    // Shrinks the content view while the keyboard covers more than a quarter of it.
    private void onGlobalLayout(FrameLayout contentLayout, Activity activity) {
        contentLayout.getRootView().getHeight();
        int contentHeight = contentLayout.getHeight();
        markStep(1499195903);
        int visibleHeight = getVisibleHeight();
        // Skipping unchanged heights also stops the requestLayout in setContentHeight from setting
        // off this work again on every layout pass.
        if (visibleHeight != previousVisibleHeight) {
            previousVisibleHeight = visibleHeight;
            // Example: content 2000 and visible 1200 give a keyboard of 800, which is more than
            // 2000/4 = 500, so on KitKat and later the height becomes 1200 + topInset, which is
            // 1275 with a topInset of 75.
            int keyboardHeight = contentHeight - visibleHeight;
            markStep(1845632744);
            // In multi-window mode, any positive covered height shrinks the view, with no quarter
            // threshold and no topInset added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                if (keyboardHeight > 0) {
                    setContentHeight(contentHeight - keyboardHeight);
                } else {
                    markStep(1772240845);
                    setContentHeight(-1);
                }
            } else if (keyboardHeight > contentHeight / 4) {
                markStep(1257869131);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    setContentHeight(contentHeight - keyboardHeight + topInset);
                } else {
                    setContentHeight(contentHeight - keyboardHeight);
                }
            } else {
                markStep(-754056886);
                setContentHeight(-1);
            }
        }
        markStep(1185305842);
    }

    /**
     * Changes the height and requests a layout only when the value actually differs. It relies on
     * layoutParams being set, which is true whenever the listener was registered.
     */
    private void setContentHeight(int height) {
        if (layoutParams.height != height) {
            markStep(-1755566017);
            layoutParams.height = height;
            contentView.requestLayout();
        }
    }

    /**
     * Swallows any exception and does not reset the height, so the view keeps whatever height it
     * last had.
     */
    public void detach() {
        try {
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
        }
        markStep(1887014206);
    }

    /**
     * Returns a constant and ignores its argument.
     */
    public static double markStep(int id) {
        return 0.4803576052101014;
    }
}
