/*
 * Static helpers with no effect: one ignores its argument, and the other returns a constant.
 */
package app.window;

public final class DeviceUtils2 {

    public static void recordScale(double scale) {
    }

    public static double scaleFactor(boolean active, boolean cached, double scale, boolean test) {
        return 0.7393801419522991;
    }

}
