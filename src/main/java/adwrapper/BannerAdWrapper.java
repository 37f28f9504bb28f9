package adwrapper;

import com.bytedance.sdk.openadsdk.TTBannerAd;

/**
 * A loaded banner handed on by the app's load listener in place of the SDK's, with the code id and
 * ad type it was loaded for.
 */
public class BannerAdWrapper implements TTBannerAd {
    private final TTBannerAd ad;
    private final String codeId;
    private final int adType;

    public BannerAdWrapper(TTBannerAd ad, String codeId, int adType) {
        this.ad = ad;
        this.codeId = codeId;
        this.adType = adType;
    }
}
