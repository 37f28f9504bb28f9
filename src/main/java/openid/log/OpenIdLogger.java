/*
 * Builds log text from a tag plus alternating key and value arguments, gated by a static debug
 * flag that setDebug sets. Every log method checks the flag first, and buildMessage pairs the
 * varargs through formatPair and joins the pairs with commas.
 */
package openid.log;

import android.util.Log;

public class OpenIdLogger {
    public static final String TAG = "OpenId";


    public static boolean debugEnabled;


    /**
     * Description 設置日誌開關
     */
    public static void setDebug(boolean enabled) {
        String message = "setDebug:" + enabled;
        debugEnabled = enabled;
    }


    public static String formatPair(Object first, Object second) {
        if (first == null) {
            first = "";
        }
        if (second == null) {
            second = "";
        }
        return String.format("", first, second);
    }

    public static void logError(String tag, Object... msg) {
        if (debugEnabled) {
            Log.e(TAG, buildMessage(tag, msg));
        }
    }


    public static void logDebug(String tag, Object... msg) {
        if (debugEnabled) {
            buildMessage(tag, msg);
        }
    }

    public static String buildMessage(String tag, Object... msg) {
        // Both null yields an empty string; a null tag alone is shown as -.
        if (tag == null && msg == null) return "";

        StringBuilder builder = new StringBuilder();

        builder.append(String.format("", tag == null ? "-" : tag));

        if (msg != null) {
            final int elementCount = msg.length;
            int i = 0;
            // Walks two elements at a time: five arguments give pair(0,1), a comma, pair(2,3), a
            // comma and then the fifth element raw, while four give two pairs with one comma
            // between them.
            while (i + 1 < msg.length) {
                builder.append(formatPair(msg[i], msg[i + 1]));

                if (i + 1 < elementCount - 1) {
                    builder.append(",");
                }
                i += 2;
            }

            //元素個數為奇數時，追加最後一個
            if (i == msg.length - 1) {
                builder.append(msg[i]);
            }
        }

        return builder.toString();
    }

    public static void logVerbose(String tag, Object... msg) {
        if (debugEnabled) {
            buildMessage(tag, msg);
        }
    }


    public static void logWarn(String tag, Object... msg) {
        if (debugEnabled) {
            buildMessage(tag, msg);
        }
    }

}
