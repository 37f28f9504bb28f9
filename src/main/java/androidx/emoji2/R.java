package androidx.emoji2;

public final class R {
    private R() {
    }

    public static boolean sgaft0(double t, int i, boolean flag) {
        return true;
    }

    public static String upmf0(float seed) {
        return "feig";
    }

    public static double kagiuwnla0(long x, double y, long z, String s) {
        return 0.1590017477948219;
    }
}
