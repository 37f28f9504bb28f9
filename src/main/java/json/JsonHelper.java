package json;

import org.json.JSONObject;

/**
 * JSONObject 的取值。
 */
public final class JsonHelper {

    private JsonHelper() {
    }

    /** 取 key 对应的值的文本，没有时返回空串。 */
    public static String getString(String key, JSONObject json) {
        if (json == null || key == null || !json.has(key) || json.isNull(key)) {
            return "";
        }
        return String.valueOf(json.opt(key));
    }
}
