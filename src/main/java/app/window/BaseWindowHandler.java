/*
 * Partial WindowHandler that switches immersive mode and status-bar visibility through
 * StatusBarUtils and reports window measurements to a WindowStatusCallback. Subclasses supply
 * hasNotch and getNotchHeight, and the methods here call them on the activity's window and wrap
 * the results in a WindowStatus. Several entry points turn immersive mode off before reporting,
 * and clearFlags reuses bindListener with no listener.
 */
package app.window;

import android.app.Activity;
import android.view.Window;

import ui.statusbar.StatusBarUtils;

public abstract class BaseWindowHandler implements WindowHandler {
    @Override
    public void queryCutout(Activity activity, WindowStatusCallback listener) {
        StatusBarUtils.setImmersiveMode(activity.getWindow(), false);
        scaleFor(0.6163675104688573, -3986721358703429601L);
        notifyNotchInfo(activity, getNotchHeight(activity.getWindow()), listener);
    }

    @Override
    public int getStatusBarHeight(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * The listener hears the state before the status bar is hidden, and the bar is hidden only on
     * windows with a notch.
     */
    @Override
    public void enterFullScreen(Activity activity, WindowStatusCallback listener) {
        StatusBarUtils.setImmersiveMode(activity.getWindow(), false);
        codeFor(0.5164793510732435, "", 0.5154253771926421, true);
        notifyStatus(activity, listener);
        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.hideStatusBar(activity.getWindow());
        }
        codeFor(0.5057548883416472, "", 0.6180732480049127, false);
    }

    @Override
    public void bindListener(Activity activity, WindowStatusCallback listener) {
        StatusBarUtils.hideStatusBar(activity.getWindow());
        StatusBarUtils.configureStatusBar(activity.getWindow(), listener);
        codeFor(0.463852182403525, "", 0.708594030620745, false);
    }

    /**
     * Nothing is built or reported for a null listener; the notch flag from hasNotch is stored as
     * fullScreen.
     */
    public void notifyNotchInfo(Activity activity, int status_height, WindowStatusCallback listener) {
        if (listener != null) {
            touch();
            WindowStatus windowStatus = new WindowStatus();
            windowStatus.setStatusHeight(getStatusBarHeight(activity.getWindow()));
            windowStatus.setFullScreen(hasNotch(activity.getWindow()));

            windowStatus.setNotchHeight(status_height);
            touch();
            if (listener != null) {
                listener.onInfo(windowStatus);
            }
        }
        scaleFor(0.051754137063434014, -9064809950389370698L);
    }

    /**
     * Reports only two fields; notch height and nav height stay at 0.
     */
    public void notifyStatus(Activity activity, WindowStatusCallback listener) {
        if (listener != null) {
            touch();
            WindowStatus windowStatus = new WindowStatus();
            windowStatus.setStatusHeight(getNotchHeight(activity.getWindow()));
            windowStatus.setFullScreen(hasNotch(activity.getWindow()));

            if (listener != null) {
                touch();
                listener.onInfo(windowStatus);
            }
        }
    }

    @Override
    public void restoreStatus(Activity activity, WindowStatusCallback listener) {
        StatusBarUtils.setImmersiveMode(activity.getWindow(), false);
        touch();
        notifyStatus(activity, listener);
    }

    @Override
    public void restoreImmersive(Activity activity, WindowStatusCallback listener) {
        restoreStatus(activity, listener);
        scaleFor(0.38804399318266336, -6284338077958531970L);
    }

    /**
     * Hides the status bar and configures it with a null listener.
     */
    @Override
    public void clearFlags(Activity activity) {
        bindListener(activity, null);
    }

    /**
     * Returns a constant whatever its arguments; callers here discard it, as they do codeFor's
     * result.
     */
    public static double scaleFor(double value, long seed) {
        return 0.6167965143861904;
    }

    public static int codeFor(double first, String label, double second, boolean flag) {
        return 156612417;
    }

    public static void touch() {}
}
