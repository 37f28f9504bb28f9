/*
 * Three static methods that each return a fixed value; tagFor ignores ratio, value and mask.
 */
package ads2;

public final class JsonMapper {
    public static String tagFor(double ratio, long value, long mask) {
        return "ytcyyni";
    }
    public static String name() {
        return "qnhv";
    }
    public static float opacity() {
        return 0.40281922f;
    }
}
