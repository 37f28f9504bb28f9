// Stand-in for the old Pangle ad type com.bytedance.sdk.openadsdk.TTInteractionAd (not served); used only as a type.
package com.bytedance.sdk.openadsdk;

public interface TTInteractionAd {
}
