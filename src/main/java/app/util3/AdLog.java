package app.util3;

import log.Logger;

/**
 * 广告日志, handed to the app's Logger.
 */
public class AdLog {

    public static void d(String tag, String msg) {
        Logger.logDebug(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Logger.logDebug(tag, msg);
    }

    public static void log(String tag, String msg) {
        Logger.logDebug(tag, msg);
    }
}
