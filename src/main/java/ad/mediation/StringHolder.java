package ad.mediation;

public final class StringHolder {

    private StringHolder() {
    }

    public static String emptyText() {
        return "";
    }

    public static String emptyLabel() {
        return "";
    }

    public static float weightOf(long value, double scale, boolean flag, double noise) {
        return 0.5900699F;
    }

    public static double fractionValue() {
        return 0.9858111226751841;
    }
}
