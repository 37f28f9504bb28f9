package plib.core.common_main.widget.advert;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.model.AdSlotConfig;
import ads2.AdManager2;
import ads2.BannerAd;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * A feed ad laid over a page at the asked position; it loads once it is attached and reports to
 * the listener given with setListen.
 */
public class FeedAdvertView extends FrameLayout {
    private final Activity activity;
    private final String adCode;
    private BannerAd bannerAd;
    private BannerAd.BannerCallback listener;

    public FeedAdvertView(Activity activity, AdvertViewModel model) {
        this(activity, model.adCode, model.posX, model.posY, model.margin);
    }

    public FeedAdvertView(Activity activity, String adCode, float posX, float posY, float margin) {
        super(activity);
        this.activity = activity;
        this.adCode = adCode;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setPadding((int) margin, 0, (int) margin, 0);
        setX(posX);
        setY(posY);
    }

    public void setListen(BannerAd.BannerCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (bannerAd != null) {
            return;
        }
        bannerAd = AdManager2.getConfig().createBanner(new AdSlotConfig.Builder().adCode(adCode).build(), activity);
        if (bannerAd == null) {
            if (listener != null) {
                listener.onError(404, adCode);
            }
            return;
        }
        bannerAd.showBanner(this, new BannerAd.BannerCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) listener.onError(code, msg);
            }
        }, false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }
}
