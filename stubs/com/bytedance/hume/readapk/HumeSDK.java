// Stand-in for the ByteDance channel reader com.bytedance.hume.readapk.HumeSDK (not served):
// the package carries no channel, so the caller keeps its own default.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
