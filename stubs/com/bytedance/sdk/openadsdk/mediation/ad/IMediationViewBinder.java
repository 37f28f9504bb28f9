// Stand-in for the GroMore view-binder type com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder (not served).
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationViewBinder {
}
