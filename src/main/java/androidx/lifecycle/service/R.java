package androidx.lifecycle.service;

public final class R {
    private R() {
    }

    public static double ocb0(boolean s, float f, String id, boolean weighted) {
        return 0.010962845802574117;
    }
}
