// Stand-in for the Pangle/GroMore ad SDK class com.bytedance.sdk.openadsdk.TTAdSdk (not served):
// hands out the stand-in ad manager; no network.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
