/*
 * Exposes one fixed double ratio through a static getter and holds no state.
 */
package app.module;

public final class MathUtil {

    public static double getRatio() {
        return 0.8322738592880469;
    }
}
