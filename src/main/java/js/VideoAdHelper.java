package js;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import ad.callback.AdViewCallback;
import ad.feed.AdResponseListener;
import app.ads.manager.AdShowHelper;

/**
 * The video-ad object that the browser pages add to their web view: plays a video ad of the given
 * type and reports the result to the host page (AdViewCallback), which hands it on to the page.
 */
public class VideoAdHelper {

    private final AdViewCallback host;
    private Fragment fragment;

    public VideoAdHelper(AdViewCallback host) {
        this.host = host;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void showVideoAdWithType(int adType, String adCode) {
        showVideoAdWithType(adType, adCode, null);
    }

    /** adType 5: reward video, other: incentive ad (AdShowHelper.showAdByType). */
    public void showVideoAdWithType(final int adType, final String adCode, final AdResponseListener listener) {
        final Activity activity = fragment != null ? fragment.getActivity() : host.getActivity2();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> AdShowHelper.showAdByType(activity, adType, adCode, new AdResponseListener() {
            @Override
            public void onResponse(boolean success, String message) {
                host.onResult(success, adCode);
                host.onClose();
                if (listener != null) {
                    listener.onResponse(success, message);
                }
            }

            @Override
            public void onVideoSkip() {
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }
        }));
    }
}
