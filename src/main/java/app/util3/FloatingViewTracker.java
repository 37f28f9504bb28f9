package app.util3;

import android.app.Activity;
import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import app.lifecycle.BaseActivityCallbacks;

import app.raltenia.RewardTipsView;

/**
 * 激励视频提示: follows the screen on top once started (the ad's player), shows the reward tips
 * view over it, and removes the view when the video ends.
 */
public class FloatingViewTracker extends BaseActivityCallbacks {

    private final Application application;
    private WeakReference<Activity> topActivity;
    private View tipsView;

    public FloatingViewTracker(Activity activity) {
        this.application = activity.getApplication();
        this.topActivity = new WeakReference<>(activity);
    }

    public void start() {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void show() {
        Activity activity = topActivity.get();
        if (tipsView != null || activity == null || activity.isFinishing()) {
            return;
        }
        tipsView = new RewardTipsView(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(tipsView, params);
    }

    public void stop() {
        end();
    }

    public void release() {
        end();
    }

    public void dispose() {
        end();
    }

    private void end() {
        application.unregisterActivityLifecycleCallbacks(this);
        if (tipsView != null && tipsView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipsView.getParent()).removeView(tipsView);
        }
        tipsView = null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }
}
