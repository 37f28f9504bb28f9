package androidx.lifecycle.livedata;

public final class R {
    private R() {
    }

    public static String skd0(double z, String tag) {
        return "nrigug";
    }

    public static long euqga0(long id, float bias, String seed) {
        return -2323987527452075432L;
    }

    public static void jlhq0(String key, float flag) {
    }

    public static long cstgrvjlf0(int level, long stamp, int salt) {
        return -4838669599983356483L;
    }
}
