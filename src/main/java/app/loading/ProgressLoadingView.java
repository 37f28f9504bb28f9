/*
 * Adds the loading layout over a container and, after 250 ms, switches its progress widget to a
 * success or failure state. show adds the layout at child index 1 right away on the activity's UI
 * thread, while the status change waits on handler. hide cancels that pending runnable, stops the
 * animation and removes the layout. attachTo must run first, because it inflates the layout
 * through the base class and looks up progressView.
 */
package app.loading;

import android.view.ViewGroup;

import main.sdk.core.AppResources;
import pub.core.egret.view.loading.QfqStyleProgress;

public class ProgressLoadingView extends BaseLoadingView {

    /**
     * The progress widget inside loadingView, which stays null until attachTo runs.
     */
    private QfqStyleProgress progressView;

    @Override
    public void hide() {
        // Cancelling here means that show(STATE_SUCCESS) followed by hide within 250 ms never
        // reaches showSuccess. Only the runnable last stored in pendingTask is cancelled.
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks(pendingTask);
        }

        if (progressView != null) {
            progressView.clearAnimation();
        }

        // When the container was collected or never attached, the method stops here and the layout
        // stays where it is.
        if (containerRef == null || containerRef.get() == null) {
            return;
        }

        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                containerRef.get().removeView(loadingView);
            }
        });
    }

    @Override
    public void show(final int state) {
        // STATE_LOADING and unknown values post a runnable that changes nothing. Success and fail
        // update progressView through runOnUiThread.
        handler.postDelayed(pendingTask = new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case STATE_LOADING:
                        break;
                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check keeps showSuccess from firing twice when show
                                // repeats with the same state.
                                if (progressView.getStatus() != QfqStyleProgress.Status.LoadSuccess) {
                                    progressView.setStatus(QfqStyleProgress.Status.LoadSuccess);
                                    progressView.showSuccess();
                                }
                            }
                        });
                        break;
                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressView.getStatus() != QfqStyleProgress.Status.LoadFail) {
                                    progressView.setStatus(QfqStyleProgress.Status.LoadFail);
                                    progressView.showFail();
                                }
                            }
                        });
                        break;
                }
            }
        }, 250L);

        // loadingView is added only while it has no parent, and index 1 needs the container to
        // hold at least one child.
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingView.getParent() == null) {
                        containerRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            });
        }
    }

    @Override
    public void attachTo(ViewGroup container) {
        super.attachTo(container);

        // This must follow super.attachTo, which may replace loadingView, so that progressView
        // belongs to the current layout.
        progressView = loadingView.findViewById(AppResources.id.progress);
    }
}
