// Stand-in for the Aliyun device-risk init listener net.security.device.api.SecurityInitListener (not served).
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
