package adservice;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ad.AdListeners;
import ads2.AdView;
import app.popup2.ViewConfig;
import listener.ResultCallback;
import listener.ad.ActionListener;
import app.popup2.PopupInfo;

/**
 * Ads of the coin SDK (videos, interstitials, banners, feeds, reward dialogs), shown by the app's ad
 * layer and registered in CoinConfigProvider by the app.
 */
public interface AdLoader {

    String getName();

    String getVersion();

    void loadVideoAd(ViewConfig config, AdListeners.VideoAdListener callback);

    void showAdView(ViewConfig config, AdView.AdListener2 listener);

    void preloadAd(ViewConfig config);

    void launchSplash(Context context, String adCodeId, ActionListener listener);

    void showInterstitialAd(ViewConfig config, AdListeners.VideoAdListener callback);

    void showInteractionAd(ViewConfig config, AdListeners.InteractionAdListener callback);

    void showRewardAd(ViewConfig config, AdListeners.InteractionAdListener callback);

    void showBannerView(ViewConfig config, AdListeners.FeedAdListener callback);

    void showDialog(ViewConfig config, AdListeners.VideoAdListener callback);

    void requestDialog(Activity activity, String adCodeId, PopupInfo config, ResultCallback callback);

    void loadNativeFeed(ViewConfig config, AdListeners.NativeFeedListener listener);

    void loadCpuAdView(ViewConfig config, AdListeners.FeedAdListener callback);

    void showFullScreenAd(ViewConfig config, AdListeners.VideoAdListener callback);

    void onContainerReady(View containerView);

    void loadRewardAd(ViewConfig config, AdListeners.VideoAdListener callback);
}
