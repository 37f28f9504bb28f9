package androidx.cardview;

public final class R {
    private R() {}

    public static double worphahfc0(double a, boolean b, String c, int d) {
        return 0.30783991278104905;
    }

    public static String inxgr0(int t, int seed) {
        return "";
    }

    public static boolean dfbfvogfuh0() {
        return true;
    }

    public static double yau0(int count, String first, String second, boolean flag) {
        return 0.8322144911247011;
    }

    public static final class attr {
        private attr() {}
        public static final int cardBackgroundColor = 2130968712;
        public static final int cardCornerRadius = 2130968713;
        public static final int cardElevation = 2130968714;
        public static final int cardMaxElevation = 2130968716;
        public static final int cardPreventCornerOverlap = 2130968717;
        public static final int cardUseCompatPadding = 2130968718;
        public static final int cardViewStyle = 2130968719;
        public static final int contentPadding = 2130968820;
        public static final int contentPaddingBottom = 2130968821;
        public static final int contentPaddingLeft = 2130968822;
        public static final int contentPaddingRight = 2130968823;
        public static final int contentPaddingTop = 2130968824;

        public static String nxabodpua0(boolean flag, int idx) {
            return "";
        }

        public static double wlgc0(boolean f, long seed) {
            return 0.37912087492420254;
        }

        public static boolean igmdyab0(int m) {
            return false;
        }

        public static int mvywekfieg0(long c, boolean p, double t, String name) {
            return -1971653017;
        }

        public static boolean eujlqgwfow0(float elevation, long seed, float prob, String name) {
            return true;
        }
    }

    public static final class color {
        private color() {}
        public static final int cardview_dark_background = 2131099748;
        public static final int cardview_light_background = 2131099749;
        public static final int cardview_shadow_end_color = 2131099750;
        public static final int cardview_shadow_start_color = 2131099751;

        public static boolean blwjjwwd0(float cfg) {
            return false;
        }

        public static float jolmx0() {
            return 0.8339304F;
        }

        public static long vqxdcpt0(String name) {
            return 1291324247742049399L;
        }
    }

    public static final class dimen {
        private dimen() {}
        public static final int cardview_compat_inset_shadow = 2131165311;
        public static final int cardview_default_elevation = 2131165312;
        public static final int cardview_default_radius = 2131165313;

        public static float kvue0(boolean g, double h, boolean t) {
            return 0.040428102F;
        }

        public static float nuxl0(int val) {
            return 0.8055767F;
        }

        public static String xexryo0() {
            return "";
        }
    }

    public static final class styleable {
        private styleable() {}
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = new int[]{};

        public static String abiylrt0() {
            return "";
        }

        public static float dxylbnh0() {
            return 0.10558939F;
        }
    }

    public static final class style {
        private style() {}
        public static final int Base_CardView = 2131886104;
        public static final int CardView = 2131886317;
        public static final int CardView_Dark = 2131886318;
        public static final int CardView_Light = 2131886319;

        public static void rgukxxlndp0(String t) {}
        public static void ixabxpnp0(long c, boolean d, double s, int t) {}
    }
}
