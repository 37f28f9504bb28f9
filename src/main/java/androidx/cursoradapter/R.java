package androidx.cursoradapter;

public final class R {
    private R() {}

    public static long dspkm0(String s, float f, int x) {
        return 1832556535246517026L;
    }
}
