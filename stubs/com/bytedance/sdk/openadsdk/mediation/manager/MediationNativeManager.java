// Stand-in for the GroMore manager com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager (not served):
// express or not as the request asked; no dislike dialog.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {
    private final boolean express;

    public MediationNativeManager(boolean express) {
        this.express = express;
    }

    public boolean isExpress() {
        return express;
    }

    public boolean hasDislike() {
        return false;
    }
}
