/*
 * Holds popup settings for one Activity in mutable fields, written through chained setters that
 * each return this and read back through plain getters. All three constructors give the same
 * defaults (orientation and timeout -1, gravity 2, animated, cancelable, autoDismiss and keepOpen
 * true) and differ only in also storing a title or a container. Several setters change more than
 * their named field: the paired text setters pick mode 1 or 2 or raise titled, actionable or
 * cancelable, so the last call decides those flags.
 */
package app.popup2;

import android.app.Activity;
import android.view.ViewGroup;

public class ViewConfig {
    /**
     * Set true only by setMessageAndDetail, and so also by clearMessage; otherwise it stays false.
     */
    private boolean actionable;
    private String detail, footer, hint, label, message, name, negativeLabel;
    private String subtitle, tag, title;
    private boolean titled, cancelable, animated, clickable, reversed;
    private boolean dismissible, selected, collapsed, overlay, autoDismiss, keepOpen;
    /**
     * Only ever set to true; setLarge(false) marks collapsed instead of clearing this.
     */
    private boolean large;
    private int height, width;
    /**
     * Mode is 0 until setLabelIndexAndTag or setHintAndFooter picks 1 or 2.
     */
    private int gravity, index, mode, padding, timeout, orientation;
    private Activity activity;
    private ViewGroup container;

    /**
     * Also forces cancelable to false, so setCancelable(true) must come after this call to make
     * the popup cancelable again.
     */
    public ViewConfig setMessageAndDetail(String message, String detail) {
        this.cancelable = false;
        this.actionable = true;
        this.message = message;
        this.detail = detail;
        return this;
    }

    public ViewConfig setKeepOpen(boolean keepOpen) {
        this.keepOpen = keepOpen;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public ViewConfig setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public ViewConfig setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public boolean isReversed() {
        return reversed;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Selects mode 1 while setHintAndFooter selects mode 2; the later call wins, but neither
     * clears the other's text fields.
     */
    public ViewConfig setLabelIndexAndTag(String label, int index, String tag) {
        this.mode = 1;
        this.label = label;
        this.index = index;
        this.tag = tag;
        return this;
    }

    // -1 means unset: fall back to a value chosen by size
    public int resolveOrientation() {
        int i = this.orientation;
        if (i == -1) {
            // For example, with orientation left at -1 and setLarge(true) called, this yields 5,
            // otherwise 4; any other stored value, including 0, is returned unchanged.
            i = this.large ? 5 : 4;
        }
        return i;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getName() {
        return name;
    }

    public int getTimeout() {
        return timeout;
    }

    public ViewConfig setReversed(boolean reversed) {
        this.reversed = reversed;
        return this;
    }

    public ViewConfig setOverlay(boolean overlay) {
        this.overlay = overlay;
        return this;
    }

    public ViewConfig setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public ViewConfig setHintAndFooter(String hint, String footer) {
        this.mode = 2;
        this.hint = hint;
        this.footer = footer;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public boolean isKeepOpen() {
        return keepOpen;
    }

    public String getDetail() {
        return detail;
    }

    public int getIndex() {
        return index;
    }

    /**
     * True sets large and false sets collapsed, and neither branch resets the other flag, so once
     * large is true a later setLarge(false) leaves it true.
     */
    public ViewConfig setLarge(boolean large) {
        if (large) {
            this.large = true;
        } else {
            this.collapsed = true;
        }
        return this;
    }

    public ViewConfig setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    public String getNegativeLabel() {
        return negativeLabel;
    }

    public ViewConfig setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ViewConfig setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public ViewConfig setNameAndTimeout(String name, int timeout) {
        this.name = name;
        // Zero or below becomes 1022, e.g. a timeout of 0 stores 1022 while 3000 stays 3000;
        // getTimeout returns the constructor's -1 only if this is never called.
        this.timeout = timeout <= 0 ? 1022 : timeout;
        return this;
    }

    @Deprecated
    public ViewConfig setMessageAndDetailLegacy(String message, String detail) {
        this.cancelable = false;
        this.message = message;
        this.detail = detail;
        return this;
    }

    public boolean isTitled() {
        return titled;
    }

    public ViewConfig clearMessage() {
        // Nulls message and detail through setMessageAndDetail, so it also sets cancelable false
        // and actionable true.
        return setMessageAndDetail(null, null);
    }

    public boolean isClickable() {
        return clickable;
    }

    public ViewConfig setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public boolean isActionable() {
        return actionable;
    }

    public int getMode() {
        return mode;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public ViewConfig setTitleAndSubtitle(String title, String subtitle) {
        this.titled = true;
        this.title = title;
        this.subtitle = subtitle;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public ViewConfig setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public int getPadding() {
        return padding;
    }

    public boolean isActivityGone() {
        Activity activity = this.activity;
        // The null check comes first, so the two Activity calls run only on a present Activity.
        return activity == null || activity.isDestroyed() || this.activity.isFinishing();
    }

    public boolean isLarge() {
        return large;
    }

    /**
     * Overwrites title without setting titled, unlike setTitleAndSubtitle.
     */
    public ViewConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public ViewConfig setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ViewConfig setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public int getGravity() {
        return gravity;
    }

    public String getTag() {
        return tag;
    }

    public String getHint() {
        return hint;
    }

    public boolean isOverlay() {
        return overlay;
    }

    public String getFooter() {
        return footer;
    }

    public boolean isAnimated() {
        return animated;
    }

    public ViewConfig setNegativeLabel(String negativeLabel) {
        this.negativeLabel = negativeLabel;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    /**
     * The only constructor that stores a title; titled still stays false and container stays null.
     */
    public ViewConfig(Activity activity, String title) {
        this.orientation = -1;
        this.animated = true;
        this.cancelable = true;
        this.gravity = 2;
        this.autoDismiss = true;
        this.keepOpen = true;
        this.timeout = -1;
        this.activity = activity;
        this.title = title;
    }

    public ViewConfig(Activity activity) {
        this.orientation = -1;
        this.animated = true;
        this.cancelable = true;
        this.actionable = false;
        this.gravity = 2;
        this.autoDismiss = true;
        this.keepOpen = true;
        this.timeout = -1;
        this.activity = activity;
    }

    /**
     * The only constructor that stores the container returned by getContainer.
     */
    public ViewConfig(Activity activity, ViewGroup container) {
        this.orientation = -1;
        this.animated = true;
        this.cancelable = true;
        this.actionable = false;
        this.gravity = 2;
        this.autoDismiss = true;
        this.keepOpen = true;
        this.timeout = -1;
        this.activity = activity;
        this.container = container;
    }

    public static String describe(long first, long second, long third) {
        // Ignores its arguments and always returns the same fixed string.
        return "mory";
    }

    public static boolean check(boolean flag, String text, long value, float ratio) {
        // Ignores its arguments and always returns true.
        return true;
    }
}
