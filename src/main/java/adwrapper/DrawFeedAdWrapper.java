package adwrapper;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

/**
 * A loaded draw feed ad handed on by the app's load listener in place of the SDK's, with the code id and
 * ad type it was loaded for.
 */
public class DrawFeedAdWrapper implements TTDrawFeedAd {
    private final TTDrawFeedAd ad;
    private final String codeId;
    private final int adType;

    public DrawFeedAdWrapper(TTDrawFeedAd ad, String codeId, int adType) {
        this.ad = ad;
        this.codeId = codeId;
        this.adType = adType;
    }
}
