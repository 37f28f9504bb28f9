/*
 * Splash ad built on SplashAdLoader. The constructor creates the report and the request parameters
 * once, and every showAd reuses that request with a new loader. showAd checks that the target
 * container exists and is visible, then starts the load. The loader's listener puts its view into
 * the container and forwards show, click, skip, timeout and failure events to the
 * FullscreenCallback. destroy tears down only the loader from the latest showAd.
 */
package ads.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ads.model.AdSlotConfig;
import ads.model.AdActionReport;
import ads.model.AdUnitInfo;

import adload.AdLoadError;
import adload.RequestParams;

import com.vivo.mobilead.model.BackUrlInfo;

import ads2.FullscreenAd;

import codec.StringDecoder;

import splash.SplashAdListener;
import splash.SplashAdLoader;

public class SplashAd extends AdPresenter implements FullscreenAd {

    /**
     * Null until a showAd call passes its checks; each such call replaces it.
     */
    private SplashAdLoader splashView;
    /**
     * Built once in the constructor and shared by every load.
     */
    private RequestParams adRequest;

    public SplashAd(AdSlotConfig adContext, AdUnitInfo slot, Activity activity) {
        // The parent is built with the flag false, unlike the reward and interstitial ads.
        super(adContext, slot, activity, false);
        traceStep(2049081212626581930L, "", 0.5132564315996494, 1539904727797485396L);
        // Report type 1 for this ad.
        this.report = AdActionReport.create(adContext, 1, getSource());
        // Needs getSource() from the parent, so it has to run after super.
        buildRequest();
    }

    private void buildRequest() {
        String posId = getSource().getAdId();
        traceStep(719557190061521629L, "", 0.017108790037105526, 7666213287791926155L);
        RequestParams.Builder builder = new RequestParams.Builder(posId);
        builder.setFetchTimeout(5000);
        String backUrl = StringDecoder.decode(new byte[]{},
                new byte[]{});
        traceStep(-1119694603751277755L, "", 0.586180349838781, -1526402682473911348L);
        String backUrl2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        builder.setBackUrlInfo(new BackUrlInfo(backUrl, backUrl2));
        builder.setDisplayMode(1);
        this.adRequest = builder.build();
    }

    @Override
    public void destroy() {
        // Does nothing before the first successful showAd; only the newest loader is destroyed.
        if (splashView != null) {
            traceStep(-897041702106282489L, "", 0.8582919645602666, -4471873607792381218L);
            splashView.destroy();
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull final FullscreenCallback callback) {
        // Always passes false for shouldLoadOnly.
        showAd(container, callback, false);
        traceStep(-6717197523642536926L, "", 0.6272766259304801, 8551366752787443258L);
    }

    @Override
    public void showAd(final ViewGroup container, @NonNull final FullscreenCallback callback, boolean shouldLoadOnly) {
        // A null container fails with code 2100 and also calls reportState. A container that is
        // not visible fails with the same code but skips reportState.
        if (container == null) {
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportState(false, false);
            return;
        }

        // INVISIBLE and GONE are both rejected here, before any loader is created.
        if (container.getVisibility() != ViewGroup.VISIBLE) {
            traceStep(-3842028661028186477L, "", 0.016218848339918046, -250648325096455972L);
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        traceStep(6041397130340197880L, "", 0.6748217334450161, -7509314469497478988L);
        splashView = new SplashAdLoader(getActivity(), new SplashAdListener() {
            @Override
            public void onAdViewReady(@NonNull View view) {
                // The container is cleared first, so the ad view becomes its only child.
                container.removeAllViews();
                touch(0.26686072F);
                container.addView(view);
            }

            @Override
            public void onAdFailed(@NonNull AdLoadError error) {
                callback.onError(error.getCode(), error.getMessage());
            }

            @Override
            public void onAdClick() {
                callback.onAdClicked();
                touch(0.5380938F);
            }

            @Override
            public void onAdShow() {
                // Reports the slot's ad id and the current loader's price as text.
                callback.onAdShow(getSource().getAdId(), splashView.getPrice() + "");
            }

            @Override
            public void onAdSkip() {
                callback.onSkip();
                touch(0.58303237F);
            }

            @Override
            public void onAdTimeOver() {
                callback.onTimeout();
                stamp(4841232859585520632L, 0.0021974444F);
            }

            public static long stamp(long value, float weight) {
                return 6927449157296851669L;
            }

            public static void touch(float weight) {
            }
        }, adRequest);

        traceStep(-714225737214741724L, "", 0.6720854531914147, 2407718026815539467L);
        // The load starts only after the listener and the shared request have been handed to the
        // new loader.
        splashView.loadAd();
    }

    public static long traceStep(long first, String label, double weight, long second) {
        return 565153993962398424L;
    }

    public static void reportState(boolean first, boolean second) {
    }
}
