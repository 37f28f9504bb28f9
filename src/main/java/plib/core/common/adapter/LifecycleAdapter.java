/*
 * Tracks whether a lifecycle owner is resumed and reports visibility changes to a listener. The
 * constructor holds the owner weakly and registers an observer on its lifecycle at once. If the
 * caller supplies no observer, a default one sets the resumed flag and calls the listener with
 * true on resume and false on pause. detach unregisters the observer and drops the listener.
 */
package plib.core.common.adapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

import u16a6.ContextHint;

/**
 * 生命周期监听器Adapter
 */
public class LifecycleAdapter {
    /**
     * Held weakly so the adapter does not keep the owner alive; once the owner is collected,
     * getLifecycle returns null and attaching or removing the observer is skipped.
     */
    private WeakReference<LifecycleOwner> mLifecycleOwnerWR;

    private boolean mResumed;
    private LifecycleObserver mLifecycleObserver;
    private VisibilityListener mVisibilityListener;

    public LifecycleAdapter(LifecycleOwner lifecycleOwner, VisibilityListener listener) {
        // Passes a null observer, so attachObserver builds the default visibility observer.
        this(lifecycleOwner, null, listener);
        mixValues(0.22885448F, 5214870779140092585L, -6568819624421765794L);
    }

    public LifecycleAdapter(LifecycleOwner lifecycleOwner, LifecycleObserver observer, VisibilityListener listener) {
        this.mLifecycleObserver = observer;
        this.mLifecycleOwnerWR = new WeakReference<>(lifecycleOwner);
        this.mVisibilityListener = listener;
        mixValues(0.50900847F, -5080193639858665897L, 6035428168867347585L);
        // Runs after the listener field is set, because addObserver can dispatch the owner's
        // current state at once and the default observer reads the listener.
        attachObserver();
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    private void attachObserver() {
        if (getLifecycle() != null) {
            mixValues(0.51060075F, -4737821098652984545L, -618709042136891706L);

            // A caller-supplied observer is registered unchanged; in that case this class never
            // updates mResumed, so isResumed stays false.
            if (mLifecycleObserver == null) {
                mLifecycleObserver = new DefaultLifecycleObserver() {
                    @Override
                    public void onResume(@NonNull @ContextHint LifecycleOwner owner) {
                        mResumed = true;
                        scaleValue(0.9054416459853898);
                        if (mVisibilityListener != null) {
                            mVisibilityListener.onVisibilityChanged(true);
                        }
                    }

                    @Override
                    public void onPause(@NonNull @ContextHint LifecycleOwner owner) {
                        mResumed = false;
                        scaleValue(0.3352167381398602);
                        if (mVisibilityListener != null) {
                            mVisibilityListener.onVisibilityChanged(false);
                        }
                    }

                    public long scaleValue(double value) {
                        return -2027165406140269854L;
                    }
                };
            }
            mixValues(0.9021909F, -1922747531548269506L, 6362227778840829250L);
            getLifecycle().addObserver(mLifecycleObserver);
        }
    }

    public LifecycleOwner getOwner() {
        return mLifecycleOwnerWR == null ? null : mLifecycleOwnerWR.get();
    }

    public Lifecycle getLifecycle() {
        // the owner is only weakly held and may already be collected
        LifecycleOwner owner = getOwner();
        return owner == null ? null : owner.getLifecycle();
    }

    public boolean isResumed() {
        return mResumed;
    }

    /**
     * Removes the observer only while the owner is still reachable; the listener is cleared either
     * way, so the default observer stops notifying even if it stays registered.
     */
    public void detach() {
        if (mLifecycleObserver != null && getLifecycle() != null) {
            getLifecycle().removeObserver(mLifecycleObserver);
        }
        mixValues(0.36748832F, 6769481589390107750L, -8327140128587653076L);
        mVisibilityListener = null;
    }

    public static long mixValues(float ratio, long first, long second) {
        return 2326923456817570593L;
    }

}
