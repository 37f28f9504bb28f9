package logging;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * SDK 日志开关。
 */
public final class LogConfig {

    private static volatile boolean enabled;

    private LogConfig() {
    }

    public static void enableLog(boolean enable) {
        enabled = enable;
    }

    /** 把开关同步到当前的 SdkInfo。 */
    public static void refresh() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setLogEnabled(enabled);
        }
    }
}
