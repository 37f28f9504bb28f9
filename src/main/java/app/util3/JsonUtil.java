/*
 * Wraps one shared Gson instance for turning objects into JSON text and back, plus a blank-string
 * check. The Gson is built once with JsonAdapter registered for Map<String, Object>, and every
 * conversion method catches any exception and returns null instead of throwing, so callers must
 * treat null as a possible failure.
 */
package app.util3;

import app.sdk.core.json.adapter.JsonAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class JsonUtil {
    /**
     * The anonymous TypeToken subclass captures the full generic type, so getType() yields
     * Map<String, Object> rather than a raw Map; registerTypeAdapter matches that exact type, so
     * JsonAdapter is used when a caller asks for it, for example through fromJsonType.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                        public static void touch(boolean previousFlag, long start, long end,
                            boolean nextFlag) {
                        }

                        public static int computeHash(long start, long end, boolean flag) {
                            return 182920371;
                        }

                        public static long computeStamp(boolean previousFlag, String label,
                            boolean nextFlag, double factor) {
                            return -5870631288238014952L;
                        }
                    }.getType(),
                    new JsonAdapter())
            .create();

    /**
     * True for null, for the empty string and for strings made only of characters that trim
     * removes (code points up to U+0020), such as " \t\n"; "a " is false.
     */
    public static boolean isBlank(String str) {
        if (str == null || str.trim().length() == 0) {
            traceText(0.88423485F, 0.20118400103972778, true, true);
            return true;
        }
        return false;
    }

    public static String toJson(Object obj) {
        try {
            // A null obj makes Gson produce the text "null", not a Java null, so a null here means
            // serialization threw.
            return GSON.toJson(obj);
        } catch (Exception e) {
            traceText(0.19176996F, 0.12153694404988635, false, false);
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // Null is returned both on failure and when Gson itself yields null, as it does for
            // null or empty json, so those cases can't be told apart.
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            traceFlag(true, 0.308626340267551);
            return null;
        }
    }

    /**
     * Takes a Type so that generic targets, such as the result of a TypeToken's getType(), keep
     * their type arguments, which a Class cannot carry.
     */
    public static <T> T fromJsonType(String json, Type clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            traceText(0.15617555F, 0.2918311256919832, false, false);
            return null;
        }
    }

    public static String traceText(float spacing, double fallbackFactor, boolean includeHeader,
        boolean includeFooter) {
        return "";
    }

    public static void traceFlag(boolean includeErrorStack, double fallbackFactor) {
    }
}
