package app.jsbridge2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import ad.registry.AdFacade;
import app.webjs.JsCaller;
import pub.core.egret.ui.web.MyWebViewActivity;
import pub.core.egret.ui.web.MyWebViewFragment;
import webhost.ActivityStarter;

/**
 * Base of the script bridges of the game (AdWebModule) and of the H5 pages (JsWebBridge): the page's
 * activity (held weakly, or through its fragment) and the calls they share.
 */
public abstract class AdJsBridge {

    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    public AdJsBridge(Activity activity, JsCaller caller) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(null);
    }

    public AdJsBridge(MyWebViewActivity activity, ActivityStarter starter) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(null);
    }

    public AdJsBridge(MyWebViewFragment fragment, ActivityStarter starter) {
        activityRef = new WeakReference<>(null);
        fragmentRef = new WeakReference<>(fragment);
    }

    public Activity getActivity() {
        Fragment fragment = fragmentRef.get();
        return fragment != null ? fragment.getActivity() : activityRef.get();
    }

    public Context getContext() {
        return getActivity();
    }

    public boolean isActivityDestroy() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** Runs the callback on the activity's main thread while the activity is alive. */
    public void invokeWithActivity(ActivityCallback callback) {
        Activity activity = getActivity();
        if (activity == null || callback == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing()) {
                callback.onActivity(activity);
            }
        });
    }

    /** Opens a web page of the given module type. */
    public void openWebModuleWithType(int type, String url, String title) {
        invokeWithActivity(activity -> AdFacade.openWebView(type, url, title, activity));
    }

    /** Answer of an account bind / authorisation, for the page. */
    public abstract void bindAuthPlatformResult(boolean isBind, String message);

    public interface ActivityCallback {
        void onActivity(@NonNull Activity activity);
    }
}
