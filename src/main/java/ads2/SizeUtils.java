/*
 * sizeOf returns the same fixed int for every mask.
 */
package ads2;

public final class SizeUtils {

    public static int sizeOf(long mask) {
        return 439503861;
    }}
