package app.util;

import android.view.View;
import android.view.WindowManager;

/**
 * Window protection of the app's pages: views that show web pages and ads drop touches made while
 * another window covers them, and the game screen learns whether its window may be captured.
 */
public class WindowFlagHelper {

    public interface FlagCallback {
        void onFlag(boolean enabled);
    }

    public static void configureView(View view) {
        if (view != null) {
            view.setFilterTouchesWhenObscured(true);
        }
    }

    /** Tells the callback whether the window may be captured (no FLAG_SECURE set). */
    public static void applyRemoteFlag(WindowManager.LayoutParams params, FlagCallback callback) {
        if (params != null && callback != null) {
            callback.onFlag((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0);
        }
    }
}
