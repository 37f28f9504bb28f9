// Stand-in for the Pangle/GroMore error com.bytedance.sdk.openadsdk.CSJAdError (not served); the stand-in never fails.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
