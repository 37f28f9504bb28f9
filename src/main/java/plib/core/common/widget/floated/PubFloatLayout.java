/*
 * A RelativeLayout that drifts inside a rectangle, by default the parent's visible area, along a
 * bouncing zigzag path. Each leg is a linear int animation of X from the current position to the
 * left or right limit, while the update callback derives Y from the horizontal distance and a
 * random angle. When Y reaches the bottom or the top, the leg is cancelled and the end listener
 * starts a fresh leg, as it also does when X reaches a limit, until stopFloating runs.
 * beginFloating, setVisibility and the lifecycle hooks start, stop, pause and resume this loop,
 * sharing the animating and stopped flags.
 */
package plib.core.common.widget.floated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class PubFloatLayout extends RelativeLayout {

    // 随机数
    private final Random random = new Random();

    // 初始位置
    private int startX;
    /**
     * Y where the current leg began; each frame's Y is computed from it rather than accumulated.
     */
    private int startY;
    // 结束位置
    private int targetX;
    // 动画角度
    private int angle = 60;
    // 移动范围
    private final Rect movingRange = new Rect();

    /**
     * 动画时长,默认5000
     */
    private long maxDuration = 5000L;

    // 正反动画
    private ValueAnimator animator;

    // 正向移动 还是反向移动
    private boolean movingLeft;

    /**
     * True while the path climbs with Y decreasing; it flips at the bottom limit or at 0 and
     * carries over into the next leg.
     */
    private boolean reversed;
    /**
     * Guards beginFloating against a restart; it is set before the layout wait, so repeated calls
     * during that wait are ignored.
     */
    private boolean animating;

    /**
     * 是否已停止
     */
    private boolean stopped;

    public PubFloatLayout(@NonNull Context context) {
        this(context, null);
    }
    /**
     * Direction flips only when X is exactly at the left limit or exactly at the right limit; anywhere else the
     * previous direction is kept.
     */
    private void updateEdges() {
        int viewWidth = getWidth();
        float vX = getX();
        // A float is compared exactly with ints. A leg that ends naturally lands exactly on
        // targetX, so the next leg turns around, while a leg cut short by a vertical bounce keeps
        // heading the same way.
        if (vX == movingRange.left) {
            movingLeft = false; // 从左向右移动
        }
        if (vX == (movingRange.right - viewWidth)) {
            movingLeft = true; // 从右向左移动
        }
        startX = (int) vX;
        if (movingLeft) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - viewWidth;
        }
    }

    private void onFloatUpdate(int maxDistance, ValueAnimator animation) {
        // ofInt yields Integer values; X is set directly and Y is derived from how far X has moved
        // since startX.
        int currentX = (int) animation.getAnimatedValue();
        setX(currentX);
        int distanceMoved;
        if (movingLeft) {
            distanceMoved = startX - currentX;
        } else {
            distanceMoved = currentX - startX;
        }
        int currentY;
        // Example: with angle 45, startY 300 and distanceMoved 100, a climbing leg gives 300 - 100
        // / 1 = 200 and a descending one gives 400.
        if (reversed) {
            currentY = (int) (startY - distanceMoved / Math.tan(Math.toRadians(angle)));
        } else {
            currentY = (int) (startY + distanceMoved / Math.tan(Math.toRadians(angle)));
        }
        setY(currentY);
        // 到达底部 反转动画
        if (!reversed && (currentY >= (movingRange.bottom - getHeight()))) {
            reversed = true;
            // Cancelling still delivers onAnimationEnd, whose listener starts a new leg from here
            // with reversed set, so the path bounces off the bottom.
            animator.cancel();
        }
        // 到达顶部 反转动画
        if (reversed && currentY <= 0) {
            reversed = false;
            // Same restart at the top, now descending again.
            animator.cancel();
        }
    }

    private void ensureMovingRange() {
        // Filled only once, so a range from setMovingRange or from an earlier call is kept; the
        // parent's local rect is in the coordinate space that setX and setY use.
        if (movingRange.isEmpty()) {
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
        }
    }

    // 不随机,直接到右侧就可以了
    private void moveToEdge() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        int rangeW = movingRange.right - viewWidth;
        int rangeH = movingRange.bottom - viewHeight;
        // Places the view at the right limit and at the top, setting each axis only when the range
        // has room on it, so the first leg heads left.
        if (rangeW > 0) {
            setX(rangeW);
        }
        if (rangeH > 0) {
            setY(0);
        }
    }

    // 设置随机显示的位置
    private void setRandomPosition() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        int rangeW = movingRange.right - viewWidth;
        int rangeH = movingRange.bottom - viewHeight;
        // nextInt needs a positive bound, which the rangeW and rangeH checks guarantee.
        if (rangeW > 0) {
            int x = movingRange.left + random.nextInt(movingRange.right - viewWidth);
            setX(x);
        }
        if (rangeH > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - viewHeight);
            setY(y);
        }
    }

    private void showFloat(boolean randomPosition) {
        ensureMovingRange();
        if (randomPosition) {
            setRandomPosition();
        } else {
            // 位置一直
            moveToEdge();
        }
        // This goes through the setVisibility override; animating is already true there, so
        // beginFloating returns at once and only stopped is cleared.
        setVisibility(VISIBLE);
        startFloating();
    }

    private void startFloating() {
        // If there is no room to move on either axis, no animation is started.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            return;
        }
        if (null != animator) {
            // Listeners are removed before cancelling, so the old animator's end callback does not
            // start a second leg.
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        startY = (int) getY();
        // The angle is 30 to 69 degrees, picked anew each leg; since Y changes by distance /
        // tan(angle), 45 degrees moves Y as far as X, and 60 degrees about 0.58 px per px.
        angle = random.nextInt(40) + 30;
        updateEdges();
        // 开始属性动画
        animator = ObjectAnimator.ofInt(startX, targetX);
        int distance = Math.abs(startX - targetX);
        int container = movingRange.right;
        // Duration is distance × 6 ms, for example 500 px takes 3000 ms, which keeps the speed the
        // same across legs.
        animator.setDuration((long) (distance / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> onFloatUpdate(distance, animation));
        // 监听动画结束，执行动画
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Both a natural end and a cancel start the next leg unless stopped is set, which
                // keeps the float going indefinitely.
                if (stopped) {
                    animating = false;
                } else {
                    startFloating();
                }
            }
        });
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops the loop so no animator keeps running for a view that is off screen.
        stopFloating();
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Raises the view's Z so it draws above siblings with a lower Z.
        setTranslationZ(10.0f);
    }

    // 设置动画最大时长
    public void setMaxDuration(long millis) {
        maxDuration = millis;
    }

    // 外部可自行指定动画移动的范围,否则默认为父控件可视范围
    public void setMovingRange(Rect range) {
        // Null or empty rects are ignored, which leaves the previous range, or lets
        // ensureMovingRange fall back to the parent's.
        if (null != range && !range.isEmpty()) {
            movingRange.set(range);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-visible state stops floating; VISIBLE starts it again from the current position
        // unless it is already animating.
        if (visibility != VISIBLE) {
            stopFloating();
        } else {
            stopped = false;
            beginFloating(false);
        }
    }

    /**
     * 生命周期观察者
     */
    private LifecycleObserver lifecycleObserver;

    private Lifecycle boundLifecycle;

    /**
     * 生命周期管理入口（封装复用代码）
     * @param lifecycle 传入当前页面的生命周期对象
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        // A null lifecycle is ignored and leaves any existing binding in place.
        if (lifecycle != null) {
            // 先移除旧的观察者（避免重复绑定）
            if (lifecycleObserver != null) {
                // The lifecycle the observer was last added to is told to remove it.
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            if (lifecycleObserver == null) {
                // ON_RESUME and ON_PAUSE then resume and pause the current animator; other events
                // are ignored.
                lifecycleObserver = (LifecycleEventObserver) (source, event) -> onLifecycleEvent(source, event);
                lifecycle.addObserver(lifecycleObserver);
                boundLifecycle = lifecycle;
            }
       }
    }
    /**
     *  生命周期
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pause();
        }
    }

    public boolean isAnimating() {
        // Unlike the animating flag, this is false while paused or while waiting for layout.
        return null != animator && animator.isRunning() && !animator.isPaused();
    }

    public void pause() {
        // Pausing freezes the current leg where it is; resume continues it from there.
        if (null != animator && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void beginFloating(boolean randomPosition) {
        // 已经在执行位移的不再执行
        if (animating) return;

        // Hiding the view first stops floating and clears both flags, which are set again just
        // below.
        if (randomPosition) {
            setVisibility(INVISIBLE);
        }
        animating = true;
        stopped = false;
        // An empty range means the parent may not be laid out yet, so placement waits for the next
        // layout pass, and the listener removes itself after one call.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showFloat(randomPosition);
                }
            });
        } else {
            showFloat(randomPosition);
        }
    }

    public void stopFloating() {
        // Listeners are removed before the cancel, so no new leg starts and the view stays where
        // it stopped.
        stopped = true;
        animating = false;
        if (null != animator) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void resume() {
        // Only a paused animator is resumed; this does nothing after stopFloating because the
        // animator is null.
        if (null != animator && animator.isPaused()) {
            animator.resume();
        }
    }
}
