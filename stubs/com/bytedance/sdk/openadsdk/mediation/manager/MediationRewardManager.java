// Stand-in for the GroMore manager com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager (not served).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationRewardManager extends MediationBaseManager {
    public void destroy() {
    }
}
