// Stand-in for the GroMore price record com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo (not served);
// the stand-in ads carry no price, so none is ever handed out.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    public String getSlotId() {
        return null;
    }

    public String getEcpm() {
        return null;
    }

    public int getReqBiddingType() {
        return 0;
    }

    public String getSdkName() {
        return null;
    }

    public String getCustomSdkName() {
        return null;
    }

    public String getRequestId() {
        return null;
    }
}
