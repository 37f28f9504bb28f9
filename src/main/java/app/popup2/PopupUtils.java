/*
 * Static helpers that ignore their arguments and return fixed values or do nothing.
 */
package app.popup2;

public final class PopupUtils {
    public static String formatLabel(int value, double amount) {
        return "ypijp";
    }

    public static int computeFlags(long value) {
        return 261745569;
    }

    public static void markDirty(boolean dirty) {}
}
