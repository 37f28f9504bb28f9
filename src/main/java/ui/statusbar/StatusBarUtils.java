package ui.statusbar;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.window.WindowStatus;
import app.window.WindowStatusCallback;

/**
 * Status bar operations of the window handlers (app.window.BaseWindowHandler).
 */
public class StatusBarUtils {

    public static boolean debugEnabled;

    /** Lays the content out under the status bar (immersive) or below it. */
    public static void setImmersiveMode(Window window, boolean immersive) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        int layout = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decor.setSystemUiVisibility(immersive ? flags | layout : flags & ~layout);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void hideStatusBar(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Reports the window's status (full screen, status bar height) whenever the system bars change. */
    public static void configureStatusBar(Window window, WindowStatusCallback callback) {
        if (callback == null) {
            return;
        }
        window.getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            WindowStatus status = new WindowStatus();
            status.setFullScreen((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
            status.setStatusHeight(getStatusBarHeight(window.getContext()));
            callback.onInfo(status);
        });
    }
}
