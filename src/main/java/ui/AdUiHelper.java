package ui;

import android.app.Activity;

import loading.LoadingManager;

/**
 * The loading overlay of one ad request (AdPresenter): shown while the ad loads, hidden when it
 * finishes, is cancelled or released. Hands on to loading.LoadingManager.
 */
public class AdUiHelper {

    private static final AdUiHelper instance = new AdUiHelper();

    public static AdUiHelper getInstance() {
        return instance;
    }

    public Session createSession(Activity activity) {
        return new Session(LoadingManager.getInstance().createHelper(activity));
    }

    public static class Session {
        private final LoadingManager.Helper helper;

        Session(LoadingManager.Helper helper) {
            this.helper = helper;
        }

        public void start() {
            helper.start();
        }

        public void finish() {
            helper.stop();
        }

        public void cancel() {
            helper.stop();
        }

        public void release() {
            helper.stop();
        }
    }
}
