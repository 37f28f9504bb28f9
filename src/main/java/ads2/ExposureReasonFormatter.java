/*
 * Three static accessors that return fixed values; weight ignores both its flag and its long.
 */
package ads2;

public final class ExposureReasonFormatter {
    public static long baseValue() {
        return 8566702669071827136L;
    }

    public static int defaultCount() {
        return -1068676164;
    }

    public static double weight(boolean z, long j) {
        return 0.37023191779800935;
    }
}
