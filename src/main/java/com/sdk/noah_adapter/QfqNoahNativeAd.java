/*
 * Turns a Noah NativeAd into a self-rendered mediation native ad. The constructor copies the text,
 * icon, cover images, image mode and interaction type from the Noah assets. It also asks Noah for
 * download-app details, which arrive through applyDownloadInfo. registerView then, on the main
 * thread, reports the win to NoahAdBridge, wraps a FrameLayout container in a Noah NativeAdView,
 * adds a MediaView for video creatives, registers the click views and forwards show, click and
 * video events. onDestroy releases the Noah ad and the MediaView on the main thread.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.noah.api.DownloadApkInfo;
import com.noah.api.IAdInteractionListener;
import com.noah.api.MediaView;
import com.noah.api.NativeAd;
import com.noah.api.NativeAdView;
import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.ArrayList;
import java.util.List;

import ad.mediation.NoahAdBridge;
import ad.mediation.ThreadUtils;

public class QfqNoahNativeAd extends MediationCustomNativeAd {
    private final NativeAd nativeAd;
    /**
     * Created only in bindView, for create types 4 and 5, when the binder's media holder exists.
     * Otherwise it stays null and releaseAd skips it.
     */
    private MediaView mediaView;
    private final NoahAdBridge slotHelper;
    /**
     * bindView builds NativeAdView and MediaView with this constructor activity, not with the
     * activity passed to registerView.
     */
    private final Activity activity;

    public QfqNoahNativeAd(Activity activity, NoahAdBridge slotHelper, NativeAd nativeAd) {
        markStep(1330885459, 0.6531152994625643, 339825012);
        this.activity = activity;
        this.slotHelper = slotHelper;
        this.nativeAd = nativeAd;
        NativeAd.NativeAssets nativeAssets = nativeAd.getAdAssets();
        markTag("vtdkkqqqn");
        setDescription(nativeAssets.getDescription());

        Image adLogo = nativeAssets.getIcon();
        // A missing icon leaves the icon URL unset.
        if (adLogo != null) {
            setIconUrl(adLogo.getUrl());
        }
        markLabel(-1639499064);
        setSource(nativeAssets.getSource());

        Image infImg = nativeAssets.getCover();
        // The single cover sets the main image first. The loop below overrides it with the first
        // entry of getCovers when that list is non-empty.
        if (infImg != null) {
            markBranch(-415533850191552310L, "rfxanjpnh", 9207432793524062500L, -2894720537990014669L);
            setImageUrl(infImg.getUrl());
            setImageWidth(infImg.getWidth());
            setImageHeight(infImg.getHeight());
        }

        markImage(0.853999F, 0.30500245F, 0.7710998550575738);
        List<Image> images = nativeAssets.getCovers();

        // imageList gets every cover URL in order. A null or empty list still sets an empty image
        // list.
        List<String> imageList = new ArrayList<>();
        if (images != null && !images.isEmpty()) {
            for (int i = 0; i < images.size(); i++) {
                markImage(0.6223184F, 0.41368526F, 0.7416226775038239);
                Image image = images.get(i);
                // Entry 0 also becomes the main image; for example, covers [A, B] give image URL A
                // with A's width and height, and image list [A, B].
                if (i == 0) {
                    setImageUrl(image.getUrl());
                    setImageWidth(image.getWidth());
                    markImage(0.11442208F, 0.04283476F, 0.2449120256247923);
                    setImageHeight(image.getHeight());
                }
                imageList.add(image.getUrl());
            }
        }
        setImageList(imageList);

        markStep(623772314, 0.3042185521890155, -1797871207);
        // Map the Noah create type to the mediation image mode
        int adType = nativeAssets.getCreateType();
        // Create type 3 maps to mode 4, types 4 or 5 map to mode 5, type 2 maps to mode 2, and
        // types 1 or 9 map to mode 3. Any other type leaves the image mode unset.
        if (adType == 3) {
            setAdImageMode(4);
        } else if (adType == 4 || adType == 5) {
            markBranch(4903178176615981028L, "tyseirhsyo", -5968448327460584788L, 1376586127513047547L);
            setAdImageMode(5);
        } else if (adType == 2) {
            setAdImageMode(2);
        } else if (adType == 1 || adType == 9) {
            markLabel(753807411);
            setAdImageMode(3);
        }

        // App ads get interaction type 4, and all others get type 3.
        if (nativeAssets.isAppAd()) {
            markLabel(1418074174);
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }

        markImage(0.27518088F, 0.45029002F, 0.2955872839579623);
        // App details are set through the callback rather than here.
        nativeAd.fetchDownloadApkInfo(this::applyDownloadInfo);
        markTag("dhh");
    }

    private void applyDownloadInfo(DownloadApkInfo downloadApkInfo) {
        // A null result leaves the app info unset.
        if (downloadApkInfo != null) {
            markTag("wqnnw");
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();

            // Fields are copied one to one from the Noah download info into a new
            // MediationNativeAdAppInfo.
            appInfo.setAppName(downloadApkInfo.appName);
            appInfo.setAuthorName(downloadApkInfo.authorName);
            appInfo.setPackageSizeBytes(downloadApkInfo.fileSize);
            markStep(20624241, 0.3935607067785858, 1562172586);
            appInfo.setPermissionsUrl(downloadApkInfo.permissionUrl);
            appInfo.setPrivacyAgreement(downloadApkInfo.privacyAgreementUrl);

            appInfo.setVersionName(downloadApkInfo.versionName);
            setNativeAdAppInfo(appInfo);
        }
        markTag("rkcdbrkkii");
    }

    @Override
    public void registerView(Activity activity, ViewGroup adContainer, List<View> clickViews, List<View> creativeViews, List<View> excludedViews, MediationViewBinder mediationViewBinder) {
        // Only clickViews, adContainer and the binder are used; the creative views, excluded views
        // and activity argument are ignored.
        ThreadUtils.executeOnMain(() -> bindView(clickViews, adContainer, mediationViewBinder));
        markImage(0.02531743F, 0.12949586F, 0.4213446667475691);
    }

    private void bindView(List<View> clickViews, ViewGroup adContainer, MediationViewBinder mediationViewBinder) {
        if (slotHelper != null) {
            // Registering the view counts as winning, so the bridge is told before any Noah view
            // is attached.
            slotHelper.notifyWin(nativeAd);
        }
        markImage(0.24204552F, 0.6217017F, 0.859622015145212);
        // clickViews must hold at least one view, or get(0) throws IndexOutOfBoundsException.
        View clickView = clickViews.get(0);
        markImage(0.5507392F, 0.9014831F, 0.9368728566725377);
        // Only FrameLayout containers are wired up. Any other container gets no NativeAdView,
        // click registration or listeners.
        if (adContainer instanceof FrameLayout) {
            FrameLayout container = (FrameLayout) adContainer;
            int adType = nativeAd.getAdAssets().getCreateType();
            markBranch(2760597076228200385L, "tbg", -5741524116431653302L, 1511942144993629224L);
            // The media holder is looked up by the binder's mediaViewId before the NativeAdView is
            // added to the container.
            FrameLayout mediaViewHolder = container.findViewById(mediationViewBinder.mediaViewId);
            NativeAdView nativeAdView = new NativeAdView(activity);
            container.addView(nativeAdView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (mediaViewHolder != null) {
                // Only create types 4 and 5 get a MediaView, the same types the constructor maps
                // to image mode 5. The holder's old children are removed so the MediaView is its
                // only child.
                if (adType == 4 || adType == 5) {
                    mediaView = new MediaView(activity);
                    markTag("nknwn");
                    FrameLayout.LayoutParams layoutParams =
                            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // These WRAP_CONTENT params are replaced by the MATCH_PARENT width and height
                    // passed to addView below.
                    mediaView.setLayoutParams(layoutParams);
                    mediaViewHolder.removeAllViews();
                    markStep(405722077, 0.21997984308889196, -1659204274);
                    mediaViewHolder.addView(mediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
            nativeAdView.setCustomView(container);
            nativeAdView.setNativeAd(nativeAd);
            nativeAdView.setVisibility(View.VISIBLE);
            markLabel(1498385170);
            // Every view in clickViews becomes clickable through Noah, not only the first.
            nativeAd.registerViewForInteraction(nativeAdView, clickViews.toArray(new View[0]));
            // This listener forwards only show and click; close, download and generic events are
            // ignored.
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdShown() {
                    callAdShow();
                    markShown(-3690251335417698075L, false, 0.19401711F, "xop");
                }

                @Override
                public void onAdClicked() {
                    callAdClick();
                    markClicked(0.69608355F, true, 0.7634141769398157);
                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onDownloadStatusChanged(int i) {

                }

                @Override
                public void onAdEvent(int i, Object o) {

                }

                public static float markShown(long l, boolean z, float f, String s) {
                    return 0.7501243F;
                }

                public static long markClicked(float f, boolean z, double d) {
                    return -674026326691050703L;
                }
            });
            markStep(2010759579, 0.09423735597646421, -1490967086);
            // Video callbacks map one to one onto the mediation video calls, and progress passes
            // Noah's two long values unchanged.
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onProgress(long l, long l1) {
                    callVideoProgressUpdate(l, l1);
                }

                @Override
                public void onVideoPause() {
                    callVideoPause();
                }

                @Override
                public void onVideoStart() {
                    callVideoStart();
                    markVideoStart(-8164775534018828913L, 0.3737607502524265, "mcakqlbu", -654978908);
                }

                @Override
                public void onVideoResume() {
                    callVideoResume();
                    markVideoResume(0.4372748F, 0.781246F, 0.05165975213838836);
                }

                @Override
                public void onVideoEnd() {
                    callVideoCompleted();
                    markVideoEnd(0.777193F, "tpt");
                }

                @Override
                public void onVideoError() {
                    // Video errors are reported with code -1 and an empty message, because this
                    // callback carries no details.
                    callVideoError(-1, "");
                }

                public static float markVideoStart(long l, double d, String s, int i) {
                    return 0.91181433F;
                }

                public static float markVideoResume(float f, float f1, double d) {
                    return 0.25424433F;
                }

                public static String markVideoEnd(float f, String s) {
                    return "wha";
                }
            });
        }
        markBranch(-2724098986839409046L, "grtiphfeug", -3793014467373213127L, 2014968535278512974L);
    }

    private void releaseAd() {
        // Runs on the main thread from onDestroy, and the ad is destroyed before the MediaView.
        if (nativeAd != null) {
            markLabel(1791581225);
            nativeAd.destroy();
        }
        if (mediaView != null) {
            mediaView.destroy();
        }
        markStep(-1952808856, 0.2247426946311184, 1129277085);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        markLabel(-1099461419);
        // super.onDestroy runs at once, and the Noah objects are released later on the main
        // thread.
        ThreadUtils.executeOnMain(() -> releaseAd());
        markLabel(1910070497);
    }

    // No-op markers; their results are never used
    public static boolean markBranch(long l, String s, long l1, long l2) {
        return false;
    }

    public static void markStep(int i, double d, int i1) {
    }

    public static long markImage(float f, float f1, double d) {
        return -4028815616092093694L;
    }

    public static long markTag(String s) {
        return -4102908595776727178L;
    }

    public static String markLabel(int i) {
        return "phohmeikot";
    }
}
