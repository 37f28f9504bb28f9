package androidx.lifecycle.runtime;

public final class R {
    private R() {
    }

    public static boolean ywwnw0(long start, long end) {
        return false;
    }

    public static long rwvmx0(int a, int b) {
        return 1833465623555720600L;
    }

    public static int cixvlbio0(double t, int s, double v, long marker) {
        return -852036692;
    }

    public static final class id {
        private id() {}
        public static final int view_tree_lifecycle_owner = 2131298591;

        public static double fhccqa0(float w, double r) {
            return 0.7267975170549662;
        }

        public static String iwr0(int seed) {
            return "xor";
        }

        public static float ckabp0(String prefix) {
            return 0.8798502F;
        }
    }
}
