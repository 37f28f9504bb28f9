// Stand-in for the vivo ad SDK reward video, named rewardvideo.RewardVideoLoader by its caller
// (ads/adapter/RewardVideoAd); not served: loadAd() reports a placeholder ready; showAd() fires show, reward
// and close, on the main looper; no network, no video.
package rewardvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adload.RequestParams;

public class RewardVideoLoader {
    private final RewardVideoListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RewardVideoLoader(Activity activity, RequestParams params, RewardVideoListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(listener::onAdReady);
    }

    public void showAd(Activity activity) {
        handler.post(() -> {
            listener.onAdShow();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }

    public int getPrice() {
        return 0;
    }
}
