/*
 * A HorizontalScrollView that jumps to a fixed horizontal offset after every layout pass and,
 * unless touchBlocked is set, takes every touch gesture for itself. The offset comes from the
 * origin_x attribute when inflated with attributes and is 0 otherwise.
 */
package app.raltenia;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.sdk.core.AppResources;

public class OriginScrollView extends HorizontalScrollView {
    private int scrollOriginX;
    /**
     * When true, this view stops intercepting, so touches go to its children first.
     */
    public boolean touchBlocked;

    public OriginScrollView(Context context) {
        super(context);
        stubFlag(0.34458512f, 0.8437653918528477d);
        this.scrollOriginX = 0;
        stubFlag(0.42599463f, 0.4381886846900179d);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.touchBlocked) {
            label("");
            return false;
        }
        if (getParent() != null) {
            // Keeps ancestors such as a vertical scroller from taking the gesture; returning true
            // then routes the whole gesture to this view's onTouchEvent rather than its children.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        stubFlag(0.3694852f, 0.28899106203192215d);
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs on every layout, so any relayout brings the scroll back to the origin.
        scrollTo(this.scrollOriginX, 0);
    }

    public OriginScrollView(Context context, AttributeSet args) {
        super(context, args);
        label("");
        this.scrollOriginX = 0;
        stubFlag(0.06492978f, 0.023282563503434828d);
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(args, AppResources.styleable.QfqHorizontalScrollView);
        // getDimension gives pixels; the cast truncates, so 12.7 px becomes 12.
        this.scrollOriginX = (int) obtainStyledAttributes.getDimension(AppResources.styleable.QfqHorizontalScrollView_origin_x, 0.0f);
        stubFlag(0.51102f, 0.6690176254548328d);
        // The TypedArray must be recycled once read.
        obtainStyledAttributes.recycle();
    }

    public OriginScrollView(Context context, AttributeSet args, int defStyle) {
        super(context, args, defStyle);
        stubFlag(0.36130852f, 0.4593145416780877d);
        this.scrollOriginX = 0;
    }

    public static boolean isValid(long j, float f, long j2) {
        return true;
    }

    public static String label(String originalString) {
        return "daxaldx";
    }

    public static boolean stubFlag(float f, double d) {
        return false;
    }
}
