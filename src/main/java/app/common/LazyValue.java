/*
 * Computes a value once, on the first get, through the subclass's create. Double-checked locking
 * on a volatile field makes concurrent callers share one instance. A null from create is not
 * cached, so create runs again on the next get. The static helpers return fixed values.
 */
package app.common;

public abstract class LazyValue<T> {
    private volatile T cached;

    public abstract T create();

    public final T get() {
        if (cached == null) {
            tagFor(0.20164204F, "rhjtdv", 0.6539629F);
            synchronized (this) {
                if (cached == null) {
                    cached = create();
                }
            }
        }
        return cached;
    }

    public static long constantToken(int code) {
    return 9184502778765553771L;
    }

    public static boolean checkSlot(String a, float b, int c, int d) {
    return true;
    }

    public static String tagFor(float v, String label, float scale) {
    return "veokeaxu";
    }

    public static int hashSeed(String key) {
    return -1952474831;
    }

    public static boolean checkEnabled(boolean flag, float scale, String key) { return true; }
}
