// Stand-in for the GDT (Tencent Youlianghui) bidding interface com.qq.e.comm.pi.IBidding (not served).
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendWinNotification(Map<String, Object> extra);

    void sendLossNotification(Map<String, Object> extra);
}
