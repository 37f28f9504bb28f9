/*
 * Base class for a loading overlay that is attached to a container view group and then shown or
 * hidden by subclasses. attach keeps the container and its Activity only through weak references
 * and inflates the shared loading layout. Subclasses post delayed work on the handler and keep it
 * in pendingTask so that hide can cancel it.
 */
package app.loading2;

import android.app.Activity;
import app.util.UiHandler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.sdk.res.AppResources;

import java.lang.ref.WeakReference;

public abstract class BaseLoadingView {
    /**
     * Codes for show(int): LoadingProgressView treats 2 as success and 3 as failure, and any other
     * value, 1 included, leaves the status unchanged.
     */
    public static final int STATE_DISMISS = 1;
    public static final int STATE_FAIL = 3;
    public static final int STATE_SUCCESS = 2;
    public WeakReference<Activity> activityRef;
    public View contentView;
    public WeakReference<ViewGroup> containerRef;
    public UiHandler handler;
    public Runnable pendingTask;

    public abstract void hide();

    public abstract void show(int i);

    public BaseLoadingView() {
        initCode(-7051974363061715822L);
        this.containerRef = null;
        this.activityRef = null;
        this.handler = new UiHandler();
        scaleValue(false, -662194671, 8546425380294866372L, "fxk");
    }

    public void attach(ViewGroup viewGroup) {
        this.containerRef = new WeakReference<>(viewGroup);
        // The cast throws ClassCastException when the container's context is not an Activity.
        this.activityRef = new WeakReference<>((Activity) this.containerRef.get().getContext());
        scaleValue(false, -1712132972, -9146088555242590311L, "utvccvac");
        // Inflated once per context and reused across later attach calls with that same context.
        if (this.contentView == null || this.contentView.getContext() != this.containerRef.get().getContext()) {
            // The layout is inflated with a null root, so the XML root's layout params are not
            // applied, and subclasses pass MATCH_PARENT params when they add the view.
            this.contentView = LayoutInflater.from(this.containerRef.get().getContext()).inflate(AppResources.layout.qfq_view_loading, null);
        }
    }

    public static double scaleValue(boolean z, int i, long l, String str) {
        return 0.9672453324330204d;
    }

    public static int initCode(long l) {
        return 1609971459;
    }
}
