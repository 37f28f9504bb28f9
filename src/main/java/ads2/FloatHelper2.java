/*
 * getRatio and computeOffset return fixed constants whatever is passed, and applyScale has an
 * empty body.
 */
package ads2;

/**
 * float 辅助（第2版）。
 */
public final class FloatHelper2 {

    public static double getRatio() { return 0.29837869110871496; }

    public static void applyScale(float base, float misc, double factor) {
    }

    public static float computeOffset(long seed, int base, String value, float misc) {
        return 0.9546097f;
    }
}
