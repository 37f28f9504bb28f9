package loading;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.raltenia.LoadingViewFactory;

/**
 * Loading overlay over an activity's content. A ViewCreator builds the view for each state
 * (STATUS_LOADING, STATUS_DONE); by default the app's LoadingViewFactory.
 */
public class LoadingManager {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_DONE = 2;

    /** Builds (or updates convertView into) the overlay view for a state. */
    public interface ViewCreator {
        View createView(ItemHolder holder, View convertView, int position);
    }

    private static LoadingManager instance;
    private final ViewCreator creator;

    private LoadingManager(ViewCreator creator) {
        this.creator = creator;
    }

    public static synchronized LoadingManager getInstance() {
        if (instance == null) {
            instance = new LoadingManager(new LoadingViewFactory());
        }
        return instance;
    }

    public Helper createHelper(Activity activity) {
        return new Helper(activity, creator);
    }

    /** What the ViewCreator gets: the context and the retry task (none here). */
    public static class ItemHolder {
        private final Context context;
        private final Runnable callback;

        ItemHolder(Context context, Runnable callback) {
            this.context = context;
            this.callback = callback;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getCallback() {
            return callback;
        }
    }

    /** Shows the overlay over one activity's content view (start) and hides it (stop). */
    public static class Helper {
        private final Activity activity;
        private final ViewCreator creator;
        private View view;

        Helper(Activity activity, ViewCreator creator) {
            this.activity = activity;
            this.creator = creator;
        }

        public void start() {
            show(STATUS_LOADING);
        }

        public void stop() {
            show(STATUS_DONE);
        }

        private void show(int status) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            View next = creator.createView(new ItemHolder(activity, null), view, status);
            if (next != view) {
                if (view != null) {
                    content.removeView(view);
                }
                view = next;
                content.addView(view, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            view.setVisibility(status == STATUS_DONE ? View.GONE : View.VISIBLE);
        }
    }
}
