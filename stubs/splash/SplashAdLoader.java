// Stand-in for the vivo ad SDK splash, named splash.SplashAdLoader by its caller (ads/adapter/SplashAd); not served:
// loadAd() hands over a plain "Ad" view, then reports it shown and its time over, on the main looper; no network.
package splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import adload.RequestParams;

public class SplashAdLoader {
    private final Activity activity;
    private final SplashAdListener listener;

    public SplashAdLoader(Activity activity, SplashAdListener listener, RequestParams params) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        TextView view = new TextView(activity);
        view.setText("Ad");
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> listener.onAdViewReady(view));
        handler.post(listener::onAdShow);
        handler.post(listener::onAdTimeOver);
    }

    public int getPrice() {
        return 0;
    }

    public void destroy() {
    }
}
