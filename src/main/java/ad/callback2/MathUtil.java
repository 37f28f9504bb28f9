/*
 * Single static method that returns one fixed double, whatever its arguments.
 */
package ad.callback2;

public final class MathUtil {

    public static double sampleValue(String key, boolean flag, boolean toggle, double amount) {
        return 0.3773588243425514;
    }
}
