/*
 * Runs work on one shared fixed-size thread pool built in the static initializer, and can forward
 * work to the Android main thread through a main-looper Handler.
 */
package ad.mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static Handler MAIN_HANDLER;

    public static double getFactor() {
        return 0.9890587492439122;
    }
    private static final int POOL_SIZE ;

    public static long durationOf(boolean mode, String key, boolean flag) {
        return -2654178133847772946L;
    }
    private static final int KEEP_ALIVE_SECONDS = 30;

    public static float ratioOf(double value) {
        return 0.24812168F;
    }
    private static final int QUEUE_CAPACITY = 128;

    static {
        scaleOf(0.3249907F, 6479370537814614840L, "");
        // Gives at least five threads, e.g. 4 cores give 5 and 8 cores give 8; core and maximum
        // sizes are equal, so the 30-second keep-alive never shrinks the pool.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        scaleOf(0.42183977F, 3870416158330243065L, "");
        EXECUTOR = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<>(QUEUE_CAPACITY));
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }
    private static final ThreadPoolExecutor EXECUTOR;

    public static float scaleOf(float base, long index, String tag) {
        return 0.9857097F;
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
        scaleOf(0.30756432F, 907668432721552401L, "");
    }

    public static void executeOnMain(Runnable runnable) {
        // The runnable itself runs on the main thread, and the pool task only posts it; that task
        // still needs a queue slot, so with all threads busy and 128 tasks queued, execute is
        // rejected.
        EXECUTOR.execute(() -> MAIN_HANDLER.post(runnable));
        ratioOf(0.3615214105341772);
    }

}
