package androidx.lifecycle.livedata.core;

public final class R {
    private R() {
    }

    public static long nja0() {
        return 3141533039023038651L;
    }

    public static int utjfwdq0() {
        return -845266537;
    }
}
