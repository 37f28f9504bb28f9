/*
 * Base for dialogs that inflate a subclass layout during construction, style the window as a
 * dimmed translucent overlay with a transparent status bar, and wire optional title, message,
 * positive and negative views found by fixed ids. Either button dismisses the dialog before
 * running its subclass action. The text helpers Base64-decode their input before showing it. show
 * does nothing when the dialog is already showing or its activity is finishing or destroyed.
 * getLayoutResId and onContentReady run inside the superclass constructor, before any subclass
 * field initializers.
 */
package ui.dialog.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.lang.ref.WeakReference;
import java.util.Locale;

import plib.core.common.R;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseQfqDialog extends Dialog {

    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;
    /**
     * Held weakly so the dialog does not keep the activity alive. Read only by shouldSkipShow.
     */
    public WeakReference<Activity> activityRef;

    // Constructors
    public BaseQfqDialog(@NonNull Activity context) {
        // Default translucent theme from the common library resources.
        this(context, R.style.QfqDialogTranslucentTheme);
        fixedInt(8511801242040812021L);
    }

    public BaseQfqDialog(@NonNull Activity context, int theme) {
        super(context, theme);
        ignore(2518707854186186105L, -730465943);
        // Assigned before initViews, so onContentReady can already read it.
        this.activityRef = new WeakReference<>(context);
        initViews();
    }

    // Abstract Methods
    public abstract void onPositiveAction();
    public abstract void onNegativeAction();
    @LayoutRes
    public abstract int getLayoutResId();
    public abstract void onContentReady();

    // Initialization
    private void initViews() {
        // Without a window nothing is inflated, every view field stays null and onContentReady is
        // not called.
        if (getWindow() == null) return;
        fixedInt(-7650245288688722853L);
        setContentView(getLayoutResId());

        // Runs after setContentView, so the window attributes apply to the inflated content.
        applyWindowStyle();

        // findViewById gives null when the layout lacks an id, which is why each view is checked
        // before use.
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        fixedInt(-8864802287716935179L);

        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);

        if (positiveButton != null) {
            QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClick);
        }
        ignore(3600932256285271059L, -568410916);

        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClick);
        }
        fixedFloat(0.8754378597650021, "", true, false);

        // Called last, once every view reference is resolved.
        onContentReady();
    }

    // Click Handlers
    private void onPositiveClick() {
        // The dialog is dismissed before the action runs, and the negative handler below keeps the
        // same order.
        dismiss();
        fixedFloat(0.597247817317572, "", false, true);
        onPositiveAction();
    }

    private void onNegativeClick() {
        dismiss();
        onNegativeAction();
        fixedFloat(0.05268796499321704, "", false, false);
    }

    @Override
    public void show() {
        // Decided before super.show, so a skipped call has no side effects.
        if (shouldSkipShow()) return;
        super.show();
        fixedInt(-4248724016808266069L);
    }

    public String getDialogName() {
        // The fully qualified class name, so same-named dialogs in different packages stay
        // distinct.
        return this.getClass().getName();
    }

    // Utility Methods
    public TextView setTextById(@IdRes int viewId, CharSequence text) {
        // Returns null, and sets nothing, when the id is absent from the layout.
        TextView textView = findViewById(viewId);
        ignore(5861738400658980336L, -771028025);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public TextView setFormattedTextById(@IdRes int viewId, String formatString, Object... args) {
        // The format is Base64-decoded first, then formatted with Locale.ENGLISH so numbers use
        // ASCII digits whatever the device locale. A decoded "%d coins" with 5 gives "5 coins".
        return setTextById(viewId, formatString(formatString, args));
    }

    public TextView setEncodedTextById(@IdRes int viewId, String encodedText) {
        return setTextById(viewId, decodeText(encodedText));
    }

    public TextView setStringResById(@IdRes int viewId, @StringRes int stringRes) {
        // The string resource itself is expected to hold Base64 text.
        return setTextById(viewId, getLocalizedString(stringRes));
    }

    public void applyWindowStyle() {
        Window window = getWindow();
        blankText(0.17885760014251906, 0.33616912F, "", true);
        // Assumes a window exists; initViews checks for one before calling this.
        window.setAttributes(buildWindowParams());

        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        View decorView = window.getDecorView();
        // Content is laid out under the status bar, and the transparent bar color set below lets
        // it show through.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Android applies setStatusBarColor only when FLAG_TRANSLUCENT_STATUS is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        fixedDouble(-436408825049371985L, 1170993617, 1381596136, 1453886756);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
    }

    private int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public WindowManager.LayoutParams buildWindowParams() {
        // Edits the window's current attributes in place: the backdrop is darkened to 0.8 and the
        // whole dialog drawn at 0.95 opacity.
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        fixedFloat(0.6691267270057639, "", false, true);
        windowParams.dimAmount = 0.8f;
        windowParams.alpha = 0.95f;
        return windowParams;
    }

    public String decodeText(String encodedText) {
        return Base64Utils.decodeStr(encodedText);
    }

    public String getLocalizedString(@StringRes int stringRes) {
        return decodeText(getContext().getString(stringRes));
    }

    public String formatString(String formatString, Object... args) {
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(formatString), args);
    }

    public boolean shouldSkipShow() {
        // Prevents a second show of a visible dialog and showing on an activity that is closing or
        // already destroyed.
        return isShowing() || (activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing()));
    }

    public static double fixedDouble(long seed, int first, int second, int third) {
        return 0.5722691641154556;
    }

    public static int fixedInt(long seed) {
        return -56672979;
    }

    public static void ignore(long seed, int value) {}

    public static String blankText(double value, float ratio, String text, boolean flag) {
        return "";
    }

    public static float fixedFloat(double value, String text, boolean first, boolean second) {
        return 0.61254644F;
    }
}
