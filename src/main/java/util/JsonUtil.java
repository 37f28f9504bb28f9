package util;

import android.text.TextUtils;

/**
 * JSON 文本的判断。
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    /** 空串或字面量 null 视为 JSON null。 */
    public static boolean isJsonNull(String json) {
        return TextUtils.isEmpty(json) || "null".equalsIgnoreCase(json.trim());
    }
}
