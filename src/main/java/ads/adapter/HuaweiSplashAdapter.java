/*
 * Shows a Huawei PPS splash ad inside a caller-supplied ViewGroup. The constructor builds one
 * AdSlotParam.Builder, which showAd reuses. Each showAd call checks the group, its visibility and
 * HiAdSplash availability, reporting -1 on any failure, then places a new PPSSplashView in the
 * group and starts loading. adShown links loading to dismissal, so only a dismissal after a load
 * reaches onTimeout. destroy releases the view from the latest showAd.
 */
package ads.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ads.model.AdActionReport;
import ads.model.AdUnitInfo;
import ads.model.AdSlotConfig;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import ads2.FullscreenAd;

import codec.StringDecoder;

public class HuaweiSplashAdapter extends AdPresenter implements FullscreenAd {
    private PPSSplashView splashView;
    private AdSlotParam.Builder slotBuilder;
    private boolean adShown;

    public HuaweiSplashAdapter(AdSlotConfig source, AdUnitInfo source2, Activity activity) {
        super(source, source2, activity, false);
        logEvent("");
        this.report = AdActionReport.create(source, 1, getSource());
        buildSlot();
    }

    @Override
    public void show(ViewGroup group, @NonNull FullscreenCallback callback) {
        showAd(group, callback, false);
        logEvent("");
    }

    @Override
    public void destroy() {
        if (splashView != null) {
            logEvent("");
            splashView.destroyView();
        }
    }

    private void buildSlot() {
        int orientation;
        // A configured orientation of 0 is passed to the SDK as 1, and any other value is passed
        // as 0.
        if (this.slot.getOrientation() == 0) {
            orientation = 1;
        } else {
            logEvent("");
            orientation = 0;
        }
        // The slot requests exactly one ad id, the source's.
        List<String> adIds = new ArrayList<>(1);
        adIds.add(getSource().getAdId());
        slotBuilder = new AdSlotParam.Builder();
        logEvent("");
        slotBuilder.setAdIds(adIds)
                .setDeviceType(4)
                .setOrientation(orientation);
        logMetric(56700419, 531977851, "");
        // The slogan default time is set to 0 on the shared HiAdSplash instance for this activity,
        // once per adapter construction.
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    @Override
    public void showAd(ViewGroup group, @NonNull FullscreenCallback callback, boolean internal) {
        if (group == null) {
            logEvent("");
            callback.onError(-1, (StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        logMetric(-1359927753, 1504096458, "");
        if (group.getVisibility() != View.VISIBLE) {
            callback.onError(-1, (StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        logEvent("");
        // Availability is checked for the same slot parameters that the view is given below, so
        // the view is never created when the check fails.
        boolean available = HiAdSplash.getInstance(getActivity()).isAvailable(slotBuilder.build());
        if (!available) {
            callback.onError(-1, (StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        logEvent("");
        // A new view is made on each call. The field keeps only the latest one, which is the only
        // view destroy releases.
        splashView = new PPSSplashView(group.getContext());
        splashView.setAdSlotParam(slotBuilder.build());
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // A loaded ad counts as shown, and the callback gets the source ad id rather than
                // an id from the SDK.
                adShown = true;
                ratio();
                callback.onAdShow(getSource().getAdId(), (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            @Override
            public void onAdFailedToLoad(int i) {
                callback.onError(i, (StringDecoder.decode(new byte[]{}, new byte[]{})));
                ratio();
            }

            @Override
            public void onAdDismissed() {
                // A dismissal before any load produces no callback at all.
                if (adShown) {
                    ratio();
                    callback.onTimeout();
                }
            }

            public static double ratio() {
                return 0.12206779344859409;
            }
        });
        logEvent("");
        // Earlier content of the group is removed so the splash view is its only child before
        // loadAd runs.
        group.removeAllViews();
        group.addView(splashView);
        splashView.loadAd();
    }

    public static int logEvent(String msg) {
        return 732938379;
    }

    public static void logMetric(int value1, int value2, String msg) {}
}
