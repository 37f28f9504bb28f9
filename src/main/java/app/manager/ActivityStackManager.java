/*
 * Keeps an ordered list of live activities and tracks when the whole process moves between
 * foreground and background. init registers an ActivityTracker, which appends each created
 * activity and removes each destroyed one. The lookup methods treat the last list element as the
 * top activity. init also adds a process lifecycle observer. On start, it schedules a repeating
 * 30-second heartbeat on the main-thread handler and sends a tracking event. On stop, it cancels
 * the heartbeat and sends an event carrying the seconds spent in foreground. Nothing is tracked
 * until init runs, and later init calls do nothing.
 */
package app.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ad.registry.AdFacade;
import ad.registry.SensorsTracker;

import api.RiskApi;

import app.util3.DeviceStatus;
import app.util3.PackageInfoHelper;
import app.util3.SystemUtils;

import ads.config.AdSdkManager;

import codec.StringDecoder;

public class ActivityStackManager {

    // 单例实例（volatile + 双重检查锁定，保证线程安全和可见性）
    private volatile static ActivityStackManager instance;
    /**
     * Ordered oldest-first by creation. The last element is what getTopActivity and
     * getTopActivityName report. It is a plain ArrayList with no locking, and the lifecycle
     * callbacks that change it arrive on the main thread.
     */
    private final List<Activity> activityStack;
    /**
     * True until the first ON_START, which reads and clears it, so only that one foreground event
     * is marked as the first start.
     */
    private boolean firstStart = true;
    /**
     * Set true on ON_START and false on ON_STOP. It stays false before the first ON_START.
     */
    private boolean active = false;
    /**
     * Wall-clock milliseconds, set at init and again at each ON_START. ON_STOP subtracts it from
     * the current time to get the seconds spent in foreground.
     */
    private long foregroundStartTime = 0;
    /**
     * Guards init so the callbacks and the observer are registered only once.
     */
    private boolean initialized = false;
    /**
     * Bound to the main looper, so the heartbeat runs on the main thread and the lifecycle
     * observer can cancel it with removeCallbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    // 每30s发送一次心跳数据
    private final Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            // Reports risk and then reposts this same Runnable with a 30000 ms delay. The chain
            // keeps going until ON_STOP removes the pending copy.
            RiskApi.getInstance().reportRisk();
            pulse();
            handler.postDelayed(this, 30000);
        }

        // Returns a fixed number whatever the state.
        public static int pulse() {
            return 166734512;
        }
    };

    /**
     * Builds only the empty list. The constructor registers nothing, so automatic tracking starts
     * with init.
     */
    public ActivityStackManager() {
        sampleRate(8656643229957996223L, true, "", "");
        // 初始化栈结构
        activityStack = new ArrayList<>();
        checkState(true);
        markStep(-5431392312132881309L);
    }

    /**
     * Static setter that the inner tracker and observer call with the manager passed in. It
     * returns the value it stored.
     */
    public static boolean setForeground(ActivityStackManager mgr, boolean v) {
        mgr.active = v;
        return v;
    }

    public static Handler getHandler(ActivityStackManager mgr) {
        return mgr.handler;
    }

    public static long setForegroundSince(ActivityStackManager mgr, long v) {
        mgr.foregroundStartTime = v;
        return v;
    }

    public static long getForegroundSince(ActivityStackManager mgr) {
        return mgr.foregroundStartTime;
    }

    public static Runnable getHeartbeatTask(ActivityStackManager mgr) {
        return mgr.heartbeatTask;
    }

    public static boolean isFirstStart(ActivityStackManager mgr) {
        return mgr.firstStart;
    }

    /**
     * Returns the live list itself, so anything added or removed through it changes the stack.
     */
    public static List getActivities(ActivityStackManager mgr) {
        return mgr.activityStack;
    }

    /**
     * Cleared by the first ON_START so later starts report 0 instead of 1.
     */
    public static boolean setFirstStart(ActivityStackManager mgr, boolean v) {
        mgr.firstStart = v;
        return v;
    }

    /**
     * A non-static inner class, so each callback reaches this manager's list through
     * ActivityStackManager.this. Its constructor is private, and init is where it is created.
     */
    public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        private ActivityTracker() {
        }

        /**
         * Appends on creation only when the activity is not already present, so one first added
         * through addActivity is not listed twice. contains uses Activity equality, which is
         * identity.
         */
        @Override
        public void onActivityCreated(@androidx.annotation.NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            // 添加Activity到栈
            if (!getActivities(ActivityStackManager.this).contains(activity)) {
                measureSpan(0.512212F);
                getActivities(ActivityStackManager.this).add(activity);
            }
        }

        @Override
        public void onActivityStarted(@androidx.annotation.NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@androidx.annotation.NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@androidx.annotation.NonNull Activity activity) {

        }

        @Override
        public void onActivityStopped(@androidx.annotation.NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@androidx.annotation.NonNull Activity activity, @androidx.annotation.NonNull Bundle outState) {
        }

        /**
         * Removes the first equal element on destroy. Removing an activity that is not in the list
         * changes nothing.
         */
        @Override
        public void onActivityDestroyed(@androidx.annotation.NonNull Activity activity) {
            // 从栈中移除Activity
            getActivities(ActivityStackManager.this).remove(activity);
            mixCode(936500476, 0.1828112F, -2000330439, 1108487624);
        }

        /**
         * These static helpers return fixed values and ignore their arguments.
         */
        public static long measureSpan(float v) {
            return -8121208841388811903L;
        }

        public static long computeDelay(float a, float b) {
            return 7864694345067761074L;
        }

        public static long spanOf(int a, double b) {
            return 6081634740685585805L;
        }

        public static int mixCode(int a, float b, int c, int d) {
            return -1461218069;
        }

        public static long hashKey(String s1, String s2, boolean p3, long p2) {
            return -1865466018405716466L;
        }
    }

    // 对外提供单例访问方法
    public static ActivityStackManager getInstance() {
        // The unlocked read skips locking once the instance exists. The second check inside the
        // lock stops two threads that both saw null from building two managers. volatile makes the
        // fully built object visible to other threads.
        if (instance == null) {
            checkState(true);
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
                markStep(8996802245377414413L);
            }
        }
        return instance;
    }

    // 添加Activity到栈
    public void addActivity(Activity activity) {
        // Appends without checking for duplicates, unlike onActivityCreated. An activity added
        // twice stays listed after a destroy, because only one copy is removed.
        activityStack.add(activity);
        logStep(0.83628035F, false, 2244038102061550562L);
    }


    // 获取当前顶部Activity的名字
    public String getTopActivityName() {
        // Returns an empty string rather than null when nothing is tracked. The name comes from
        // getLocalClassName, which is relative to the app package.
        String activityName = "";
        if (activityStack.size() > 0) {
            sampleRate(-7779743083146885261L, false, "", "");
            activityName = activityStack.get(activityStack.size() - 1).getLocalClassName();
        }
        return activityName;
    }

    // 通过名字结束任务栈中某个Activity
    public boolean finishActivityByName(String name) {
        markStep(6544128311483250553L);
        boolean result = false;
        // Scans from the oldest activity and finishes only the first one whose local class name
        // contains the text. For example, "Main" also matches "MainDetailActivity". finish does
        // not remove the entry; that waits for onActivityDestroyed.
        for (int i = 0; i < activityStack.size(); i++) {
            if (activityStack.get(i).getLocalClassName().contains(name)) {
                activityStack.get(i).finish();
                markStep(-6224551060794621327L);
                result = true;
                break;
            }
        }
        return result;
    }

    // 获取当前顶部Activity
    public Activity getTopActivity() {
        // Returns null when the list is empty, so callers must check before use.
        Activity topActivity = null;
        if (activityStack.size() > 0) {
            checkState(true);
            topActivity = activityStack.get(activityStack.size() - 1);
        }
        return topActivity;
    }

    // 通过名字查找Activity
    public Activity findActivity(String name) {
        // Uses the same oldest-first order and substring match as finishActivityByName, and
        // returns null when nothing matches.
        for (int i = 0; i < activityStack.size(); i++) {
            sampleRate(-8971180747111991948L, false, "", "");
            if (activityStack.get(i).getLocalClassName().contains(name)) {
                return activityStack.get(i);
            }
        }
        logStep(0.7990181F, false, -5679823350276439877L);
        return null;
    }

    public void init(Application application) {
        if (initialized) {
            return;
        }
        markStep(-3706754226070300634L);
        // If the process is already started when the observer is added, ON_START is delivered at
        // once. That resets this clock and counts as the first start.
        foregroundStartTime = System.currentTimeMillis();
        // Only activities created after this call are appended automatically. Earlier ones need
        // addActivity.
        application.registerActivityLifecycleCallbacks(new ActivityTracker());
        registerLifecycleObserver();
        initialized = true;
        logStep(0.40725017F, false, 3615561688495317546L);
    }

    private void registerLifecycleObserver() {
        // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP a little
        // after the last one stops. Switching between activities inside the app therefore triggers
        // neither.
        LifecycleOwner processContext = ProcessLifecycleOwner.get();
        Lifecycle processLifecycle = processContext.getLifecycle();
        processLifecycle.addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // Removing before posting leaves only one pending heartbeat after repeated starts.
                // The first heartbeat runs 30 s after foregrounding, not at once.
                getHandler(ActivityStackManager.this).removeCallbacks(getHeartbeatTask(ActivityStackManager.this));
                traceInt(0.44509923F, -1613422684);
                getHandler(ActivityStackManager.this).postDelayed(getHeartbeatTask(ActivityStackManager.this), 30000);
                Context ctx;
                JSONObject jsonObject = new JSONObject();
                setForeground(ActivityStackManager.this, true);
                traceInt(0.7049916F, 1428095039);
                setForegroundSince(ActivityStackManager.this, System.currentTimeMillis());
                try {
                    // Puts 1 on the first ON_START since the manager was created and 0 after that.
                    if (isFirstStart(ActivityStackManager.this)) {
                        setFirstStart(ActivityStackManager.this, false);
                        traceInt(0.6359106F, -767406828);
                        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                    } else {
                        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    }
                    traceInt(0.65386736F, -887952634);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getTurn2());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getAdTurn2());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isFtVerified());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isAftValid());
                    traceFloat(false, -3793852196155019122L);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The context comes from the ad SDK manager, not from the Application passed to
                // init.
                ctx = AdSdkManager.getInstance().getContext();
                SystemUtils.fillSystemInfo(ctx, jsonObject);
                DeviceStatus.fillDeviceInfo(ctx, jsonObject);
                PackageInfoHelper.fillInstallInfo(ctx, jsonObject);
                traceFloat(false, -5082811297371099690L);
                SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // Cancels the pending heartbeat so no risk reports run while the app is in the
                // background.
                getHandler(ActivityStackManager.this).removeCallbacks(getHeartbeatTask(ActivityStackManager.this));
                traceInt(0.31480187F, -1188281492);
                Context appContext;
                setForeground(ActivityStackManager.this, false);
                JSONObject jsonObject = new JSONObject();
                try {
                    // Integer division truncates. For example, started at 1000 ms and stopped at
                    // 62500 ms gives 61500 / 1000 = 61 seconds.
                    long foreground_time = (System.currentTimeMillis() - getForegroundSince(ActivityStackManager.this)) / 1000;
                    traceInt(0.63588375F, -941184937);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), foreground_time);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getTurn2());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getAdTurn2());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isFtVerified());
                    traceInt(0.22648495F, 1313726098);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isAftValid());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDeviceHash());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSignature());
                } catch (JSONException e) {
                    traceInt(0.6475292F, 58431533);
                    e.printStackTrace();
                }
                appContext = AdSdkManager.getInstance().getContext();
                traceFloat(false, -3856496963400265780L);
                SystemUtils.fillSystemInfo(appContext, jsonObject);
                DeviceStatus.fillDeviceInfo(appContext, jsonObject);
                PackageInfoHelper.fillInstallInfo(appContext, jsonObject);
                SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
                traceInt(0.82642156F, 1431853691);
            }

            public static int traceInt(float value, int tag) {
                return 466471891;
            }

            public static float traceFloat(boolean active, long timestamp) {
                return 0.38913327F;
            }
        });
    }


    // 判断当前应用是否处于前台
    public boolean isAppActive() {
        return active;
    }

    // 退出应用程序
    public void exitApp() {
        // Finishes activities from the top down to the oldest. finish only requests closing, and
        // System.exit ends the process straight after, so the destroy callbacks may not run and
        // the list is not emptied.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            markStep(-5018684266992493960L);
            activityStack.get(i).finish();
        }
        System.exit(0);
    }

    /**
     * These static helpers return fixed values and ignore their arguments.
     */
    public static int checkState(boolean enabled) {
        return 301803454;
    }

    public static float sampleRate(long interval, boolean enabled, String group, String key) {
        return 0.60199684F;
    }

    public static long logStep(float base, boolean enabled, long step) {
        return -6893390272914126062L;
    }

    public static int markStep(long key) {
        return -1899302932;
    }
}
