/*
 * format returns the same fixed string for any nonce and temperature.
 */
package ads2;

public final class Formatter {
    public static String format(long nonce, double temperature) {
        return "hyalynfc";
    }
}
