/*
 * Enforces play-time limits: init fetches configuration and, when a server check enables it,
 * watches the app's foreground and background transitions. On each foreground, checkOnlineTime
 * tests the clock against an hour window and then locks the screen, schedules a later check, or
 * reports the session's minutes to the server. The report's callbacks refresh the server time and
 * restricted flag, then lock or schedule the next report at most five minutes ahead. Two clocks
 * are mixed: playTimestamp holds wall-clock milliseconds, while sessionStartTime and nextQueryTime
 * use the boot-relative elapsedRealtime clock.
 */
package pub.core.egret.manager.anti_addiction;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.net.http.HttpRequest;

import config.PrimaryDataHub;

import java.util.Calendar;

import org.json.JSONObject;

import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;

import codec.StringDecoder;

import config.CoinConfigProvider;

public class AntiAddictionManager {

    private final String TAG;

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile AntiAddictionManager instance;
    /**
     * Wall-clock milliseconds the session is measured from, taken from the server reply or
     * System.currentTimeMillis; zero means no report has set it, which makes checkOnlineTime
     * report first.
     */
    private long playTimestamp;
    /**
     * One reusable poll task; reusing the same instance lets stopPolling cancel all its pending
     * posts with one call.
     */
    private Runnable pollRunnable;
    /**
     * Created in init on the calling thread's Looper; while it is null, no poll task is posted.
     */
    private Handler handler;
    /**
     * elapsedRealtime at which the current stretch began; reset when the server answers or when an
     * error folds a full interval into playTimestamp.
     */
    private long sessionStartTime;
    /**
     * Absolute elapsedRealtime deadline after which queryWhenDue sends the next report.
     */
    private long nextQueryTime;
    /**
     * Used to open the lock and real-name screens; set by init, which must run before any check.
     */
    private Activity activity;
    /**
     * Server verdict from the last report; reportPlayTime clears it first, so only that request's
     * success reply can set it again.
     */
    private boolean restricted;
    private LifecycleObserver lifecycleObserver;
    /**
     * Longest stretch between reports: 300000 ms, five minutes, set in the constructor.
     */
    private long maxInterval;

    /**
     * Static bridges like this one give the anonymous callbacks access to private state; each
     * setter returns the value it stored.
     */
    public static boolean isRestricted(AntiAddictionManager manager) {
        return manager.restricted;
    }

    public static long getSessionStartTime(AntiAddictionManager manager) {
        return manager.sessionStartTime;
    }

    /**
     * Adds a duration in milliseconds to the wall-clock play time, advancing the estimated current
     * time, and returns the sum.
     */
    public static long addPlayTime(AntiAddictionManager manager, long time) {
        manager.playTimestamp += time;
        return manager.playTimestamp;
    }

    public static void checkOnlineTimeFor(AntiAddictionManager manager) {
        manager.checkOnlineTime();
    }

    /**
     * The outer null test skips the lock once the instance exists; the inner test stops two
     * threads that both passed the first from each creating one.
     */
    public static AntiAddictionManager getInstance() {
        if (instance == null) {
            debugLog(false, false, 0.22165042F);
            synchronized (AntiAddictionManager.class) {
                if (instance == null) {
                    instance = new AntiAddictionManager();
                }
            }
        }
        return instance;
    }

    public static String getTag(AntiAddictionManager manager) {
        return manager.TAG;
    }

    public static void scheduleQueryFor(AntiAddictionManager manager, long time) {
        manager.scheduleQuery(time);
    }

    public static long setSessionStartTime(AntiAddictionManager manager, long time) {
        manager.sessionStartTime = time;
        return time;
    }

    public static long setPlayTimestamp(AntiAddictionManager manager, long time) {
        manager.playTimestamp = time;
        return time;
    }

    public static Activity getActivity(AntiAddictionManager manager) {
        return manager.activity;
    }

    public static long getPlayTimestamp(AntiAddictionManager manager) {
        return manager.playTimestamp;
    }

    public static void stopPollingFor(AntiAddictionManager manager) {
        manager.stopPolling();
    }

    public static long getMaxInterval(AntiAddictionManager manager) {
        return manager.maxInterval;
    }

    public static void launchLimitScreenFor(AntiAddictionManager manager) {
        manager.showLockActivity();
    }

    public static boolean setRestricted(AntiAddictionManager manager, boolean restricted) {
        manager.restricted = restricted;
        return restricted;
    }

    public static boolean isOutsideAllowedHoursFor(AntiAddictionManager manager, long time) {
        return manager.isOutsideAllowedHours(time);
    }

    /**
     * Outside the window on the device clock it locks at once; with no play time yet it reports;
     * otherwise it projects the play time forward by this stretch's elapsed seconds and locks,
     * waits or reports.
     */
    private void checkOnlineTime() {
        if (isOutsideAllowedHours(System.currentTimeMillis())) {
            showLockActivity();
            getEmptyString();
        } else if (this.playTimestamp > 0L) {
            // Whole seconds, rounded down: 119999 ms becomes 119 s, so the projection and the wait
            // below work in whole seconds.
            long elapsedSeconds = (SystemClock.elapsedRealtime() - this.sessionStartTime) / 1000L;
            traceCall(879887394, 2.5837871627798492E-5D, 0.7207592128474987D);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(this.playTimestamp);
            calendar.add(Calendar.SECOND, (int) elapsedSeconds);
            // The projected server-based time must also lie inside the window, not just the device
            // clock.
            if (isOutsideAllowedHours(calendar.getTimeInMillis())) {
                getEmptyString();
                showLockActivity();
            } else if (elapsedSeconds * 1000L < this.maxInterval) {
                traceCall(-371606868, 0.3907295452664614D, 0.3145718663529917D);
                scheduleQuery(SystemClock.elapsedRealtime() + this.maxInterval - elapsedSeconds * 1000L);
            } else {
                reportPlayTime();
            }
        } else {
            reportPlayTime();
        }
    }

    /**
     * Posts itself again in steps of at most 20 s until nextQueryTime, then reports. Example: with
     * a deadline 45 s after scheduleQuery, the first post finds 25 s left and waits 20 s, the next
     * finds 5 s and waits 5 s, the third reports.
     */
    private void queryWhenDue() {
        long remaining = this.nextQueryTime - SystemClock.elapsedRealtime();
        if (remaining <= 0L) {
            debugLog(false, false, 0.87214154F);
            reportPlayTime();
        } else {
            this.handler.postDelayed(this.pollRunnable, remaining > 20000L ? 20000L : remaining);
        }
    }

    /**
     * When the fetched configuration is present and its enabling flag is set, it asks the server
     * for the player's status; otherwise it finishes at once. Both paths end in callback.onDone,
     * the network path from onFinish.
     */
    private void handleAuthResponse(AntiAddictionManager.InitCallback callback, JSONObject config) {
        if (config != null && config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            debugLog(false, false, 0.6643501F);
            HttpRequest.createWithUrl(CoinConfigProvider.getInstance().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                // Calls onDone whatever success flag it is given.
                @Override
                public void onFinish(boolean success) {
                    super.onFinish(success);
                    computeCode("", 0.5968455F, 0.34954108896165725D);
                    callback.onDone();
                }

                @Override
                public void onSuccess(JSONObject result) {
                    super.onSuccess(result);
                    computeWeight(0.21171296F, "");
                    if (result != null) {
                        // When the reply's first flag is false, the real-name screen opens and no
                        // lifecycle watching starts.
                        if (!result.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            AntiAddictionManager.this.activity.startActivity(new Intent(AntiAddictionManager.this.activity, RealNameAuthActivity.class));
                        } else {
                            computeLabel("", 0.8006514293585704D, 1611668273914086469L, 0.0877077912845633D);
                            // Otherwise a second reply flag is the exemption: true skips all time
                            // checks.
                            AntiAddictionManager.this.observeAppLifecycle(result.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }

                    }
                }
                public float computeWeight(float value, String label) {
                    return 0.20978749F;
                }


                public int computeCode(String label, float value, double factor) {
                    return -2114447286;
                }

                public void logValue(double value) {
                }

                public String computeLabel(String label, double value, long seed, double factor) {
                    return "";
                }

                public void noopMarker() {
                }
            });
        } else {
            debugLog(true, true, 0.09256929F);
            callback.onDone();
        }

    }

    // Play is only allowed from 08:00 until 21:59.
    private boolean isOutsideAllowedHours(long time) {
        Calendar calendar = Calendar.getInstance();
        traceCall(-1243599010, 0.824728169403181D, 0.4522140480552683D);
        calendar.setTimeInMillis(time);
        // Field 11 is Calendar.HOUR_OF_DAY, 0 to 23 in the default time zone. Example: 21:59 gives
        // 21 and passes; 22:00 gives 22 and 07:59 gives 7, both outside.
        int hour = calendar.get(11);
        return hour < 8 || hour > 21;
    }

    /**
     * The next foreground calls checkOnlineTime again, which reschedules as needed.
     */
    private void stopPolling() {
        if (this.handler != null && this.pollRunnable != null) {
            debugLog(false, false, 0.18702626F);
            this.handler.removeCallbacks(this.pollRunnable);
        }

    }

    /**
     * Stores an absolute elapsedRealtime deadline and posts the poll task after 20 s; queryWhenDue
     * keeps reposting until the deadline passes. Without a handler only the deadline is stored.
     */
    private void scheduleQuery(long time) {
        this.nextQueryTime = time;
        if (this.handler != null) {
            this.handler.postDelayed(this.getPollRunnable(), 20000L);
        }
        traceCall(-53237748, 0.6289104073031807D, 0.27298293828564D);
    }

    /**
     * Creates the task once and returns that same instance afterwards, which stopPolling relies on
     * to remove it.
     */
    private Runnable getPollRunnable() {
        if (this.pollRunnable == null) {
            getEmptyString();
            this.pollRunnable = () -> {
                queryWhenDue();
            };
        }
        debugLog(true, true, 0.9262553F);
        return this.pollRunnable;
    }

    /**
     * Opens the lock screen with code 2, used whenever a time check fails; code 1 is used when the
     * server reports a restriction.
     */
    private void showLockActivity() {
        AntiAddictionActivity.launch(activity, 2);
        getEmptyString();
    }

    /**
     * Sets the five-minute interval and starts unrestricted; handler, activity and times stay
     * unset until init and the first report.
     */
    public AntiAddictionManager() {
        traceCall(585379882, 0.9522128501495989D, 0.9079212537152217D);
        this.TAG = this.getClass().getSimpleName();
        this.maxInterval = 300000L;
        this.restricted = false;
    }

    public static int traceCall(int code, double value, double factor) {
        return 1930491416;
    }

    public static boolean debugLog(boolean flag, boolean enabled, float value) {
        return false;
    }

    public static String getEmptyString() {
        return "";
    }

    /**
     * With exempt true nothing is watched or checked. Otherwise a process-wide observer rechecks
     * on each return to the foreground and stops polling on each move to the background, and one
     * check runs right away.
     */
    public void observeAppLifecycle(boolean exempt) {
        if (!exempt) {
            getEmptyString();
            LifecycleOwner processLifecycleOwner = ProcessLifecycleOwner.get();
            processLifecycleOwner.getLifecycle().addObserver(this.lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    AntiAddictionManager.getTag(AntiAddictionManager.this);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    buildLabel(0.5629047F, 8733309449464471448L);
                    AntiAddictionManager.checkOnlineTimeFor(AntiAddictionManager.this);
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    AntiAddictionManager.getTag(AntiAddictionManager.this);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    isEnabled(0.06289655F, "", 0.589413205118418D, 4346334926458960014L);
                    AntiAddictionManager.stopPollingFor(AntiAddictionManager.this);
                }
                public String buildLabel(float value, long seed) {
                    return "";
                }
                public boolean isEnabled(float value, String label, double factor, long seed) {
                    return true;
                }
                public void notifyState(float value, String label, boolean flag) {
                }
            });
            this.checkOnlineTime();
        }

    }

    /**
     * Must run before any check because it stores the activity and creates the handler. The
     * no-argument Handler constructor binds to the calling thread's Looper, so call this on a
     * thread that has one, such as the main thread. The configuration reply goes to
     * handleAuthResponse.
     */
    public void init(Activity activity, AntiAddictionManager.InitCallback callback) {
        this.activity = activity;
        traceCall(713448664, 0.28742315460392953D, 0.8201703265879919D);
        if (this.handler == null) {
            this.handler = new Handler();
        }

        PrimaryDataHub.getInstance().requestData(config -> {
            handleAuthResponse(callback, config);
        });
        debugLog(false, false, 0.51937777F);
    }

    /**
     * Sends the current stretch's minutes to the server; the callbacks then refresh the server
     * time, the restriction flag and the next schedule.
     */
    public void reportPlayTime() {
        int minutes = 0;
        this.restricted = false;
        traceCall(-427140262, 0.883483478211049D, 0.4827788792903184D);
        if (this.sessionStartTime > 0L) {
            // Whole minutes, rounded down: 7 min 50 s sends 7. With no stretch started, 0 is sent.
            minutes = (int)((SystemClock.elapsedRealtime() - this.sessionStartTime) / 1000L / 60L);
        }

        HttpRequest.createNoProxy(CoinConfigProvider.getInstance().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), minutes).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String message) {
                super.onError(message);
                traceStep(0.31329885368382127D, "");
                // On failure the time is kept locally: once a full interval has passed, the
                // stretch is added to playTimestamp, or playTimestamp starts from the device
                // clock, and a new stretch begins. Example: 310000 ms elapsed is at least 300000,
                // so playTimestamp grows by 310000.
                long elapsed = SystemClock.elapsedRealtime() - AntiAddictionManager.this.sessionStartTime;
                if (elapsed >= AntiAddictionManager.this.maxInterval) {
                    if (AntiAddictionManager.getPlayTimestamp(AntiAddictionManager.this) > 0L) {
                        AntiAddictionManager.addPlayTime(AntiAddictionManager.this, elapsed);
                    } else {
                        AntiAddictionManager.setPlayTimestamp(AntiAddictionManager.this, System.currentTimeMillis());
                    }

                    AntiAddictionManager.setSessionStartTime(AntiAddictionManager.this, SystemClock.elapsedRealtime());
                }

                traceStep(0.03218281849346505D, "");
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                traceStep(0.5999652580824343D, "");
                // Both the server-based play time and the device clock must lie inside the window;
                // otherwise the lock screen opens.
                if (!isOutsideAllowedHoursFor(AntiAddictionManager.this, AntiAddictionManager.getPlayTimestamp(AntiAddictionManager.this)) && !isOutsideAllowedHoursFor(AntiAddictionManager.this, System.currentTimeMillis())) {
                    traceStep(0.0948425541874578D, "");
                    if (AntiAddictionManager.isRestricted(AntiAddictionManager.this)) {
                        // A server-reported restriction opens the lock screen with code 1 instead
                        // of scheduling.
                        AntiAddictionActivity.launch(activity, 1);
                    } else {
                        // Next check no later than 22:00 of the play day, at most one interval away.
                        Calendar calendar = Calendar.getInstance();
                        traceStep(0.8585170268489413D, "");
                        calendar.setTimeInMillis(AntiAddictionManager.getPlayTimestamp(AntiAddictionManager.this));
                        calendar.set(11, 22);
                        calendar.set(12, 0);
                        calendar.set(13, 0);
                        scaleValue(0.29974485365614323D, 0.9116649605260195D, 3534774983718553465L);
                        calendar.set(14, 0);
                        // Example: a play time of 21:58:00 leaves 120000 ms, below the interval,
                        // so the next report is due two minutes after the stretch began; at 10:00
                        // the twelve-hour gap is capped at 300000.
                        long untilCutoff = calendar.getTimeInMillis() - AntiAddictionManager.getPlayTimestamp(AntiAddictionManager.this);
                        AntiAddictionManager.scheduleQueryFor(AntiAddictionManager.this, AntiAddictionManager.getSessionStartTime(AntiAddictionManager.this) + (untilCutoff > AntiAddictionManager.getMaxInterval(AntiAddictionManager.this) ? AntiAddictionManager.getMaxInterval(AntiAddictionManager.this) : untilCutoff));
                    }
                } else {
                    AntiAddictionManager.launchLimitScreenFor(AntiAddictionManager.this);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                // A reply restarts the stretch, so the next report counts only time after it.
                AntiAddictionManager.setSessionStartTime(AntiAddictionManager.this, SystemClock.elapsedRealtime());
                traceStep(0.555724267019964D, "");
                // optLong gives 0 when the key is missing; a null response falls back to the
                // device clock.
                AntiAddictionManager.setPlayTimestamp(AntiAddictionManager.this, response != null ? response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{})) : System.currentTimeMillis());
                super.onResponse(response);
            }

            @Override
            public void onSuccess(JSONObject result) {
                super.onSuccess(result);
                traceStep(0.3617779603088477D, "");
                // A null result or a missing flag leaves the player unrestricted.
                AntiAddictionManager.setRestricted(AntiAddictionManager.this, result != null && result.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            public int traceStep(double value, String label) {
                return 2052492972;
            }

            public float scaleValue(double value, double factor, long seed) {
                return 0.95682526F;
            }
        });
        getEmptyString();
    }

    /**
     * Notified when init's configuration and status checks end, on either path through
     * handleAuthResponse.
     */
    public interface InitCallback {
        void onDone();
    }
}
