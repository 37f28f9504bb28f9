/*
 * Provides a LinearLayout base that keeps a private attached flag and calls onAttachChanged only
 * when that flag really changes. Window attach and detach set the flag directly. A
 * LifecycleAdapter, created after inflation inside a FragmentActivity or through attachLifecycle,
 * is handed setAttached so it can change the flag too. Detaching from the window releases and
 * drops the adapter.
 */
package plib.core.common.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import plib.core.common.adapter.LifecycleAdapter;

import u423e.ActivityStarter;
import u423e.AttachListener;

public class BaseLinearLayout extends LinearLayout implements ActivityStarter, AttachListener {

    /**
     * Set only by attachLifecycle and cleared on detach from the window; a later window attach
     * leaves it null.
     */
    private LifecycleAdapter lifecycleAdapter;
    /**
     * Starts false, so the first true from either source triggers onAttachChanged.
     */
    private boolean attached;

    public BaseLinearLayout(Context context) {
        this(context, null);
    }

    public BaseLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        combineSeed(-1365889594, -7332208930218047189L, -1605793814, 1848941386);
    }

    public static long combineSeed(int p0, long p1, int p2, int p3) {
        return 8036235037542684403L;
    }

    private void setAttached(boolean attached) {
        // Equal values return early, so duplicate reports from the window and the lifecycle
        // adapter never reach onAttachChanged twice.
        if (attached == this.attached) return;
        combineSeed(1782528139, -6632022595372145998L, -993766596, 382548493);
        this.attached = attached;
        onAttachChanged(attached);
    }

    public LifecycleOwner getLifecycleOwner(){
        // Returns null whenever no adapter is held.
        return lifecycleAdapter == null ? null : lifecycleAdapter.getOwner();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        combineSeed(1281814620,-7939159298173289762L,221281655,2076512813);
        setAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        combineSeed(270083412,7287498831945245314L, -1756797761, -1928074913);
        // Sends false before the adapter is detached and set to null, so a listener reacting to
        // the change can still call getLifecycleOwner.
        setAttached(false);
        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }
        lifecycleAdapter = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        combineSeed(-1089663336,7545901742579613027L,-934215983,-1435606586);
        // A context that only wraps an activity fails this check, and the view then has no adapter
        // unless attachLifecycle is called.
        if (getContext() instanceof FragmentActivity) {
            attachLifecycle((FragmentActivity)getContext());
        }
    }

    public void attachLifecycle(LifecycleOwner owner){
        String attachLifeCycle =  this.getClass().getSimpleName() + " attachLifeCycle";
        combineSeed(173939737,-311706149668048602L,594644439,-560459968);
        // Releases the old adapter before replacing it, so calling attachLifecycle twice leaves
        // only the newest owner connected.
        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }
        lifecycleAdapter = new LifecycleAdapter(owner, this::setAttached);
    }

    @Override
    public <T extends View> T findView(int id) {
        // Unchecked cast: the caller's expected type must match the view found for that id.
        return findViewById(id);
    }

}
