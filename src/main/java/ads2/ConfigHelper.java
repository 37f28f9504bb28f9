/*
 * Every method ignores its arguments: isSupported is false, computeStatus returns one fixed
 * number, isAllowed is true, and applyConfig does nothing.
 */
package ads2;

/**
 * 配置辅助。
 */
public final class ConfigHelper {

    public static boolean isSupported() { return false; }

    public static int computeStatus(String value, long score) {
        return -1644637061;
    }

    public static boolean isAllowed(int value, String op, String code, double c) {
        return true;
    }

    public static void applyConfig(long name, double path, double body, String data) {
    }
}
