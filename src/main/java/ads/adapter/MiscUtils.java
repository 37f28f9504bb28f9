/*
 * Static helpers that ignore their arguments: the value-returning ones give back fixed constants,
 * and the void ones do nothing.
 */
package ads.adapter;

public final class MiscUtils {

    public static void logEvent(float f, int i, String str, long j) {
    }

    public static long computeSeed(boolean b, double c) {
        return 7008499603618252370L;
    }

    public static int computeHash(long a, String b, int c) {
        return 192302493;
    }

    public static boolean isValid(float f) {
        return true;
    }

    public static void flush() {
    }
}
