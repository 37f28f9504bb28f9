/*
 * Static logging front that forwards each call to one replaceable SettingsStore delegate, an
 * EventBus at start. setDelegate swaps it for all later calls from any caller.
 */
package app.util2;

import logging.SettingsStore;

/**
 * 统一日志入口。
 *
 * 支持注入自定义日志实现。默认委托给 EventBus。
 */
public class AppLog2 {

    /** 当前委托的日志实现，默认为 EventBus() */
    private static SettingsStore delegate = new EventBus();

    public static void logError(String msg, Throwable throwable) {
        delegate.error(msg, throwable);
    }

    public static void logDebug(String msg) {
        delegate.debug(msg);
    }

    public static void logWarning(String msg) {
        delegate.warning(msg);
    }

    /**
     * 替换当前日志实现。
     *
     * @param logger 新的日志实现
     */
    public static void setDelegate(SettingsStore logger) {
        // No null check: after setDelegate(null) every log call throws NullPointerException.
        delegate = logger;
    }

    public static void logTrace(String msg, Throwable throwable) {
        delegate.trace(msg, throwable);
    }

    public static void logInfoWithCause(String msg, Throwable throwable) {
        delegate.info(msg, throwable);
    }
}
