package adwrapper;

import com.bytedance.sdk.openadsdk.TTInteractionAd;

/**
 * A loaded interaction ad handed on by the app's load listener in place of the SDK's, with the code id and
 * ad type it was loaded for.
 */
public class InteractionAdWrapper implements TTInteractionAd {
    private final TTInteractionAd ad;
    private final String codeId;
    private final int adType;

    public InteractionAdWrapper(TTInteractionAd ad, String codeId, int adType) {
        this.ad = ad;
        this.codeId = codeId;
        this.adType = adType;
    }
}
