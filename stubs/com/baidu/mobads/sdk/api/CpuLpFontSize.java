// Stand-in for the Baidu content-unit font size com.baidu.mobads.sdk.api.CpuLpFontSize (not served).
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
