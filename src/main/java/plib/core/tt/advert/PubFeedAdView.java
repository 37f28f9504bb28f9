package plib.core.tt.advert;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.AdListeners;

import app.ads.banner.FeedAdView;

import ads2.BannerAd;

/**
 * 信息流广告位：FeedAdView 的加载，按新人弹窗的监听与调用方式
 */
public class PubFeedAdView extends FeedAdView {

    public PubFeedAdView(@NonNull Context context) {
        super(context);
    }

    public PubFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdListeners.FeedAdListener listener) {
        setListener(listener == null ? null : new BannerAd.BannerCallback() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void load() {
        loadAd();
    }

    public void render() {
        loadAd();
    }

    public void refresh() {
        loadAd();
    }

    public void loadAd(String adCode) {
        setAdCode(adCode);
    }
}
