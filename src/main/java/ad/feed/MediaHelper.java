/*
 * Static media queries that ignore their inputs and return fixed values: a timestamp, a size, an
 * empty name and a ratio.
 */
package ad.feed;

public final class MediaHelper {
    public static long getTimestamp(float value, int i) {
        return -5943746176896159218L;
    }

    public static int getSize(float weight, double depth, int width) {
        return -1082929690;
    }

    public static String getName(float id) {
        return "";
    }

    public static double getRatio() {
        return 0.8932905299118712;
    }
}
