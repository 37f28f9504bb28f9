package helper;

import java.util.Locale;

import vch.qqf.common.utils.Base64Utils;

/**
 * Texts of an {@link ActivityStarter} that are kept Base64-encoded: plain keys, string resources and
 * format strings.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static String resolveString(ActivityStarter starter, String resourceKey) {
        return Base64Utils.decodeStr(resourceKey);
    }

    public static String getStringRes(ActivityStarter starter, int resId) {
        return resolveString(starter, starter.getFragmentResources().getString(resId));
    }

    public static String formatMessage(ActivityStarter starter, String base, Object... args) {
        return String.format(Locale.ENGLISH, resolveString(starter, base), args);
    }

    public static String formatString(ActivityStarter starter, boolean preferAlternate, String resourceKey, String fallback) {
        return preferAlternate ? fallback : resolveString(starter, resourceKey);
    }
}
