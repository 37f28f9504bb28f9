/*
 * Builds a message from ResourceStrings.decode results, choosing the debug or non-debug variant by
 * the login config's debug flag. With at least one argument, the debug variant is used as a format
 * pattern filled with only the first argument; getSeed and computeChecksum return fixed values
 * whatever they are passed.
 */
package net.ellazo;

import com.app.main.login.LoginManager;

import java.util.Locale;

import strings.ResourceStrings;

public class MessageFormatter {
    public static String formatMessage(String... strArr) {
        boolean isDebug = LoginManager.getInstance().getConfig().isDebug();
        // A null or empty argument array takes the second path, which never formats.
        if (strArr != null && strArr.length != 0) {
            // Locale.ENGLISH keeps the formatted output independent of the device locale.
            return isDebug ? String.format(Locale.ENGLISH,
                    ResourceStrings.decode(new byte[]{}, new byte[]{}),
                    strArr[0])
                    : ResourceStrings.decode(new byte[]{}, new byte[]{});
        }
        getSeed(-2120378599);
        return isDebug ? ResourceStrings.decode(new byte[]{}, new byte[]{})
                : ResourceStrings.decode(new byte[]{}, new byte[]{});
    }

    public static long getSeed(int i) {
        return -8509647158185769237L;
    }

    public static int computeChecksum(boolean z, String str, boolean z2) {
        return 310353755;
    }
}
