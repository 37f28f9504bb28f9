package ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import ads.model.AdSlotConfig;
import ads.model.AdUnitInfo;
import ads2.BannerAd;
import app.util3.AdErrorCode;

/**
 * Banner of the second channel of ChannelSelector. This build carries no SDK for that channel, so a
 * load answers BANNER_LOAD_ERROR and the caller takes its error path.
 */
public class ChannelAdapterB extends AdPresenter implements BannerAd {

    public ChannelAdapterB(AdSlotConfig request, AdUnitInfo meta, Activity activity) {
        super(request, meta, activity, false);
    }

    @Override
    public void loadBanner(ViewGroup bannerContainer, BannerCallback callback) {
        showBanner(bannerContainer, callback, true);
    }

    @Override
    public void showBanner(ViewGroup bannerContainer, BannerCallback callback, boolean keepCache) {
        if (callback != null) {
            callback.onError(AdErrorCode.BANNER_LOAD_ERROR.getErrorCode(), AdErrorCode.BANNER_LOAD_ERROR.getMessage());
        }
    }

    @Override
    public void destroy() {
    }
}
