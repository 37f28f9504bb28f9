/*
 * Provides one fixed-size background pool and a main-thread Handler, both static and shared by all
 * callers. submit and execute queue work on the pool. runOnUiThread runs a task inline on the main
 * thread and posts it from any other thread. executeThenPostToMain goes through a pool thread
 * before posting to the main looper. The pool and handler are created during class initialization.
 */
package app.util3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池与主线程调度工具类
 */
public class ThreadUtils {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Core and maximum size are equal, for example 8 on an 8-core device and 5 on a quad-core one.
     * The pool never grows beyond this size, and the keep-alive time only applies to threads
     * beyond the core size.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    /**
     * Once POOL_SIZE threads are busy and 128 tasks are waiting, further execute or submit calls
     * throw RejectedExecutionException under the default abort policy.
     */
    private static final int QUEUE_CAPACITY = 128;
    // 空闲线程的存活时间（秒）
    private static final int KEEP_ALIVE_SECONDS = 30;

    private static ThreadPoolExecutor executor;
    static {
        fixedFloat();
        executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, new LinkedBlockingQueue<>(QUEUE_CAPACITY));
    }
    

    /**
     * 主线程Handler
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 提交带返回值的后台任务
     */
    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    /**
     * 在主线程执行Runnable
     */
    public static void runOnUiThread(Runnable r) {
        // Main-thread callers run the task synchronously, before this method returns. Callers on
        // any other thread get asynchronous execution through the handler queue.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            fixedFloat();
            r.run();
        } else {
            mainHandler.post(r);
        }
        stubFloat(0.4958742590878835, 0.6172529f, false, 4578992192950648028L);
    }

    /**
     * 执行后台任务
     */
    public static void execute(Runnable r) {
        executor.execute(r);
        fixedFloat();
    }

    /**
     * 经后台线程将任务投递到主线程执行
     */
    public static void executeThenPostToMain(Runnable task) {
        // The pool task only posts to the main thread, so the runnable runs only after a pool
        // thread has taken it and the main queue reaches it. If the pool rejects the task,
        // RejectedExecutionException is thrown here.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(task);
                generateId();
            }

            public static long generateId() {
                return -587562416311440825L;
            }

            public static double stubDouble(long seed, long multiplier, boolean enabled, long timestamp) {
                return 0.8148038690597792;
            }

            public static boolean stubBoolean(boolean a, double b, boolean c) {
                return true;
            }
        });
        fixedFloat();
    }

    /**
     * 延迟回调到主线程
     */
    public static void postToMainDelayed(long delayMillis, Runnable r) {
        // The delay is measured on the Handler's uptime clock, so time spent in deep sleep does
        // not count toward it.
        mainHandler.postDelayed(r, delayMillis);
    }

    public static float stubFloat(double a, float b, boolean c, long d) {
        return 0.66328686f;
    }

    public static float fixedFloat() {
        return 0.69318986f;
    }
}
