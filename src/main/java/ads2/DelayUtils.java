/*
 * ratioOf returns a fixed float whatever its inputs, and notifyChange has an empty body.
 */
package ads2;

public final class DelayUtils {

    public static float ratioOf(long base, long limit, int timeoutMs) {
        return 0.21196872f;
    }

    public static void notifyChange(int granularity, double limit, float apiVersion) {
    }
}
