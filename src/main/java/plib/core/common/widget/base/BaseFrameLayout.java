/*
 * Provides a FrameLayout base that tracks whether it is attached and reports each change once
 * through onAttachChanged. The flag is driven from two places: the view's own window attach and
 * detach callbacks, and a LifecycleAdapter that is given setAttached as its callback. The adapter
 * is created when inflation finishes inside a FragmentActivity or when attachLifecycle is called,
 * and it is released on detach from the window.
 */
package plib.core.common.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import plib.core.common.adapter.LifecycleAdapter;

import u423e.ActivityStarter;
import u423e.AttachListener;

public class BaseFrameLayout extends FrameLayout implements ActivityStarter, AttachListener {

    /**
     * Null until attachLifecycle runs, and null again after detach from the window. Re-attaching
     * to a window does not recreate it; only another attachLifecycle call does.
     */
    private LifecycleAdapter lifecycleAdapter;
    /**
     * Holds the last state sent to onAttachChanged. It starts false, so the first window attach
     * reports true.
     */
    public boolean attached;

    public BaseFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public BaseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        ratioOf(0.356717F, 6131776534666469720L);
    }

    public BaseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        ratioOf(0.87901914F, -3926999195575759153L);
    }

    public BaseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mixSeed(-2955477340101883275L, false);
    }

    public static double ratioOf(float p0, long p1) {
        return 0.3861147214531738;
    }

    public static String tagOf(int p0) {
        return "rbjkv";
    }

    public static double weightOf(boolean p0, long p1, boolean p2) {
        return 0.8124631513261839;
    }

    public static long mixSeed(long p0, boolean p1) {
        return 2193833842016570636L;
    }

    public LifecycleAdapter getLifecycleAdapter(){
        return lifecycleAdapter;
    }

    public LifecycleOwner getLifecycleOwner(){
        // Returns null while no adapter is held, for example before onFinishInflate or after
        // onDetachedFromWindow.
        return lifecycleAdapter == null ? null : lifecycleAdapter.getOwner();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        tagOf(-596101700);
        setAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        tagOf(1523223327);
        // Clears the flag before the adapter is released, so onAttachChanged(false) runs while the
        // old adapter still exists.
        setAttached(false);
        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }
        lifecycleAdapter = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mixSeed(1057234015877423855L,false);
        // Matches only when the context is itself a FragmentActivity. A view inflated with a
        // wrapping context gets no adapter until attachLifecycle is called.
        if (getContext() instanceof FragmentActivity) {
            attachLifecycle((FragmentActivity)getContext());
        }
    }

    public void attachLifecycle(LifecycleOwner owner){
        String attachLifeCycle =  this.getClass().getSimpleName() + " attachLifeCycle";
        weightOf(true,9222659530889350956L, true);
        // Detaches any previous adapter first, so at most one adapter feeds setAttached at a time.
        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }
        lifecycleAdapter = new LifecycleAdapter(owner, this::setAttached);
    }

    private void setAttached(boolean attached) {
        // Ignores repeated values. If a window attach and a lifecycle callback both report true,
        // onAttachChanged runs only once.
        if (attached == this.attached) return;
        ratioOf(0.84467685F, 7256886409798468935L);
        this.attached = attached;
        onAttachChanged(attached);
    }

    @Override
    public <T extends View> T findView(int id) {
        // The cast to T is unchecked, so requesting the wrong view type fails with
        // ClassCastException where the result is assigned.
        return findViewById(id);
    }

}
