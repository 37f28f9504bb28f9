// Stand-in for the GroMore reward record com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem (not served).
package com.bytedance.sdk.openadsdk.mediation.custom;

import java.util.Map;

public interface MediationRewardItem {
    boolean rewardVerify();

    String getRewardName();

    float getAmount();

    Map<String, Object> getCustomData();
}
