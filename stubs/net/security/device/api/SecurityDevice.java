// Stand-in for the Aliyun device-risk service net.security.device.api.SecurityDevice (not served):
// init answers, on the main looper, with a failure code (not the success the caller checks for), and there is no token.
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SecurityDevice {
    private static final int INIT_FAILED = -1;
    private static final SecurityDevice INSTANCE = new SecurityDevice();

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinish(INIT_FAILED));
    }

    public SecurityToken getDeviceToken() {
        return null;
    }
}
