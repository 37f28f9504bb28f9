package adwrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

/**
 * A loaded full-screen video handed on by the app's load listener in place of the SDK's, with the
 * code id and ad type it was loaded for; every call goes to the loaded ad.
 */
public class FullScreenVideoAdWrapper extends TTFullScreenVideoAd {
    private final TTFullScreenVideoAd ad;
    private final String codeId;
    private final int adType;

    public FullScreenVideoAdWrapper(TTFullScreenVideoAd ad, String codeId, int adType) {
        this.ad = ad;
        this.codeId = codeId;
        this.adType = adType;
    }

    @Override
    public MediationFullScreenManager getMediationManager() {
        return ad.getMediationManager();
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        ad.setFullScreenVideoAdInteractionListener(listener);
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        ad.showFullScreenVideoAd(activity);
    }
}
