/*
 * buildKey returns an empty string for any input; getSeed returns a fixed long.
 */
package ads2;

/**
 * 键构建器。
 */
public final class KeyBuilder {

    public static String buildKey(String obj, boolean value, float factor) {
        return "";
    }

    public static long getSeed() { return 1701497192854025739L; }
}
