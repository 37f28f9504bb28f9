/*
 * Shows one shared tip layout with a message over an activity's content view and removes it after
 * six seconds. showTip is the entry point: on the UI thread it finds android.R.id.content,
 * attaches the singleton there through showWithText, sets the text and calls show. show blocks
 * touches, re-adds the layout at child index 1 and restarts the auto-hide timer. hide cancels that
 * timer and detaches the layout from any parent that holds it.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import main.sdk.core.AppResources;

public class TipView extends BaseLoadingView {
    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built object.
     */
    private static volatile TipView instance;

    private TextView tipText;

    private TipView() {
    }

    public static TipView getInstance() {
        if (instance == null) {
            synchronized (TipView.class) {
                if (instance == null) {
                    instance = new TipView();
                }
            }
        }
        return instance;
    }

    @Override
    public void hide() {
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks(pendingTask);
        }

        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                }
            });
        }
    }

    @Override
    public void show(int type) {
        // Swallow touches so the content below the tip stays blocked
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The layout is first removed from any old parent, so it can move between
                    // containers, because addView throws when the child still has a parent.
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }

                    containerRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });

            // Each show restarts the timer, so a second call 4 s after the first keeps the tip up
            // until 6 s after the second call.
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }
            handler.postDelayed(pendingTask = new Runnable() {
                @Override
                public void run() {
                    hide();
                }
            }, 6000L);
        }
    }

    @Override
    public void attachTo(ViewGroup container) {
        super.attachTo(container);

        tipText = loadingView.findViewById(AppResources.id.tip);

        tipText.setVisibility(View.VISIBLE);
    }

    /**
     * Only hides the shared tip, on the given activity's UI thread. Nothing is shown.
     */
    public void showOnActivity(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipView.getInstance().hide();
            }
        });
    }

    public void showWithText(ViewGroup container, String message) {
        attachTo(container);
        // Appending an empty string turns a null message into the text "null".
        tipText.setText(message + "");
    }

    public void showTip(final Activity activity, final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (parent == null) {
                    return;
                }

                TipView tipView = TipView.getInstance();
                tipView.showWithText(parent, text);
                // show ignores its argument, so the value passed here has no effect.
                tipView.show(STATE_LOADING);
            }
        });
    }
}
