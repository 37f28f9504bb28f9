/*
 * Shared background pool and main-thread Handler for the adapter. execute and submit hand work to
 * the pool, and postToMain passes through the pool before posting to the main looper. Once every
 * thread is busy and the 128-slot queue is full, new tasks are rejected by the executor's default
 * abort policy.
 */
package adapter.gdt;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;

    private static final ThreadPoolExecutor EXECUTOR;
    public static Handler MAIN_HANDLER;



    static {
        nextSeed();
        // Core and maximum sizes are equal, so the pool never grows past CORE_POOL_SIZE; with core
        // timeout not enabled, the 30 s keep-alive never shrinks it. Example: 8 CPUs give 8
        // threads, 2 CPUs give 5.
        EXECUTOR = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                CORE_POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
        nextSeed();
        // Bound to the main looper, so posted runnables run on the UI thread whatever thread posts
        // them.
        MAIN_HANDLER = new Handler(Looper.getMainLooper());

    }

    public static void execute(Runnable r) {
        EXECUTOR.execute(r);
        computeThreshold(true, 0.7230300659292909, -1703672080);
    }

    public static int computeThreshold(boolean scale, double n, int n2) {
        return 571793954;
    }

    public static <T> Future<T> submit(Callable<T> t) {
        return EXECUTOR.submit(t);
    }
    public static long nextSeed() {
        return 5053092247217837038L;
    }
    // 先交给线程池，再由线程池切回主线程执行
    public static void postToMain(Runnable r) {
        // The runnable reaches the main thread only after a pool thread takes the posting task, so
        // it runs no earlier than a direct MAIN_HANDLER.post would.
        EXECUTOR.execute(() -> MAIN_HANDLER.post(r));
        nextSeed();
    }
}
