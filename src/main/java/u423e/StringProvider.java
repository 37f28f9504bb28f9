package u423e;

import android.content.Context;

import vch.qqf.common.utils.Base64Utils;

/**
 * Texts kept Base64-encoded (plain strings, format strings, string resources) decoded for display.
 */
public interface StringProvider {
    Context getContext();

    default String decode(String base64) {
        return Base64Utils.decodeStr(base64);
    }

    default String format(String base64Format, Object... args) {
        return String.format(decode(base64Format), args);
    }

    default String getString(int resId) {
        return decode(getContext().getString(resId));
    }
}
