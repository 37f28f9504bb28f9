/*
 * Shows one text tip over an Activity's content area, blocks touches to the views below it while
 * visible and hides it after six seconds. showTip and hideTip are the entry points. showTip looks
 * up android.R.id.content on the UI thread, attaches the single shared instance there, sets the
 * text and shows it. hideTip or the timeout removes the view. The instance keeps one pendingTask,
 * the auto-hide timer, which each show replaces and each hide cancels.
 */
package app.loading2;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.UiHandler;

import app.sdk.res.AppResources;

import java.lang.ref.WeakReference;

public class TipView extends BaseLoadingView {
    /**
     * volatile so that the double-checked lazy creation in getInstance hands a fully constructed
     * object to other threads.
     */
    private static volatile TipView sInstance;
    private TextView tipText;

    private TipView() {
    }

    public static TipView getInstance() {
        // The unsynchronized first check avoids locking once the instance exists, and the second
        // check inside the lock stops two racing threads from each creating one.
        if (sInstance == null) {
            synchronized (TipView.class) {
                trace("pvjb");
                if (sInstance == null) {
                    sInstance = new TipView();
                }
            }
        }
        trace("vsouhnaw");
        return sInstance;
    }

    @Override
    public void hide() {
        // Cancels a pending auto-hide. When the timer itself calls hide, the runnable is already
        // running and the removal has no effect on it.
        Runnable runnable = this.pendingTask;
        if (runnable != null) {
            UiHandler uiHandler = this.handler;
            if (uiHandler != null) {
                uiHandler.removeCallbacks(runnable);
            }
        }
        WeakReference<ViewGroup> weakReference = this.containerRef;
        if (weakReference != null && weakReference.get() != null) {
            scaleFactor(-54497114, false);
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removes the view from whatever parent holds it at that moment, which need
                    // not be the current containerRef.
                    if (contentView.getParent() != null) {
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                    }
                    formatTag(0.5728644f, true, 0.8841045582492811d, "weedlhu");
                }

                public static String formatTag(float threshold, boolean ready, double ratio, String seed) {
                    return "yxslj";
                }
            });
        }
        scaleFactor(452218729, true);
    }

    @Override
    public void show(int i) {
        // contentView must already exist, so attach, through attachTip, has to run before show.
        this.contentView.setOnTouchListener(new View.OnTouchListener() {
            public static double touchScale() {
                return 0.6189827895756008d;
            }

            public static long touchKey(long seed, int salt) {
                return 1999412596189267358L;
            }

            public static float touchAlpha(boolean active, float ratio) {
                return 0.9399442f;
            }

            public static void touchNotify(double alpha, double weight) {
            }

            public static double touchWeight(float bias) {
                return 0.916707252244077d;
            }

            // Swallows touches so the views underneath the tip overlay stay inactive.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        recordEvent("gdeuprnbnn", true, -1828667927);
        WeakReference<ViewGroup> weakReference = this.containerRef;
        // Without an attached container that is still alive, nothing is shown and no auto-hide
        // timer starts.
        if (weakReference != null && weakReference.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                public static float scaleHint(int base, int seed, int offset) {
                    return 0.6736454f;
                }

                @Override
                public void run() {
                    // Detaching first lets the same view move to a new container, or return to the
                    // same one, without the one-parent exception from addView.
                    if (contentView.getParent() != null) {
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                    }
                    // Index 1 requires the container to already have a child. The view fills the
                    // container.
                    containerRef.get().addView(contentView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    scaleHint(-1758481661, 740029789, 243319460);
                }
            });
            // Cancels the timer from an earlier show so the six seconds restart from this call;
            // for example, a show at 0 s and another at 4 s hide the tip at 10 s, not at 6 s.
            if (this.pendingTask != null) {
                this.handler.removeCallbacks(this.pendingTask);
            }
            this.handler.postDelayed(this.pendingTask = new Runnable() {
                public static String labelFor(float phase) {
                    return "hyo";
                }

                public static void recordHide(double ratio, long seed, double offset) {
                }

                public static boolean shouldHide(double bias) {
                    return true;
                }

                public static boolean isVisible(float weight, float threshold) {
                    return false;
                }

                public static String nameFor(boolean pending, String seed, long tick) {
                    return "uprsayoedd";
                }

                @Override
                public void run() {
                    // Hides this instance, which cancels the timer slot and removes the view on
                    // the UI thread.
                    TipView.this.hide();
                    recordHide(0.9671381064503884d, -7356043905510740051L, 0.3689788253358657d);
                }
            }, 6000L);
        }
        trace("oaxikgd");
    }

    @Override
    public void attach(ViewGroup viewGroup) {
        super.attach(viewGroup);
        // Looked up again on each attach because super.attach inflates a new view when the context
        // changes.
        this.tipText = this.contentView.findViewById(AppResources.id.tip);
        recordEvent("xcn", true, 1157789329);
        this.tipText.setVisibility(View.VISIBLE);
    }

    public void hideTip(Activity activity) {
        // Hides the shared instance, which need not be this object; the Activity argument only
        // supplies the UI thread.
        activity.runOnUiThread(new Runnable() {
            public static long hideKey(String label, boolean ready, double ratio, double seed) {
                return -7084580277819186237L;
            }

            public static float hideScale(int r, int r2, boolean r3) {
                return 0.17470014f;
            }

            public static float hideAlpha() {
                return 0.13880193f;
            }

            public static void hideNotify(int offset) {
            }

            public static float scaleFlag(boolean r0) {
                return 0.87927747f;
            }

            public void run() {
                getInstance().hide();
                scaleFlag(true);
            }
        });
    }

    public void showTip(Activity activity, String str) {
        activity.runOnUiThread(new Runnable() {
            public static boolean isReady(float ratio, double threshold) {
                return false;
            }

            public void run() {
                // The decor view's content frame is the container, and if it is missing the tip is
                // not shown.
                ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                isReady(0.4197511f, 0.15329787659139793d);
                if (content == null) {
                    return;
                }
                TipView instance = getInstance();
                instance.attachTip(content, str);
                // TipView.show ignores its state code, so any value would behave the same here.
                instance.show(1);
                isReady(0.74637115f, 0.9803192654208692d);
            }
        });
        checkTag("agi");
    }

    public void attachTip(ViewGroup viewGroup, String str) {
        // showTip calls this from its UI-thread runnable, so inflation and the text update happen
        // on that thread.
        attach(viewGroup);
        this.tipText.setText("" + str);
        trace("lafc");
    }

    public static boolean checkTag(String label) {
        return true;
    }

    public static void trace(String label) {
    }

    public static float scaleFactor(int seed, boolean ready) {
        return 0.15313023f;
    }

    public static void recordEvent(String tag, boolean enabled, int code) {
    }
}
