/*
 * isEnabled returns true for every provider; getTimeout and threshold return fixed values whatever
 * they are given.
 */
package ads2;

public final class Validators {

    public static boolean isEnabled(String provider) {
        return true;
    }

    public static long getTimeout() {
        return -2513381806625088897L;
    }
    public static float threshold(boolean gain, int timeoutMs, boolean expectedSnr) {
        return 0.80824846f;
    }
}
