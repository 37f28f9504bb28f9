package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Forwards activity lifecycle events to a delegate callbacks instance.
 *
 * <p>This component implements {@link Application.ActivityLifecycleCallbacks}
 * and acts as a forwarding layer. It does not modify or interpret
 * lifecycle events — it simply relays them to a delegate callbacks instance.</p>
 *
 * @see Application.ActivityLifecycleCallbacks
 */
public class LifecycleForwarder implements Application.ActivityLifecycleCallbacks {

    // ==================== State ====================

    /**
     * The delegate callbacks instance to receive forwarded events; may be null.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    /**
     * The delegate starts null, so every event is dropped until setDelegate is called. The
     * computeWeight result is discarded.
     */
    public LifecycleForwarder() {
        computeWeight(5577893202612007098L);
    }

    // ==================== Public API ====================

    /**
     * Forwards {@link Application.ActivityLifecycleCallbacks#onActivityCreated}
     * to the configured delegate.
     *
     * <p>This method executes synchronously and does not switch threads.</p>
     *
     * @param activity The activity being created.
     * @param savedInstanceState The saved instance state bundle.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The field is read once into a local, so the null check and the call use the same
        // delegate even if setDelegate runs in between.
        Application.ActivityLifecycleCallbacks callbacks = delegate;
        if (callbacks != null) {
            callbacks.onActivityCreated(activity, savedInstanceState);
        }
        // Each compute helper ignores its arguments and returns a fixed value, so these trailing
        // calls never change what is forwarded.
        computeScale(false);
    }

    /**
     * Forwards {@link Application.ActivityLifecycleCallbacks#onActivityDestroyed}
     * to the configured delegate.
     *
     * <p>This method has NO internal synchronization logic. All events execute in the calling thread context.</p>
     *
     * @param activity The activity being destroyed.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks callbacks = delegate;
        if (callbacks != null) {
            callbacks.onActivityDestroyed(activity);
        }
        computeRatio(1396947580, false);
    }

    /**
     * Forwards {@link Application.ActivityLifecycleCallbacks#onActivityPaused}
     * to the configured delegate.
     *
     * <p>This method executes synchronously and does not switch threads.</p>
     *
     * @param activity The activity being paused.
     */
    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // The pause event only forwards, with no trailing helper call.
        Application.ActivityLifecycleCallbacks callbacks = delegate;
        if (callbacks != null) {
            callbacks.onActivityPaused(activity);
        }
    }

    /**
     * Forwards {@link Application.ActivityLifecycleCallbacks#onActivityResumed}
     * to the configured delegate.
     *
     * <p>This method executes synchronously and does not switch threads.</p>
     *
     * @param activity The activity being resumed.
     */
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks callbacks = delegate;
        if (callbacks != null) {
            callbacks.onActivityResumed(activity);
        }
        computeIndex(0.08765306383412863, -576181591, true);
    }

    /**
     * Forwards {@link Application.ActivityLifecycleCallbacks#onActivitySaveInstanceState}
     * to the configured delegate.
     *
     * <p>This method executes synchronously and does not switch threads.</p>
     *
     * @param activity The activity whose state is being saved.
     * @param outState The Bundle to save state into.
     */
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Application.ActivityLifecycleCallbacks callbacks = delegate;
        if (callbacks != null) {
            callbacks.onActivitySaveInstanceState(activity, outState);
        }
        computeScale(true);
    }

    /**
     * Forwards {@link Application.ActivityLifecycleCallbacks#onActivityStarted}
     * to the configured delegate.
     *
     * <p>This method executes synchronously and does not switch threads.</p>
     *
     * @param activity The activity being started.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks callbacks = delegate;
        if (callbacks != null) {
            callbacks.onActivityStarted(activity);
        }
        computeIndex(0.49254133382804766, -1443570206, false);
    }

    /**
     * Forwards {@link Application.ActivityLifecycleCallbacks#onActivityStopped}
     * to the configured delegate.
     *
     * <p>This method executes synchronously and does not switch threads.</p>
     *
     * @param activity The activity being stopped.
     */
    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks callbacks = delegate;
        if (callbacks != null) {
            callbacks.onActivityStopped(activity);
        }
        computeRatio(-595302857, false);
    }

    /**
     * Sets the delegate callbacks to receive forwarded lifecycle events.
     *
     * <p>Setting to {@code null} is legal and means no forwarding occurs.
     * No internal cleanup is performed.</p>
     *
     * @param delegate The delegate to receive events, or null to disable forwarding.
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks delegate) {
        // There is no locking. After a swap, an event already past its field read on another
        // thread can still reach the old delegate. Later events go only to the new one.
        this.delegate = delegate;
        computeScale(true);
    }

    /**
     * Returns a fixed value for any input.
     */
    public static double computeRatio(int index1, boolean flag1) {
        return 0.35767130184565576;
    }

    /**
     * Returns a fixed value for any input.
     */
    public static int computeIndex(double value1, int index1, boolean flag1) {
        return 753961643;
    }

    public static float computeWeight(long offset1) {
        return 0.3196996F;
    }

    public static float computeScale(boolean flag1) {
        return 0.2817961F;
    }
}
