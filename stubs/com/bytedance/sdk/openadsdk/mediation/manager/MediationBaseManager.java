// Stand-in for the GroMore ad manager com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager (not served):
// a placeholder ad is always ready and carries no price information.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.List;

public class MediationBaseManager {
    public boolean isReady() {
        return true;
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return null;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return null;
    }

    public List<MediationAdEcpmInfo> getCacheList() {
        return Collections.emptyList();
    }
}
