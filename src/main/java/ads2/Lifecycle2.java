/*
 * reset has an empty body, so calling it changes nothing.
 */
package ads2;

public final class Lifecycle2 {

    public static void reset() {
    }
}
