// Stand-in for the GroMore manager com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager (not served).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationFullScreenManager extends MediationBaseManager {
    public void destroy() {
    }
}
