// Stand-in for the vivo ad SDK splash listener, named splash.SplashAdListener by its caller (ads/adapter/SplashAd); not served.
package splash;

import android.view.View;

import adload.AdLoadError;

public interface SplashAdListener {
    void onAdViewReady(View view);

    void onAdFailed(AdLoadError error);

    void onAdClick();

    void onAdShow();

    void onAdSkip();

    void onAdTimeOver();
}
