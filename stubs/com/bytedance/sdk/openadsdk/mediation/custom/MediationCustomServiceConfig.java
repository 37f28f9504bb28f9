// Stand-in for the GroMore custom-network config com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
// (not served); the stand-in mediation starts no custom network, so it holds no slot.
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomServiceConfig {
    public String getADNNetworkSlotId() {
        return null;
    }
}
