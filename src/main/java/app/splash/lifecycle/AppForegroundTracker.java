/*
 * Exposes one process-wide LifecycleOwner whose Lifecycle follows whether the app has visible
 * activities. It counts started and resumed activities, ignoring those whose class name is on the
 * splash white list. install must run first, on a thread with a Looper, because init creates the
 * Handler and registers the callbacks. On API 29+ start and resume come from per-activity
 * post-callbacks, below 29 from the ActivityMonitor listener, and pause and stop from application
 * callbacks on every level. When the resumed count reaches zero, ON_PAUSE and ON_STOP are posted
 * 700 ms later, and a resume within that window cancels them, so switching between activities
 * emits nothing.
 */
package app.splash.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.lifecycle.ActivityMonitor;
import app.lifecycle.BaseActivityCallbacks;
import app.splash.SplashAdManager;

import java.util.Set;

public class AppForegroundTracker implements LifecycleOwner {

    /**
     * Created when the class loads; the constructor only builds the registry, so no callbacks
     * exist until install.
     */
    private static final AppForegroundTracker INSTANCE = new AppForegroundTracker();

    /**
     * Started minus stopped activities that are not excluded.
     */
    private int activityCount = 0;
    /**
     * Resumed minus paused activities that are not excluded.
     */
    private int resumedCount = 0;
    /**
     * True when ON_PAUSE has been dispatched, or nothing has resumed yet, so the next first resume
     * must emit ON_RESUME; otherwise that resume only cancels the pending stop.
     */
    private boolean pendingResume = true;
    /**
     * True while the registry is created or stopped, so the next first start emits ON_START.
     */
    private boolean stopDispatched = true;

    private final LifecycleRegistry lifecycleRegistry;

    @VisibleForTesting
    public static final long STOP_DELAY_MS = 700;
    /**
     * Stays null until init; activityPaused posts to it, so events before install would fail.
     */
    private Handler handler;
    // 延迟分发 ON_PAUSE / ON_STOP
    private Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            // Pause must run first: dispatchPause sets pendingResume, which dispatchStop requires
            // before emitting ON_STOP.
            dispatchPause();
            dispatchStop();
            noopRun();
        }

        public static String labelString(long lng, String s, long lng2, float fa) {return "kiusv";}

        public static double labelDouble(long lng, String s) {return 0.1673162574379915;}

        public static void noopRun() {}

        public static String labelOther(float fa, long lng) {return "eqgip";}

        public static void noopAlt() {}
    };

    private AppForegroundTracker() {
        setRatio(-5229824241915554835L, "warcvlvi", 0.38306963F);
        constantFloat();
        lifecycleRegistry = new LifecycleRegistry(this);
        noopString(0.1768212058436256, 509112745);
        setRatio(-5013746915080238093L, "sylwx", 0.9308399F);
    }

    @NonNull
    public static LifecycleOwner get() {
        return INSTANCE;
    }

    public static void install(Context context) {
        INSTANCE.init(context);
    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * ON_CREATE is handled before the callbacks are registered, so the registry is CREATED before
     * any ON_START can arrive.
     */
    public void init(Context context) {
        handler = new Handler();
        noopString(0.23107397082726278, -2101450042);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        //注册系统 Activity 生命周期
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new BaseActivityCallbacks() {
            @Override
            public void onActivityPreCreated(@NonNull final Activity activity, @Nullable Bundle savedInstanceState) {
                // Post-started and post-resumed fire after the activity's own onStart and
                // onResume, and only API 29 offers per-activity callbacks.
                if (Build.VERSION.SDK_INT >= 29) {
                    flagCode(true);
                    activity.registerActivityLifecycleCallbacks(new BaseActivityCallbacks() {
                        @Override
                        public void onActivityPostResumed(@NonNull Activity activity) {
                            activityResumed(activity);
                            checkFlag(906213479, 0.19168192837551146);
                        }

                        @Override
                        public void onActivityPostStarted(@NonNull Activity activity) {
                            activityStarted(activity);
                        }

                        public static int labelIntA() {return -1675869061;}

                        public static int labelIntB() {return 2066183372;}

                        public static boolean checkFlag(int i, double d) {return false;}

                        public static double labelRatio(double d, double d1) {return 0.7007275505325332;}

                        public static int labelCount(double d) {return -153893920;}
                    });
                }
                mixStamp(-839216322, -7949740968494877997L);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The version checks are complementary, so each activity reports start and resume
                // through exactly one path and the counts are not doubled.
                if (Build.VERSION.SDK_INT < 29) {
                    flagCode(true);
                    ActivityMonitor.of(activity).register(activityCallback);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                activityPaused(activity);
                pauseWeight(-1266804380, -1389238635, 0.8110613734474873, false);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityStopped(activity);
            }

            public static int flagCode(boolean b) {return 1326996286;}

            public static long mixStamp(int i, long lng) {return 3775734494955180891L;}

            public static float pauseWeight(int i, int i1, double d, boolean b) {return 0.8899589F;}

            public static double blendRatio(float f, float f1, double d, float f2) {return 0.32804097536979204;}
        });
    }

    /**
     * Supplies start and resume on the pre-29 path; onCreate is deliberately empty.
     */
    public ActivityMonitor.Listener activityCallback = new ActivityMonitor.Listener() {
        @Override
        public void onResume(Activity activity) {
            activityResumed(activity);
            labelInt(0.029902577F);
        }

        @Override
        public void onStart(Activity activity) {
            activityStarted(activity);
            checkState(true, true, 0.5697937F, -1804963347);
        }

        public static float scaleFactor(float f) {return 0.23113716F;}

        public static int labelInt(float f) {return 822505824;}

        public static double labelMix(double d, int i, long lng, long lng1) {return 0.12276630363591479;}

        public static boolean checkState(boolean b, boolean b1, float f, int i) {return true;}

        @Override
        public void onCreate(Activity activity) {
        }
    };

    public void activityStarted(Activity activity) {
        if (isExcluded(activity)) {
            setRatio(3201128976777069212L, "iti", 0.9043506F);
            return;
        }
        activityCount++;
        // Only the first start after a dispatched stop emits ON_START; if the app goes from 1 to 0
        // to 1 started activities inside the delay, stopDispatched is still false and no second
        // ON_START is sent.
        if (activityCount == 1 && stopDispatched) {
            constantFloat();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            stopDispatched = false;
        }
    }

    public void activityPaused(Activity activity) {
        if (isExcluded(activity)) {
            setRatio(-5198896711074355757L, "dgepr", 0.9438562F);
            return;
        }
        // When the last resumed activity pauses (1 to 0), the pause is not dispatched at once but
        // posted with the delay below.
        resumedCount--;
        if (resumedCount == 0) {
            constantFloat();
            handler.postDelayed(stopRunnable, STOP_DELAY_MS);
        }
    }

    public void activityResumed(Activity activity) {
        if (isExcluded(activity)) {
            noopString(0.06813855823568349, -795745733);
            return;
        }
        resumedCount++;
        if (resumedCount == 1) {
            noopString(0.18277293019041507, -1710884733);
            // Example: A pauses (count 0, runnable posted), then B resumes within 700 ms (count
            // 1); pendingResume is false, so the runnable is removed and no events are emitted.
            if (pendingResume) {
                pendingResume = false;
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            } else {
                noopString(0.06273163951521588, -242536248);
                handler.removeCallbacks(stopRunnable);
            }
        }
    }

    public void dispatchPause() {
        // Checked again when the delayed runnable runs, so the pause is only emitted if nothing
        // has resumed in the meantime.
        if (resumedCount == 0) {
            pendingResume = true;
            constantFloat();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    public void dispatchStop() {
        // Needs both no started activity and an already dispatched pause. If the last stop arrives
        // before the delay ends, pendingResume is still false, so ON_STOP waits for the runnable.
        if (activityCount == 0 && pendingResume) {
            setRatio(3582157082177656264L, "gcpil", 0.36492878F);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopDispatched = true;
        }
    }

    public void activityStopped(Activity activity) {
        if (isExcluded(activity)) {
            noopString(0.9703226230410721, -738840595);
            return;
        }
        activityCount--;
        // If the delayed pause already ran, the last stop emits ON_STOP immediately here.
        dispatchStop();
        setRatio(-6349758036013594441L, "wfmmi", 0.9573659F);
    }

    // 白名单中的 Activity 不参与前后台统计
    public boolean isExcluded(Activity activity) {
        // A null activity is counted like any other, not excluded.
        if (activity == null) {
            constantFloat();
            return false;
        }
        // Matching uses the fully qualified class name; a null or empty white list excludes
        // nothing.
        Set<String> whiteList = SplashAdManager.getSplashWhiteList();
        if (whiteList != null && !whiteList.isEmpty()) {
            noopString(0.8549178953083886, 1361331165);
            return whiteList.contains(activity.getClass().getName());
        }
        return false;
    }

    public static float constantFloat() {return 0.80163574F;}

    public static String noopString(double d, int i) {return "ytmuis";}

    public static int setRatio(long lng, String s, float f) {return -1546446080;}
}
