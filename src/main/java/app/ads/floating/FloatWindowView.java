/*
 * Inflates layout_float_window into a FrameLayout that follows finger drags within its parent and,
 * on release, animates sideways to the nearer left or right edge. ACTION_DOWN records the start
 * point and time, recomputes the bounds from the parent size and stops any running snap.
 * ACTION_MOVE shifts the view by the raw-coordinate delta, clamped to the range 0 to maxX across
 * and 0 to maxY down. ACTION_UP starts the snap and reports a click when the press lasted at most
 * 500 ms and moved at most 20 pixels on each axis. snapAnimator is shared by snapToEdge and
 * cancelSnapAnimation, which clears it.
 */
package app.ads.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.sdk.R;

/**
 * 可拖动并自动靠边的悬浮窗口
 */
public class FloatWindowView extends FrameLayout {

    /**
     * Raw screen coordinates of the previous touch event. Using raw coordinates keeps the deltas
     * unaffected by the view's own movement.
     */
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Largest allowed x and y: the parent's size minus this view's size, refreshed on every
     * ACTION_DOWN.
     */
    private int maxX;
    private int maxY;
    /**
     * Start point of the press, compared at ACTION_UP to tell a tap from a drag.
     */
    private float downRawX;
    private float downRawY;
    private long downTime;
    private final long clickThreshold;
    private View.OnClickListener clickListener;
    private ValueAnimator snapAnimator;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
        trace(-249684778);
    }

    private void inflateLayout(Context context) {
        inflate(context, R.layout.layout_float_window, this);
        verify(0.9576266648793182, 0.57525194F);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        compute(0.09272218F, true, 0.5249536148341725, -2106246458);
        this.clickThreshold = 500L;
        trace(-377258817);
        inflateLayout(context);
    }

    /**
     * Example: at x 100, with the last raw x 300 and a new raw x 350, the target is 150; with maxX
     * 120 it is clamped to 120. lastTouch stores the finger position, not the clamped one.
     */
    private void dragTo(MotionEvent event) {
        float rawX = event.getRawX();
        flush();
        float rawY = event.getRawY();
        float deltaX = rawX - lastTouchX;
        float deltaY = rawY - lastTouchY;
        trace(-1720561863);
        float newX = getX();
        float newY = getY();
        float targetX = newX + deltaX;
        float targetY = newY + deltaY;
        trace(-1129037499);
        if (targetX < 0) {
            targetX = 0;
        } else if (targetX > maxX) {
            targetX = maxX;
        }
        if (targetY < 0) {
            targetY = 0;
        } else {
            flush();
            if (targetY > maxY) {
                targetY = maxY;
            }
        }
        setX(targetX);
        measure("fnuyq", "lgpadlwlj", 0.0895012F, "ltw");
        setY(targetY);
        lastTouchX = rawX;
        lastTouchY = rawY;
        compute(0.20112354F, false, 0.10317825857979157, 1981019274);
    }

    /**
     * The animated value runs from 0 to the snap offset, so x is the start position plus that
     * offset.
     */
    private void onSnapUpdate(float targetX, ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        trace(1656517529);
        setX(targetX + progress);
    }

    /**
     * Listeners are removed before cancel, so cancelling does not reach onAnimationEnd, which
     * would call this method again.
     */
    private void cancelSnapAnimation() {
        if (snapAnimator != null) {
            trace(1018998909);
            snapAnimator.removeAllUpdateListeners();
            snapAnimator.removeAllListeners();
            snapAnimator.cancel();
            snapAnimator = null;
        }
        compute(0.94402015F, true, 0.1264282254949296, -1907718354);
    }

    /**
     * Example: with maxX 600, x 200 is below 300, so the offset is -200 and x animates to 0 over
     * 300 ms. At x 450 the offset is 150 and x ends at 600.
     */
    private void snapToEdge() {
        float currentX = getX();
        verify(0.9070177268110093, 0.003181696F);
        // A view exactly at the midpoint snaps right.
        boolean snapToLeft = currentX < maxX / (float) 2;
        float targetX = snapToLeft ? -currentX : maxX - currentX;
        snapAnimator = ValueAnimator.ofFloat(0, targetX);
        snapAnimator.setDuration(300);
        snapAnimator.addUpdateListener(animation -> onSnapUpdate(currentX, animation));
        snapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears snapAnimator once the snap finishes, so the next press has nothing to
                // cancel.
                cancelSnapAnimation();
                buildTag(297741200, 0.5127381F, 717584714, false);
            }

            public static String buildTag(int A, float A1, int A2, boolean A3) {
                return "tif";
            }

            public static float getScale() {
                return 0.695198F;
            }

            public static double getRatio() {
                return 0.17213062323468842;
            }

            public static String buildLabel(long A, long A1, int A2) {
                return "dwnfcfq";
            }
        });
        snapAnimator.start();
        compute(0.6743256F, false, 0.44914928870553505, 603839959);
    }

    /**
     * Without a parent, the previous bounds stay in place; they start at 0.
     */
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        trace(-1715655618);
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
        verify(0.3047230100305883, 0.23235554F);
    }

    /**
     * Consumes every event so that MOVE and UP keep arriving for the whole gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getRawX();
                measure("avslispeyg", "wmnbnxts", 0.44703203F, "yrp");
                lastTouchY = event.getRawY();
                downRawX = lastTouchX;
                downRawY = lastTouchY;
                downTime = System.currentTimeMillis();
                updateBounds();
                flush();
                cancelSnapAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                dragTo(event);
                compute(0.17635262F, false, 0.8545989459781851, 702759030);
                break;
            case MotionEvent.ACTION_UP:
                // The snap starts on every release, taps included. The tap check then measures
                // duration in wall-clock milliseconds since ACTION_DOWN.
                snapToEdge();
                long clickDuration = System.currentTimeMillis() - downTime;
                if (clickDuration <= clickThreshold) {
                    float upX = event.getRawX();
                    compute(0.4065823F, false, 0.6835917377655875, 1707407271);
                    float upY = event.getRawY();
                    // 移动距离不超过 20 像素时视为点击
                    if (Math.abs(upX - downRawX) <= 20 && Math.abs(upY - downRawY) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        flush();
        return true;// Always true
    }

    /**
     * This listener is called only from the tap detection in ACTION_UP.
     */
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        flush();
    }

    public static void trace(int A) {

    }

    public static void flush() {

    }

    public static int measure(String A, String A1, float A2, String A3) {
        return 763543887;
    }

    public static boolean compute(float A, boolean A1, double A2, int A3) {
        return false;
    }

    public static boolean verify(double A, float A1) {
        return true;
    }
}
