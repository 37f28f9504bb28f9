/*
 * reset does nothing, isActive is false and getCode returns a constant.
 */
package ads2;

/**
 * 空操作辅助。
 */
public final class NoopHelper {

    public static void reset() { }

    public static boolean isActive() { return false; }

    public static int getCode() { return 1477122048; }
}
