/*
 * All four methods ignore their arguments: the numeric ones return fixed constants, formatSample
 * returns an empty string, and emitSample does nothing.
 */
package ads2;

/**
 * double 辅助（第2版）。
 */
public final class DoubleHelper2 {

    public static double computeScore(String pairs, float base, double value, int misc) {
        return 0.6885755579058365;
    }

    public static void emitSample(int level, double key, double seed, int base) {
    }

    public static long getTimestampSeed() { return -6388468953129786993L; }

    public static String formatSample(double total, boolean strict) {
        return "";
    }
}
