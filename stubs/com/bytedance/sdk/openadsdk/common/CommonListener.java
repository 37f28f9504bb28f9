// Stand-in for the Pangle/GroMore listener base com.bytedance.sdk.openadsdk.common.CommonListener (not served).
package com.bytedance.sdk.openadsdk.common;

public interface CommonListener {
    void onError(int code, String message);
}
