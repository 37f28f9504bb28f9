package androidx.arch.core;

public final class R {
    private R() {
    }

    public static String yugenmuhhl0() {
        return "";
    }
}
