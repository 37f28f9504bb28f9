/*
 * Wraps a loaded Noah NativeAd as a mediation express native ad whose view Noah builds itself. The
 * constructor attaches an interaction listener that forwards show and click events. render then,
 * on the main thread, reports the win to NoahAdBridge, takes the Noah view and reports render
 * success, after which getExpressView returns that view. onDestroy drops the view and destroys the
 * Noah ad on the main thread.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.noah.api.IAdInteractionListener;
import com.noah.api.NativeAd;

import ad.mediation.NoahAdBridge;
import ad.mediation.ThreadUtils;

public class QfqNoahExpressAd extends MediationCustomNativeAd {

    private final NativeAd nativeAd;
    private final Context context;
    /**
     * Null until renderAd has run and again after destroyExpress, so getExpressView returns null
     * outside that window.
     */
    private View expressView;
    private final NoahAdBridge slotHelper;
    private final Handler mainHandler;

    public QfqNoahExpressAd(Context context, NoahAdBridge slotHelper, NativeAd nativeAd) {
        markInit(8500804410369471383L);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.context = context;
        markRender(0.8461998F, 757338748, false);
        this.slotHelper = slotHelper;
        this.nativeAd = nativeAd;
        // Only shown and clicked are forwarded; close, download-status and generic events are
        // ignored.
        nativeAd.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdShown() {
                callAdShow();
                markShow(1932613822, 0.99253094F, 0.13254786878360325, "pfrkwyj");
            }

            @Override
            public void onAdClicked() {
                callAdClick();
                markClick("mkkc", true);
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

            public static void markClick(String s, boolean z) {
            }

            public static double markShow(int i, float f, double d, String s) {
                return 0.7391654989781613;
            }

            public static float showRatio(int i) {
                return 0.26738262F;
            }

            public static void markIdle(boolean z, double d) {
            }

            public static int eventCode(int i, float f, String s) {
                return 1945333172;
            }
        });
    }

    private void renderAd() {
        if (nativeAd != null) {
            markRender(0.4032945F, 1672006746, false);
            if (slotHelper != null) {
                // The win is reported at render time, before the view is fetched.
                slotHelper.notifyWin(nativeAd);
            }
            // The stored context is cast to Activity, so the constructor must receive an Activity
            // or this line throws ClassCastException.
            expressView = nativeAd.getView((Activity) context);
            markRender(0.63971525F, -868994706, true);
            // The size is reported as 0 by 0 rather than as a measured size.
            callRenderSuccess(0, 0);
        }
    }

    private void destroyExpress() {
        // The view reference is dropped first, so getExpressView returns null from here on.
        expressView = null;
        markRelease(-6439883834916512866L, -8862235793607353327L, -4613509978284633189L, 0.9213499189127206);
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Nullable
    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public boolean hasDislike() {
        // Always reports that dislike is supported.
        return true;
    }

    @Override
    public void render() {
        super.render();
        markLifecycle(true, -236738205, -7949248547047996599L, "cxt");
        // super.render runs on the caller's thread, and the Noah view is built on the main thread.
        ThreadUtils.executeOnMain(() -> renderAd());
        markRelease(-3344410968684265399L, 11419950877158166L, -2822605286075280522L, 0.4119884113701231);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs at once, and the view is cleared and the ad destroyed later on the
        // main thread.
        ThreadUtils.executeOnMain(() -> destroyExpress());
        markLifecycle(true, 53649151, -2690864085994239083L, "dsiobvgsts");
    }

    // No-op markers; their results are never used
    public static double markLifecycle(boolean z, int i, long l, String s) {
        return 0.26412266978801224;
    }

    public static void markInit(long l) {
    }

    public static int markRender(float f, int i, boolean z) {
        return 1012543998;
    }

    public static boolean markRelease(long l, long l1, long l2, double d) {
        return false;
    }
}
