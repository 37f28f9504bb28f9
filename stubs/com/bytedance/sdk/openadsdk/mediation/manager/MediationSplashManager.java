// Stand-in for the GroMore manager com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager (not served).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationSplashManager extends MediationBaseManager {
    public void destroy() {
    }
}
