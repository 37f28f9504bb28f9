/*
 * window and offset each return one fixed long, ignoring all their arguments.
 */
package ads2;

public class AdConfig2Util {
    public static long window(int i, int i2, boolean z) {
        return 7671343879528591164L;
    }
    public static long offset(float f, boolean z, boolean z2, float f2) {
        return 6202119431011162588L;
    }
}
