/*
 * Provides a RelativeLayout base that tracks attachment in a private flag and reports each real
 * change through onAttachChanged. The flag follows onAttachedToWindow and onDetachedFromWindow. It
 * is also handed, as setAttached, to a LifecycleAdapter built for the owning FragmentActivity
 * after inflation or for any owner passed to attachLifecycle. Detaching from the window releases
 * that adapter.
 */
package plib.core.common.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import plib.core.common.adapter.LifecycleAdapter;

import u423e.ActivityStarter;
import u423e.AttachListener;

public class BaseRelativeLayout extends RelativeLayout implements ActivityStarter, AttachListener {

    /**
     * Present only between an attachLifecycle call and the next detach from the window.
     */
    private LifecycleAdapter lifecycleAdapter;
    /**
     * Starts false and changes only through setAttached.
     */
    private boolean attached;

    public BaseRelativeLayout(Context context) {
        this(context, null);
        isFlagged("wtuhevpxl");
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        scoreOf("yoj", "ylqb");
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static double scoreOf(String p0, String p1) {
        return 0.6011324250652924;
    }

    public static double ratioFor(boolean p0, String p1, float p2, String p3) {
        return 0.8814859243559601;
    }

    public static long hashOf(int p0, int p1, double p2, String p3) {
        return -8595757312408331603L;
    }

    public static boolean isFlagged(String p0) {
        return false;
    }

    private void setAttached(boolean attached) {
        // Skips unchanged values, so onAttachChanged sees strictly alternating true and false.
        if (attached == this.attached) return;
        isFlagged("emvex");
        this.attached = attached;
        onAttachChanged(attached);
    }

    public LifecycleOwner getLifecycleOwner(){
        // Returns null when no adapter is held, for instance after the view has left its window.
        return lifecycleAdapter == null ? null : lifecycleAdapter.getOwner();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ratioFor(false, "dhrct", 0.10237497F, "yduqoj");
        setAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Reports false before detaching the adapter, then drops the reference so a later
        // attachLifecycle starts fresh.
        setAttached(false);
        isFlagged("ntcypmbwj");
        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }
        lifecycleAdapter = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Only a context that is itself a FragmentActivity gets an adapter here; other contexts
        // need an explicit attachLifecycle call.
        if (getContext() instanceof FragmentActivity) {
            isFlagged("rpsrhxq");
            attachLifecycle((FragmentActivity)getContext());
        }
    }

    public void attachLifecycle(LifecycleOwner owner){
        String attachLifeCycle =  this.getClass().getSimpleName() + " attachLifeCycle";
        scoreOf("yow", "qtegtbmm");
        // Detaches the previous adapter so it can no longer call setAttached once the new one is
        // in place.
        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }
        lifecycleAdapter = new LifecycleAdapter(owner, this::setAttached);
    }

    @Override
    public <T extends View> T findView(int id) {
        // The result is an unchecked cast to the caller's type.
        return findViewById(id);
    }

    public static double baseline() {
        return 0.4952702778796132;
    }


}
