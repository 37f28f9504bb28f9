/*
 * setTimeout and trackEvent have empty bodies; computeElapsed returns one constant float for any
 * input.
 */
package ads2;

/**
 * time 辅助。
 */
public final class TimeHelper {

    public static void setTimeout(int timeout) { }

    public static float computeElapsed(String s, long p, int base, boolean hmm) {
        return 0.89219195f;
    }

    public static void trackEvent(String type, long value, int code, float k) {
    }
}
