package plib.core.common_main.widget.advert;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.model.AdSlotConfig;
import ads2.AdManager2;
import ads2.AdView;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * A banner ad laid over a page at the asked position; it loads once it is attached and reports to
 * the listener given with setListen.
 */
public class BannerAdvertView extends FrameLayout {
    private final Activity activity;
    private final String adCode;
    private AdView adView;
    private AdView.AdListener2 listener;

    public BannerAdvertView(Activity activity, AdvertViewModel model) {
        this(activity, model.adCode, model.posX, model.posY, model.margin);
    }

    public BannerAdvertView(Activity activity, String adCode, float posX, float posY, float margin) {
        super(activity);
        this.activity = activity;
        this.adCode = adCode;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setPadding((int) margin, 0, (int) margin, 0);
        setX(posX);
        setY(posY);
    }

    public void setListen(AdView.AdListener2 listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adView != null) {
            return;
        }
        adView = AdManager2.getConfig().createAdView(new AdSlotConfig.Builder().adCode(adCode).build(), activity);
        if (adView == null) {
            if (listener != null) {
                listener.onError(404, adCode);
            }
            return;
        }
        adView.showAd(this, new AdView.AdListener2() {
            @Override
            public void onAdLoaded() {
                if (listener != null) listener.onAdLoaded();
            }

            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onAdClose() {
                if (listener != null) listener.onAdClose();
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) listener.onError(code, message);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adView != null) {
            adView.onAdReady();
            adView = null;
        }
    }
}
