/*
 * Returns fixed values: scaleFor ignores its argument and isEnabled always returns true.
 */
package app.download2;

public final class DeviceUtils2 {
    public static float getRatio() {return 0.4138593F;}
    public static double scaleFor(boolean active) {return 0.025438088963474548;}
    public static boolean isEnabled() {return true;}
}
