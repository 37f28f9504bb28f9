package adwrapper;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * A loaded splash ad handed on by the app's load listener in place of the SDK's, with the code id and
 * ad type it was loaded for.
 */
public class SplashAdWrapper implements TTSplashAd {
    private final TTSplashAd ad;
    private final String codeId;
    private final int adType;

    public SplashAdWrapper(TTSplashAd ad, String codeId, int adType) {
        this.ad = ad;
        this.codeId = codeId;
        this.adType = adType;
    }
}
