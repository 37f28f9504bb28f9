/*
 * Shows an ad inside a parent ViewGroup and reports to an AdListener2, whose callbacks are marked
 * @MainThread and must be invoked on the main thread.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface AdView {
    public void showAd(ViewGroup parent, AdListener2 listener);
    public void onAdReady();

    public static interface AdListener2 {
        @MainThread
        void onAdLoaded();
        @MainThread
        void onAdShow();
        @MainThread
        void onAdClicked();
        @MainThread
        void onAdClose();
        @MainThread
        void onError(int code, String message);
    }
}
