package activate;

import android.app.Activity;

import ad.AdListeners;

import resource.ResourceLookup;

/**
 * Activation reward of the newcomer flow: plays a reward video and reports how it ended.
 */
public class ActivateHelper {

    private static final ActivateHelper defaultInstance = new ActivateHelper();

    public static ActivateHelper getDefault() {
        return defaultInstance;
    }

    public void subscribe(Activity activity, OperationCallback callback) {
        ResourceLookup.getInstance().playRewardVideo(activity, 0, "", "", "", false, null, new AdListeners.VideoAdListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                if (callback != null) {
                    callback.invoke(success, success ? 0 : -1, msg);
                }
            }

            @Override
            public void onVideoShow(String msg) {
                ResourceLookup.getInstance().hideLoading(activity);
            }
        }, null);
    }
}
