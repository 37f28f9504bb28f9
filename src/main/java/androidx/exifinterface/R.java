package androidx.exifinterface;

public final class R {
    private R() {
    }

    public static double byuxcj0(long seed) {
        return 0.8418523082912399;
    }

    public static boolean bdaxldpbla0(int level, float f, long id, int flag) {
        return false;
    }

    public static boolean qkues0(int a, double b, float c) {
        return false;
    }
}
