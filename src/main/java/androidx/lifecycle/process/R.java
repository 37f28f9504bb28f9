package androidx.lifecycle.process;

public final class R {
    private R() {
    }

    public static boolean vsny0(boolean val) {
        return true;
    }

    public static float mikwblfvwo0() {
        return 0.6308928F;
    }

    public static boolean hni0(float f) {
        return false;
    }
}
