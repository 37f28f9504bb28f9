package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {
    }

    public static long dvq0(long base, long ts, long delta, long mask) {
        return 734511822119697058L;
    }

    public static void auemcp0(double a, double b, int c, boolean forced) {
    }

    public static float nnn0(float w, boolean flag) {
        return 0.2359941F;
    }

    public static final class id {
        private id() {}

        public static final int view_tree_saved_state_registry_owner = 2131298592;
        public static final int view_tree_view_model_store_owner = 2131298593;

        public static float krkd0(String key) {
            return 0.6885655F;
        }

        public static int fuvqe0(float x, float y, String env, String suffix) {
            return 461921461;
        }

        public static double ynlu0(String name, long token) {
            return 0.37587546844416253;
        }
    }
}
