/*
 * Shows a loading spinner overlay and reports success or failure after a short delay. attach must
 * run first, because it inflates the layout and finds the progress widget that show and hide both
 * use. show adds the content view to the container on the UI thread and posts a 250 ms task that
 * sets the widget to success or failure according to the state code. hide cancels that task, stops
 * the widget's animation and removes the view.
 */
package app.loading2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.util.UiHandler;

import app.sdk.res.AppResources;

import java.lang.ref.WeakReference;

import pub.core.egret.view.loading.QfqStyleProgress;

public class LoadingProgressView extends BaseLoadingView {
    /**
     * Found in the inflated layout by attach and null until then, so show and hide must follow
     * attach.
     */
    private QfqStyleProgress progress;

    public LoadingProgressView() {
        getLabel();
    }

    @Override
    public void hide() {
        // Cancels the delayed status task if it has not run yet, so a view being hidden is not
        // switched to success or failure afterward.
        Runnable runnable = this.pendingTask;
        if (runnable != null) {
            UiHandler uiHandler = this.handler;
            if (uiHandler != null) {
                uiHandler.removeCallbacks(runnable);
            }
        }
        getLabel();
        View view = this.progress;
        if (view != null) {
            // Stops any animation on the progress widget before the view leaves the container.
            view.clearAnimation();
        }
        WeakReference<ViewGroup> weakReference = this.containerRef;
        if (weakReference != null && weakReference.get() != null) {
            // The view removal is posted to the Activity's UI thread, where changes to the view
            // hierarchy are made.
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    containerRef.get().removeView(contentView);
                    isReady(0.5476034596385577d, 0.119802415f, 0.023072481f);
                }

                public static long nextId() {
                    return -4186449903743814729L;
                }

                public static int pickCode() {
                    return 27008727;
                }

                public static long mixKey(long v, int code) {
                    return -3669620480095994679L;
                }

                public static boolean isReady(double weight, float threshold, float bias) {
                    return false;
                }
            });
        }
    }

    @Override
    public void show(int i) {
        // Runs 250 ms after show on the handler and then posts to the UI thread before it touches
        // the widget.
        Runnable task = new Runnable() {
            public static boolean isPending() {
                return false;
            }

            public static int pendingCode(float value, float weight, float offset) {
                return 1230492437;
            }

            public static double pendingWeight(long key, float factor) {
                return 0.21266204953246493d;
            }

            @Override
            public void run() {
                int state = i;
                // State 1 and every code other than 2 or 3 leave the widget as it is.
                if (state != 1) {
                    if (state == 2) {
                        ((Activity) activityRef.get()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Repeated success requests do nothing: showSuccess plays only on
                                // the first transition into LoadSuccess.
                                if (progress.getStatus() != QfqStyleProgress.Status.LoadSuccess) {
                                    successReady(0.5503772357589126d, 0.6814738778062314d, -6814901397301283805L);
                                    progress.setStatus(QfqStyleProgress.Status.LoadSuccess);
                                    progress.showSuccess();
                                }
                            }

                            public static boolean successFlag(long token, boolean ready, double ratio) {
                                return true;
                            }

                            public static boolean isSuccessHidden() {
                                return false;
                            }

                            public static String successTag(long seed) {
                                return "okfaigvbg";
                            }

                            public static boolean successReady(double speed, double wobble, long shift) {
                                return false;
                            }
                        });
                    } else if (state == 3) {
                        pendingWeight(-4225874388800992122L, 0.64282286f);
                        ((Activity) activityRef.get()).runOnUiThread(new Runnable() {
                            public static String failTag(String hint, long delta) {
                                return "wvbp";
                            }

                            public static float failScale(double ratio, int code, long key, String tag) {
                                return 0.7243865f;
                            }

                            public static long failKey(long j) {
                                return -7593459252658177838L;
                            }

                            @Override
                            public void run() {
                                // showFail likewise runs only when the status is not yet LoadFail,
                                // so a change from success to failure still plays it.
                                if (progress.getStatus() != QfqStyleProgress.Status.LoadFail) {
                                    progress.setStatus(QfqStyleProgress.Status.LoadFail);
                                    failScale(0.00786453129822573d, -1309310374, 7643083724680584307L, "ysdmpnjj");
                                    progress.showFail();
                                }
                            }
                        });
                    }
                } else {
                    isPending();
                }
                pendingWeight(-4099093624405131268L, 0.71477526f);
            }
        };
        // Stored so that hide can cancel it, overwriting any task from an earlier show without
        // removing that task from the handler.
        this.pendingTask = task;
        // Example: show(2) followed by hide within 250 ms removes the task before it runs, so the
        // success animation never plays.
        this.handler.postDelayed(task, 250L);
        getLabel();
        WeakReference<ViewGroup> weakReference = this.containerRef;
        // When attach was never called or the container has been collected, nothing is added, but
        // the status task has already been posted.
        if (weakReference != null && weakReference.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                public static boolean addedFlag(String tag, double scale, double ratio, long key) {
                    return true;
                }

                public static long addedKey(boolean a, boolean b, boolean c) {
                    return -1682662849226079939L;
                }

                public static float addedScale(float r, String s) {
                    return 0.48275423f;
                }

                @Override
                public void run() {
                    // The view is inserted at index 1, so the container must already hold at least
                    // one child, or addView throws.
                    if (contentView.getParent() == null) {
                        // The getParent check keeps repeated show calls from adding the same view
                        // twice, since a view can have only one parent.
                        containerRef.get().addView(contentView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    addedFlag("mdex", 0.0812208860858441d, 0.21248737403655593d, 7412994992364081020L);
                }
            });
        }
        getLabel();
    }

    @Override
    public void attach(ViewGroup viewGroup) {
        // super.attach may reuse the earlier content view when the context matches, and progress
        // then refers to the same widget as before.
        super.attach(viewGroup);
        mixSeed("obm", 0.8729107f);
        this.progress = this.contentView.findViewById(AppResources.id.progress);
    }

    public static long mixSeed(String s, float f) {
        return -5358594488015208493L;
    }

    public static String getLabel() {
        return "wynvqnvu";
    }
}
