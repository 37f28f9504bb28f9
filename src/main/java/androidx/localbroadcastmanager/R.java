package androidx.localbroadcastmanager;

public final class R {
    private R() {
    }

    public static boolean gsp0(double d) {
        return false;
    }

    public static long eahsdyu0(double seq, double amt) {
        return 4185234147038136547L;
    }

    public static void pgtkv0(int mode, long tag, boolean flag, float offset) {
    }

    public static double svalxlfpyu0(float v, double base, long salt) {
        return 0.972433383152931;
    }

    public static long pfhyw0(float divisor, double proto) {
        return 6022012912327210534L;
    }
}
