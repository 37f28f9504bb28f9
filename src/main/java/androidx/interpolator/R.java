package androidx.interpolator;

public final class R {
    private R() {
    }

    public static float iluknj0(boolean g, int t, boolean h) {
        return 0.41054982F;
    }

    public static boolean atdpyxxki0() {
        return false;
    }

    public static long fmc0(double x) {
        return -3123903140159090688L;
    }

    public static int duxotcw0() {
        return -1722290240;
    }

    public static int dltydi0(String t, boolean flag, String prefix) {
        return 1282697095;
    }
}
