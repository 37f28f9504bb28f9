// Stand-in for the GroMore fallback splash request com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo (not served).
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationSplashRequestInfo {
    public MediationSplashRequestInfo(String network, String slotId, String appId, String appKey) {
    }
}
