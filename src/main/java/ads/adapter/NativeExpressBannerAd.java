/*
 * Loads one express banner through the ad SDK, puts its view into a caller's container and
 * forwards its events to an AdView.AdListener2. showAd stores the container and listener, builds
 * the slot, creates the listeners and starts the load. On success the first ad is kept and
 * renderAd attaches the interaction and dislike listeners and adds its view. Clicks and
 * impressions go through the shared report object, and load errors, empty loads and render
 * failures all end in the listener's onError. A dislike choice removes the view, destroys the ad
 * and calls onAdClose.
 */
package ads.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import ads.config.AdSdkManager;
import ads.model.AdSlotConfig;
import ads.model.AdActionReport;
import ads.model.AdUnitInfo;

import ads2.AdView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import ads.AdCountCache;
import app.util3.AdEcpmHelper;
import app.util3.AdErrorCode;
import app.util3.SystemUtils;

import codec.StringDecoder;

public class NativeExpressBannerAd extends AdPresenter implements AdView {
    private static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Set only by a non-empty load and read later by renderAd, the ecpm lookups and onAdReady;
     * null until then.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Replaced on each showAd call; every callback reads these fields when it fires, not values
     * captured at load time.
     */
    private AdView.AdListener2 adListener;
    private ViewGroup container;

    /**
     * Rebuilt by createListeners on every showAd; loadListener goes to the loader, and the other
     * two are attached to the loaded ad by renderAd.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTAdNative.NativeExpressAdListener loadListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public NativeExpressBannerAd(AdSlotConfig adLogModel, AdUnitInfo adSlot, Activity activity) {
        super(adLogModel, adSlot, activity, false);
        // One report object serves every report from this instance; on show it also receives the
        // platform, code id and ecpm.
        this.report = AdActionReport.create(adLogModel, 2, getSource());
    }

    /**
     * Serves both load errors and render failures: the SDK code and message only go into the
     * formatted text, while the listener gets the AdErrorCode's own code.
     */
    private void notifyLoadError(AdErrorCode error, int code, String msg) {
        String errorMsg =
                String.format(
                        Locale.getDefault(),
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        error.getMessage(),
                        code,
                        msg);
        reportSimple(
                report,
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                error.getMessage());
        if (adListener != null) {
            adListener.onError(error.getErrorCode(), errorMsg);
        }
    }

    // Attaches the listeners and puts the loaded ad view into the container.
    private void renderAd() {
        // Runs only from the load callback, after createListeners has set the listeners it
        // attaches.
        if (expressAd != null) {
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);
            View adView = expressAd.getExpressAdView();
            // With no container the listeners are still attached but no view is added.
            if (adView != null && container != null) {
                // Clearing first leaves exactly one ad view in the container when showAd is called
                // again.
                container.removeAllViews();
                container.addView(adView);
            }
        } else {
            StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }

    /**
     * adHolder receives the loaded ad as well as the expressAd field.
     */
    private void createListeners(final ValueHolder<TTNativeExpressAd> adHolder) {
        loadListener =
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        StringDecoder.decode(new byte[] {}, new byte[] {});
                        String errorMsg =
                                StringDecoder.decode(new byte[] {}, new byte[] {})
                                        + code
                                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                                        + message;

                        // The SDK's code and message are passed along for the formatted text; the
                        // listener still sees BANNER_LOAD_ERROR's own code.
                        notifyLoadError(AdErrorCode.BANNER_LOAD_ERROR, code, message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // Only the first ad of a batch is used; a null or empty list is reported
                        // as BANNER_EMPTY_AD, whose listener text is the error's message alone.
                        if (ads != null && ads.size() > 0) {
                            StringDecoder.decode(new byte[] {}, new byte[] {});
                            StringDecoder.decode(new byte[] {}, new byte[] {});

                            expressAd = ads.get(0);
                            adHolder.setValue(expressAd);
                            renderAd();
                        } else {
                            StringDecoder.decode(new byte[] {}, new byte[] {});
                            StringDecoder.decode(new byte[] {}, new byte[] {});

                            handleLoadFailure(AdErrorCode.BANNER_EMPTY_AD);
                        }
                    }
                };

        interactionListener =
                new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        StringDecoder.decode(new byte[] {}, new byte[] {});
                        StringDecoder.decode(
                                new byte[] {}
                                , new byte[] {});
                        reportSimple(
                                report,
                                StringDecoder.decode(new byte[] {}, new byte[] {}),
                                StringDecoder.decode(new byte[] {}, new byte[] {}),
                                "");

                        // When the mediation layer has shown-ecpm info for the current ad, its
                        // resolved channel name is passed to onPlatformResult with 2 before the
                        // click is forwarded.
                        MediationAdEcpmInfo showInfo = AdEcpmHelper.getNativeExpressShowEcpm(expressAd);
                        if (showInfo != null) {
                            String platform = SystemUtils.resolveChannel(showInfo.getSdkName(), showInfo.getCustomSdkName());
                            AdSdkManager.getInstance()
                                    .onPlatformResult(platform, 2);
                        }

                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        StringDecoder.decode(new byte[] {}, new byte[] {});
                        StringDecoder.decode(new byte[] {}, new byte[] {});

                        MediationAdEcpmInfo showEcpm = AdEcpmHelper.getNativeExpressShowEcpm(expressAd);

                        // These stay null when no ecpm info exists and are then passed on as null
                        // to report2 and saveCounts.
                        String uvPlatform = null;
                        String ecpm = null;
                        String reqId = null;

                        if (showEcpm != null) {
                            uvPlatform =
                                    SystemUtils.resolveChannel(
                                            showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                            // Platform and code id are written to the report only for a non-empty
                            // channel name, while request id and ecpm are taken either way.
                            if (!SystemUtils.isNullOrEmpty(uvPlatform)) {
                                report.platform(uvPlatform)
                                        .codeId(showEcpm.getSlotId())
                                        .extValue(StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }
                            reqId = showEcpm.getRequestId();
                            ecpm = showEcpm.getEcpm();
                            report.ecpm(ecpm);
                        }

                        report2(
                                report,
                                StringDecoder.decode(new byte[] {}, new byte[] {}),
                                StringDecoder.decode(new byte[] {}, new byte[] {}),
                                "",
                                reqId);
                        // Saved under the report type; showAd reads AdCountCache.getDailyCounts
                        // for that same type into the slot's extra object.
                        saveCounts(report.getType(), uvPlatform, ecpm);

                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        StringDecoder.decode(new byte[] {}, new byte[] {});
                        String errorMsg =
                                StringDecoder.decode(new byte[] {}, new byte[] {})
                                        + code
                                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                                        + msg;

                        // Handled on the same path as a load error, with BANNER_RENDER_FAILED as
                        // the code given to the listener.
                        notifyLoadError(AdErrorCode.BANNER_RENDER_FAILED, code, msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float w, float h) {
                        StringDecoder.decode(new byte[] {}, new byte[] {});
                        StringDecoder.decode(new byte[] {}, new byte[] {});
                    }
                };

        dislikeCallback =
                new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        StringDecoder.decode(new byte[] {}, new byte[] {});
                        StringDecoder.decode(
                                new byte[] {}
                                , new byte[] {});
                        // Picking a dislike reason removes the view, destroys the ad through
                        // onAdReady and then reports onAdClose; cancelling or showing the dialog
                        // does nothing.
                        if (container != null) {
                            container.removeAllViews();
                        }
                        onAdReady();
                        if (adListener != null) {
                            adListener.onAdClose();
                        }
                    }

                    @Override
                    public void onCancel() {}

                    @Override
                    public void onShow() {}
                };
    }

    /**
     * Unlike notifyLoadError there is no SDK code here, so the listener text is the error's
     * message unchanged.
     */
    private void handleLoadFailure(AdErrorCode error) {
        String errorReason = error.getMessage();
        reportSimple(
                report,
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                error.getMessage());
        if (adListener != null) {
            adListener.onError(error.getErrorCode(), errorReason);
        }
    }

    // Releases the loaded express ad.
    @Override
    public void onAdReady() {
        // Called from the dislike callback after the view is removed; before a successful load
        // expressAd is null and nothing happens.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public void showAd(ViewGroup container, AdView.AdListener2 adListener) {
        // Each call replaces the container and listener and creates a fresh loader and listeners;
        // the ad arrives only through loadListener.
        this.container = container;
        this.adListener = adListener;

        final ValueHolder<TTNativeExpressAd> adHolder = new ValueHolder<>();

        TTAdNative adLoader = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Requests the source's ad id at the slot's width and height, with AdSdkManager's oaid as
        // user id, bid notification and a close button enabled, and this type's daily counts as
        // the extra object.
        AdSlot adSlot =
                new AdSlot.Builder()
                        .setCodeId(getSource().getAdId())
                        .setImageAcceptedSize(slot.getAdWidth(), slot.getAdHeight())
                        .setUserID(AdSdkManager.getInstance().getOaid())
                        .setMediationAdSlot(
                                new MediationAdSlot.Builder()
                                        .setBidNotify(true)
                                        .setAllowShowCloseBtn(true)
                                        .setExtraObject(
                                                StringDecoder.decode(new byte[] {}, new byte[] {}), AdCountCache.getDailyCounts(report.getType()))
                                        .build())
                        .build();

        // Must come before the load call, because loadListener is only set by createListeners.
        createListeners(adHolder);
        adLoader.loadBannerExpressAd(adSlot, loadListener);
    }

    /**
     * platform and ecpm may be null here when the show found no ecpm info.
     */
    private static void saveCounts(int type, String platform, String ecpm) {
        AdCountCache.saveCounts(type, platform, ecpm);
    }
}
