/*
 * Contract an ad view reports through: loading, errors, showing, closing, free-form events,
 * results and progress, plus the Activity it runs in.
 */
package ad.callback;

import android.app.Activity;

public interface AdViewCallback {

    void onLoaded();

    void onError2(String error);

    void onClose();

    void onShow();

    void onEvent(String event, String message);

    void onResult(boolean result, String message);

    void onProgress(int progress, String message);

    Activity getActivity2();
}
