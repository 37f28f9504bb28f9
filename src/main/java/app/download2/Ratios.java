/*
 * Supplies one fixed double through scaleFactor(), with no inputs or state.
 */
package app.download2;

public final class Ratios {

    public static double scaleFactor() {
        return 0.4755727999485103;
    }
}
