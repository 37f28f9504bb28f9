package plib.core.tt.advert;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.AdListeners;

import app.ads.manager.AdShowHelper;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 信息流（原生）广告位：通过 AdShowHelper 把原生信息流广告加载到自身
 */
public class PubNativeFeedAdView extends FrameLayout {

    private AdListeners.NativeAdListener listener;

    public PubNativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public PubNativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdListeners.NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        render();
    }

    public void render() {
        if (!(getContext() instanceof Activity)) {
            return;
        }
        AdShowHelper.loadNativeFeedAd((Activity) getContext(), 0, this, false, getWidth(), getHeight(), null,
                new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public <T> void onAdShow(T data) {
                        if (listener != null) {
                            listener.onAdShow(data);
                        }
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                    }
                });
    }
}
