/*
 * Base for a view that inflates one loading layout and shows it inside a container. attachTo must
 * run before show or hide, since it records weak references to the container and its Activity and
 * sets loadingView. Subclasses keep delayed work in pendingTask so that hide can cancel it.
 */
package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import main.sdk.core.AppResources;

import java.lang.ref.WeakReference;

import ads.DelayHandler;

public abstract class BaseLoadingView {
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    public View loadingView;
    public WeakReference<ViewGroup> containerRef = null;
    public WeakReference<Activity> activityRef = null;
    public DelayHandler handler = new DelayHandler();
    public Runnable pendingTask;

    public void attachTo(ViewGroup container) {
        containerRef = new WeakReference<>(container);

        // The container's context is cast, so a container whose context is not an Activity throws
        // ClassCastException.
        activityRef = new WeakReference<>((Activity) containerRef.get().getContext());

        // Inflated once per context, then reused on later attaches to containers of that same context.
        if (loadingView == null || loadingView.getContext() != containerRef.get().getContext()) {
            loadingView = LayoutInflater.from(containerRef.get().getContext()).inflate(AppResources.layout.qfq_view_loading, null);
        }
    }

    public abstract void show(int type);

    public abstract void hide();
}
