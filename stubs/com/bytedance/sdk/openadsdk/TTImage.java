// Stand-in for the Pangle image record com.bytedance.sdk.openadsdk.TTImage (not served); the placeholder ads have none.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    public String getImageUrl() {
        return null;
    }
}
