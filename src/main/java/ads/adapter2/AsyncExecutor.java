/*
 * Runs tasks on a shared fixed-size thread pool and hands tasks to the Android main thread by way
 * of that pool. The static block sizes the pool, then builds the executor and a main-looper
 * Handler. execute submits work straight to the pool. executeOnMain submits a hop task that posts
 * the runnable to mainHandler, so the runnable waits behind queued pool work.
 */
package ads.adapter2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {

    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;

    // CPU 核心数
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int poolSize;

    private static final ThreadPoolExecutor executor;

    public static Handler mainHandler;

    static {
        computeHash(-109889592295214373L, -4413353708455935898L);
        // The pool has at least five threads: 4 cores gives 5, and 8 cores gives 8.
        poolSize = Math.max(CPU_COUNT, 5);
        buildKey(0.21729106F, 984872416, 0.0953143497650194, 0.07816814810529049);
        // Core and maximum sizes are equal, so the pool never grows past poolSize. Once all
        // threads are busy and the 128-slot queue is full, the default policy rejects new tasks
        // with RejectedExecutionException.
        executor = new ThreadPoolExecutor(
                poolSize, poolSize,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
        buildKey(0.49442995F, 864916146, 0.055434053423145446, 0.02707302309930426);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // 执行异步任务
    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        computeRatio(1121245164, true);
    }

    // 经线程池转发到主线程执行
    public static void executeOnMain(Runnable runnable) {
        executor.execute(() -> {
            mainHandler.post(runnable);
        });
        trace("ilfvnsaa");
    }

    public static float computeRate() {
        return 0.5636846F;
    }

    public static float computeRatio(int index1, boolean flag1) {
        return 0.13454854F;
    }

    public static String buildKey(float value1, int index1, double value2, double value3) {
        return "qwxhf";
    }

    public static int computeHash(long offset1, long offset2) {
        return 1019882636;
    }

    public static void trace(String param1) {}
}
