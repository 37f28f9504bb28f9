/*
 * Runs the tabbed home screen of the app. It feeds dialogs, config fetches and startup work one at
 * a time through a main-thread Handler, and holds service starts back until the process is in the
 * foreground. It turns config responses into dialogs or page openings, and it reads launch intents
 * that carry Base64 JSON and trace extras. onStartup drives setup: setupPage queues the session
 * and startup work, then activity lifecycle callbacks are registered and coin data is observed.
 * The queue fields (pendingTasks, pendingState, insertIndex) are shared by enqueueTask,
 * insertTask, addTaskFirst, scheduleTasks and completeCurrentTask. A running task leaves the head
 * of the queue only when scheduleNextCheck is later called, directly or from a dialog callback.
 */
package plib.core.common_main.ui.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import app.ad.sdk.core.page.RiskPages;

import app.core.BaseAdActivity;
import com.app.main.login.LoginManager;
import app.reward.model.ApiResponse;
import app.reward.model.CardInfo;
import app.reward.model.RewardInfo;
import app.reward.model.UserAccount;
import app.splash.PrivacyActivity;
import app.splash.SplashAdManager;
import app.sdk.core.splash.ui.SplashActivity;
import app.ui.permission.PermissionActivity;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.bean.WebConfig;
import plib.core.common.bean.user.UserExtModel;
import plib.core.common_main.R;
import plib.core.common_main.ui.web.base_abstract.BaseWebViewFragment;

import app.util.SoftKeyboardHelper;

import app.codec.ByteStrings;


import ads2.AdManager2;

import app.coin.AppViewModels;

import app.lifecycle2.LifecycleForwarder;

import config.CoinConfigProvider;

import callback.AdPageCallback;

import app.popup2.ViewConfig;

import api.ApiCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseMainActivity extends BaseAdActivity {

    /**
     * Static, so it is shared by every instance in the process. Once initOnce sets it,
     * onStatusChanged stops queueing initOnce and the risk dialog is not shown again.
     */
    private static boolean initialized;
    /**
     * Created on the main looper in initContent. Every queue step and every deferred service start
     * is posted here, and onDestroy removes all of its pending messages.
     */
    public Handler handler2;
    public WeakReference<Activity> activityRef2;

    private SoftKeyboardHelper softKeyboardHelper;
    /**
     * Set only by the process lifecycle observer from registerLifecycleObserver. Until that
     * observer sees ON_START it stays false, so startServiceCompat defers ordinary starts.
     */
    public boolean foreground;
    private LifecycleObserver lifecycleObserver;

    /**
     * Set at the start of onStartup; scheduleTasks posts nothing before that.
     */
    public boolean started;
    public boolean paused;
    // Service starts deferred until the process comes to the foreground
    private List<Runnable> pendingServiceStarts = new ArrayList<>();

    // Tasks run one at a time; the head is removed once the current task completes
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Cleared in onCreate when the activity is not its task's root. onDestroy then skips the
     * shared cleanup, and afterwards the field goes back to true.
     */
    private boolean isTaskRoot = true;
    /**
     * Queue state: 0 means idle and 1 means a task has been posted or is running. Only
     * completeCurrentTask, an empty queue or a failed hasPendingTask check returns it to 0.
     */
    private int pendingState;
    /**
     * Position at which insertTask places new tasks. setupPage sets it to the queue size, each
     * insert raises it, and each completion lowers it, so it can go negative; insertion clamps it
     * back into range.
     */
    private int insertIndex;

    /**
     * Builds four tab entries, each with a decoded label and an empty second value; onStartup
     * hands them to PermissionActivity.setItems.
     */
    public List<CardInfo> createTabs() {
        List<CardInfo> tabs = new ArrayList<>();
        tabs.add(new CardInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ""));
        tabs.add(new CardInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ""));
        tabs.add(new CardInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ""));
        tabs.add(new CardInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ""));
        return tabs;
    }

    /**
     * Requests an ad only when no interstitial is due, the session is logged in and the ad
     * settings are not enabled. A callback status of 1 then queues initOnce.
     */
    public void requestPermissions() {
        if (!shouldShowInterstitial() && CoinConfigProvider.session().isLoggedIn() && !CoinConfigProvider.adConfig().settings().isEnabled()) {
            AdManager2.getApiClient().requestAd(activityRef2.get(), ByteStrings.decode(new byte[]{}, new byte[]{}), status -> {
                onStatusChanged(status);
            });
        }
    }

    /**
     * Only status 1 with the static flag still unset queues initOnce; every other status is
     * ignored.
     */
    private void onStatusChanged(int status) {
        if (status == 1 && !initialized) {
            enqueueTask(() -> {
                initOnce();
            });
        }
    }

    @Override
    public void initContent(@Nullable Bundle arguments) {
        // The Handler and weak reference are created first, because the queue and callback methods
        // reached later all use them.
        handler2 = new Handler(getMainLooper());
        activityRef2 = new WeakReference<>(this);
        super.initContent(arguments);

        softKeyboardHelper = SoftKeyboardHelper.attach(activityRef2.get());
        // Holds the result of PrivacyActivity.isAgreed. It decides whether the event is reported
        // and is passed to setAutoLoadEnabledFrom on login.
        boolean firstInstall = PrivacyActivity.isAgreed(getApplicationContext());
        if (firstInstall) {
            reportEvent(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        setAutoLoadEnabled(false);
        // Login callback: setAutoLoadEnabledFrom ignores its arguments, so any login result just
        // schedules completion of the current queued task.
        LoginManager.getInstance().addCallback(success -> setAutoLoadEnabledFrom(firstInstall, null));
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    @Override
    public boolean canSubmitAd() {
        return true;
    }

    /**
     * The flag is set before the dialog is shown, so a second call cannot show it again.
     * scheduleNextCheck runs in every case, so the queued task completes even when initialization
     * was already done.
     */
    private void initOnce() {
        if (!initialized) {
            initialized = true;
            RiskPages.showRiskDialog(activityRef2.get());
        }
        scheduleNextCheck();
    }

    /**
     * When super does not intercept the link and the link is non-empty, one specific link opens a
     * web page (base URL plus a path, no pull-to-refresh) and returns true. Any other link returns
     * whether ApiCallbacks supports it. An empty or null link returns super's result.
     */
    @Override
    public boolean openAdLink(String link) {
        boolean isIntercept = super.openAdLink(link);
        if (!isIntercept && !TextUtils.isEmpty(link)) {
            if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(link)) {
                CoinConfigProvider.webService().openWeb(activityRef2.get(), new WebConfig().setUrl(CoinConfigProvider.webService().getBaseUrl() + ByteStrings.decode(new byte[]{}, new byte[]{})).setStatusBarColor(ByteStrings.decode(new byte[]{}, new byte[]{})).setHasRefresh(false));
                return true;
            }
            return ApiCallbacks.get().isSupported(link);
        }
        return isIntercept;
    }

    /**
     * Runs as a queued task from checkSessionAndFetch; handleRedirectConfig must end in
     * scheduleNextCheck to release the queue.
     */
    private void fetchStartupConfig() {
        CoinConfigProvider.configs().load(response -> handleRedirectConfig(response));
    }

    /**
     * Needs a non-null response with the flag set. Then a string match picks the confirm dialog or
     * the popup, and their callbacks (setAutoLoadEnabledFrom, onPopupClosed) both reach
     * scheduleNextCheck. A null response or an unset flag calls scheduleNextCheck directly, so the
     * queued fetch completes on every path.
     */
    private void handleRedirectConfig(JSONObject response) {
        if (response != null && response.optBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(response.optString(ByteStrings.decode(new byte[]{}, new byte[]{})))) {
                CoinConfigProvider.dialogs().showConfirm(new ViewConfig(activityRef2.get()).setTitle(ByteStrings.decode(new byte[]{}, new byte[]{})).setAnimated(false), this::setAutoLoadEnabledFrom);
            } else {
                CoinConfigProvider.dialogs().showPopup(new ViewConfig(activityRef2.get()).setTitle(ByteStrings.decode(new byte[]{}, new byte[]{})).setAnimated(false), this::onPopupClosed);
            }
        } else {
            scheduleNextCheck();
        }
    }

    /**
     * Triggered from handleActivityCreated, not from the queue, so it does not call
     * scheduleNextCheck itself. isConfirm picks the internal or external page and the dialog type.
     * Each branch returns early when its ad slot is ignored.
     */
    private void handleAdConfig(JSONObject response) {
        if (response != null && response.optBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            final boolean isConfirm = ByteStrings.decode(new byte[]{}, new byte[]{}).equals(response.optString(ByteStrings.decode(new byte[]{}, new byte[]{})));
            if (isConfirm && AdManager.getInstance().isIgnoreAd(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            if (!isConfirm && AdManager.getInstance().isIgnoreAd(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            // The listener is added before the page is opened, so it is already in place when that
            // page reports onFinish.
            SplashAdManager.getInstance().addListener(new AdPageCallback() {

                @Override
                public void onFinish(int b) {
                    // The dialog is queued rather than shown at once, so it waits behind any
                    // running queued task. Its result handler then calls scheduleNextCheck to let
                    // the next task run.
                    if (isConfirm) {
                        enqueueTask(() -> {
                            // this::onConfirmResult refers to the anonymous listener's own method,
                            // which ignores its arguments.
                            CoinConfigProvider.dialogs().showConfirm(new ViewConfig(activityRef2.get()).setTitle(ByteStrings.decode(new byte[]{}, new byte[]{})).setAnimated(false), this::onConfirmResult);
                        });
                    } else {
                        enqueueTask(() -> {
                            CoinConfigProvider.dialogs().showPopup(new ViewConfig(activityRef2.get()).setTitle(ByteStrings.decode(new byte[]{}, new byte[]{})).setAnimated(false), this::onPopupResult);
                        });
                    }
                }

                @Override
                public void onShow(String eventName, String positionId, String error) {
                }

                public void onPopupResult(boolean navigated) {
                    BaseMainActivity.this.scheduleNextCheck();
                }

                public void onConfirmResult(boolean navigated, String result) {
                    BaseMainActivity.this.scheduleNextCheck();
                }
            });
            if (isConfirm) {
                CoinConfigProvider.navigation().openInternal(activityRef2.get(), ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else {
                CoinConfigProvider.navigation().openExternal(activityRef2.get(), ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A foreground start on API 26 to 30 calls startForegroundService at once. On API 31 and above
     * the foreground flag is ignored and the plain-start path is used. Plain starts run
     * immediately while the process is foreground; otherwise they are queued until the next
     * ON_START. Start exceptions are swallowed. Example: on API 33 with foreground true and the
     * app in the background, the intent is deferred.
     */
    public void startServiceCompat(Intent intent, boolean foreground) {
        if (foreground && Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 31) {
            try {
                startForegroundService(intent);
            } catch (Exception ignored) {
            }
        } else {
            if (this.foreground) {
                try {
                    startService(intent);
                } catch (Exception ignored) {
                }
            } else {
                // 延迟启动Service
                pendingServiceStarts.add(() -> startServiceSafely(intent));
            }
        }
    }

    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Removes entries from the head and posts each one, so the starts run in order on later
     * main-loop turns. The foreground and isDead checks apply only when each entry is posted. If
     * the process leaves the foreground, the remaining entries stay queued.
     */
    public void drainServiceQueue() {
        while (foreground && !isDead() && pendingServiceStarts.size() > 0) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            ByteStrings.decode(new byte[]{}, new byte[]{});
            // The head is captured in a local before removal so that the posted lambda still holds
            // it.
            Runnable startServiceTask = pendingServiceStarts.get(0);
            pendingServiceStarts.remove(0);
            handler2.post(() -> startServiceTask.run());
        }
    }

    public void onForegrounded() {

    }

    public boolean isDead() {
        return isFinishing() || isDestroyed();
    }

    public void onBackgrounded() {

    }

    /**
     * Appends without calling scheduleTasks. The task runs only after another call (enqueueTask,
     * onResume or a completion) schedules the queue.
     */
    public void addPendingTask(Runnable task) {
        pendingTasks.add(task);
    }

    /**
     * Inserts at 0 when idle, otherwise at 1. completeCurrentTask removes index 0, so inserting at
     * 0 while a task runs would cause the new task to be removed instead. insertIndex is raised
     * from a negative value to 0 first, then incremented.
     */
    public synchronized void addTaskFirst(Runnable task) {
        pendingTasks.add(pendingState == 0 ? 0 : 1, task);
        if (insertIndex < 0) {
            insertIndex = 0;
        }
        insertIndex++;
        scheduleTasks();
    }

    public void enqueueTask(Runnable task) {
        pendingTasks.add(task);
        scheduleTasks();
    }

    /**
     * Posts the head 200 ms later only when idle, started and not paused. Setting pendingState to
     * 1 at once keeps repeated calls from posting twice. An empty queue resets the state to 0.
     */
    public void scheduleTasks() {
        if (pendingTasks.size() > 0) {
            if (pendingState == 0 && started && !isPaused()) {
                pendingState = 1;
                handler2.postDelayed(() -> runNextTask(), 200L);
            }
        } else {
            pendingState = 0;
        }
    }

    /**
     * Runs the head without removing it; removal waits for completeCurrentTask after
     * scheduleNextCheck.
     */
    private void runNextTask() {
        if (hasPendingTask()) {
            pendingTasks.get(0).run();
        }
    }

    /**
     * If the activity is paused, not started or has an empty queue, this resets the state to 0 so
     * that a later scheduleTasks (for example from onResume) can post again.
     */
    private boolean hasPendingTask() {
        boolean hasPendingTask = !isPaused() && started && pendingTasks.size() > 0;
        if (!hasPendingTask) {
            pendingState = 0;
            return false;
        }
        return true;
    }

    /**
     * Each queued task should lead to exactly one call here. After a completion, scheduleTasks has
     * already set the state to 1 for the next task, so a second call would remove that task before
     * it runs.
     */
    public void scheduleNextCheck() {
        handler2.postDelayed(() -> completeCurrentTask(), 100L);
    }

    /**
     * Acts only while the state is 1. Example: queue [A, B] with A running; this removes A, lowers
     * insertIndex, sets the state to 0, and scheduleTasks posts B 200 ms later.
     */
    private void completeCurrentTask() {
        if (pendingState == 1) {
            insertIndex--;
            if (pendingTasks.size() > 0) {
                pendingTasks.remove(0);
            }
            pendingState = 0;
            scheduleTasks();
        }
    }

    /**
     * Ignores both arguments and only schedules completion of the current task.
     */
    private void runNextTask(boolean backEvent, String fragmentOrActivity) {
        scheduleNextCheck();
    }

    /**
     * Idle, or with insertIndex above 0: inserts at insertIndex, clamped to 0..size. Running with
     * insertIndex 0 or below: inserts at 1, keeping the running head. Example: setupPage leaves
     * [fetch, startup] with insertIndex 1. insertTask(X) while fetch runs gives [fetch, X,
     * startup] and insertIndex 2; the completion of fetch lowers it to 1.
     */
    public synchronized void insertTask(Runnable task) {
        if (pendingState == 0 || insertIndex > 0) {
            pendingTasks.add(insertIndex < 0 ? 0 : (insertIndex > pendingTasks.size() ? pendingTasks.size() : insertIndex), task);
        } else {
            pendingTasks.add(1, task);
        }
        if (insertIndex < 0) {
            insertIndex = 0;
        }
        insertIndex++;
        scheduleTasks();
    }

    /**
     * Sends one statistics event with eventName under a single decoded parameter key.
     */
    public void reportEvent(String eventName) {
        QfqStatistics.create(ByteStrings.decode(new byte[]{}, new byte[]{})).params(ByteStrings.decode(new byte[]{}, new byte[]{}), eventName).send();
    }

    public void registerCallback(LifecycleForwarder listener) {
        activityLifecycleCallbacks.setDelegate(listener);
    }

    /**
     * Registered with the application in onStartup and unregistered in onDestroy. Each activity
     * creation after startup reaches handleActivityCreated.
     */
    private final LifecycleForwarder activityLifecycleCallbacks = new LifecycleForwarder() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            BaseMainActivity.this.handleActivityCreated(activity);
        }
    };

    /**
     * Acts only while logged in, and only when the created activity is a SplashActivity whose
     * intent extra matches one of the two SplashAdManager sources. A null intent gives an empty
     * string, which matches neither source.
     */
    public void handleActivityCreated(Activity activity) {
        ByteStrings.decode(new byte[]{}, new byte[]{});
        ByteStrings.decode(new byte[]{}, new byte[]{});
        if (isSessionActive()) {
            if (activity != null) {
                String realAppName = activity.getIntent() != null ? activity.getIntent().getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{})) : "";
                if (SplashAdManager.SOURCE_DEFAULT.equals(realAppName) || SplashAdManager.SOURCE_ALTERNATE.equals(realAppName)) {
                    if (activity instanceof SplashActivity) {
                        CoinConfigProvider.configs().load(response -> handleAdConfig(response));
                    }
                }
            }
        }
    }

    /**
     * Order matters here. The session fetch is queued first, then the ad request and prepareData
     * run. insertIndex is then set to the queue size, so insertTask places later tasks after
     * everything queued so far but ahead of startupTask.
     */
    public void setupPage() {
        checkSessionAndFetch();
        requestPermissions();
        prepareData();
        Runnable startupTask = createStartupTask();
        insertIndex = pendingTasks.size();
        if (startupTask != null) {
            enqueueTask(startupTask);
        }
        onReady();
    }

    public abstract void onReady();

    public abstract void prepareData();

    public abstract Runnable createStartupTask();

    /**
     * started is set before setupPage so that the enqueueTask calls inside it can post;
     * scheduleTasks requires started.
     */
    @Override
    public void onStartup(int loadResult) {
        started = true;
        super.onStartup(loadResult);
        reportEvent(ByteStrings.decode(new byte[]{}, new byte[]{}));
        setupPage();
        PermissionActivity.setItems(createTabs());
        // Registered only here, so handleActivityCreated sees only activities created after
        // startup.
        getApplication().registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        AppViewModels.getInstance().observeCoinData(this, response -> onUserInfoLoaded(response));
        handleLaunchIntent(getIntent());
    }

    public abstract void loadContent();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A non-root instance handles the launch intent before super.onCreate and marks itself, so
        // that onDestroy skips the shared observer cleanup.
        if (!isTaskRoot()) {
            isTaskRoot = false;
            handleLaunchIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleLaunchIntent(intent);
    }

    // Only handled when the startup provider declares the expected meta-data
    private void handleLaunchIntent(Intent intent) {
        if (intent == null || TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), ByteStrings.decode(new byte[]{}, new byte[]{})))) {
            return;
        }
        boolean containProvider;
        try {
            ComponentName cm = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            final Bundle metadata = getPackageManager().getProviderInfo(cm, PackageManager.GET_META_DATA).metaData;
            containProvider = metadata != null && metadata.containsKey(ByteStrings.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
            containProvider = false;
        }
        if (!containProvider) {
            return;
        }
        String paramsData = intent.getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(paramsData)) {
            // The extra is Base64-decoded and turned into a String using the platform default
            // charset before JSON parsing. A JSON parse error is printed and the trace step still
            // runs.
            paramsData = new String(Base64.decode(paramsData, Base64.DEFAULT));
            try {
                JSONObject json = new JSONObject(paramsData);
                if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(json.optString(ByteStrings.decode(new byte[]{}, new byte[]{})))) {
                    BottomTabManager.getInstance().putValue(json.optString(ByteStrings.decode(new byte[]{}, new byte[]{})));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ByteStrings.decode(new byte[]{}, new byte[]{});
        String requesIdKey = ByteStrings.decode(new byte[]{}, new byte[]{}) + paramsData;
        try {
            // Runs only for a non-empty trace extra. Reflection loads a class by decoded name and
            // gets an instance from a static no-argument method. Any exception, including a
            // NumberFormatException for a non-numeric trace value, is caught and logged, and the
            // method returns.
            String traceId = intent.getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{}));
            ByteStrings.decode(new byte[]{}, new byte[]{});
            String requesAccountNumberKey = ByteStrings.decode(new byte[]{}, new byte[]{}) + traceId;
            if (!TextUtils.isEmpty(traceId)) {
                Class<?> cls = Class.forName(ByteStrings.decode(new byte[]{}, new byte[]{}));
                Object object = cls.getDeclaredMethod(ByteStrings.decode(new byte[]{}, new byte[]{})).invoke(null);
                String hostName = intent.getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{}));
                // Read from the activity's current intent, not from the intent argument, so during
                // onNewIntent it comes from the intent the activity already holds.
                String hostNameTemp = getIntent().getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (TextUtils.isEmpty(hostNameTemp)) {
                    String clientInfo = (String) cls.getMethod(ByteStrings.decode(new byte[]{}, new byte[]{}), Context.class).invoke(object, getApplicationContext());
                    String uuid = UUID.randomUUID().toString().replaceAll(ByteStrings.decode(new byte[]{}, new byte[]{}), "");
                    String hashSource = hostName + clientInfo + uuid;
                    // BigInteger with signum 1 treats the digest as positive, and toString(16)
                    // drops leading zeros. A digest starting with byte 0x0A therefore begins with
                    // "a", and the hex string can be shorter than twice the digest length.
                    hostNameTemp = new BigInteger(1, MessageDigest.getInstance(ByteStrings.decode(new byte[]{}, new byte[]{})).digest(hashSource.getBytes(StandardCharsets.UTF_8))).toString(16);
                } else {
                    QfqStatistics.create(ByteStrings.decode(new byte[]{}, new byte[]{})).params(ByteStrings.decode(new byte[]{-64, 72, -45, 88, -50, 114, -62, 91, -62, 67, -45}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})).params(ByteStrings.decode(new byte[]{}, new byte[]{}), hostNameTemp).send();
                }
                ByteStrings.decode(new byte[]{}, new byte[]{});
                String.format(ByteStrings.decode(new byte[]{42, 18, 16, 21, 26, 15, 21, 92, 84, 21, 93, 70, 22, 18, 16, 5, 5, 15, 30, 8, 75, 67, 2, 74, 81, 11, 2, 1, 56, 2, 75, 67, 2, 59}, new byte[]{}), hostName, traceId, hostNameTemp);
                if (traceId != null) {
                    int traceInfo = Integer.parseInt(traceId);
                    // The trace string is parsed to an int and passed, along with the context,
                    // hostName and computed hash, to the reflected method.
                    boolean result = (Boolean) cls.getDeclaredMethod(ByteStrings.decode(new byte[]{-97, 106, -126, 107, -86, 106, -119, 107, -114, 110, -113, 100, -95, 106, -97, 124, -115, 104, -119}, new byte[]{}), Context.class, String.class, String.class, int.class).invoke(object, getApplicationContext(), hostName, hostNameTemp, traceInfo);
                    ByteStrings.decode(new byte[]{}, new byte[]{});
                    new StringBuilder().append(ByteStrings.decode(new byte[]{2, -76, 31, -75, 55, -76, 20, -75, 19, -80, 18, -70, 60, -76, 2, -94, 16, -74, 20, -15, 30, -65, 18, -67, 24, -78, 26, -15, 3, -76, 2, -92, 29, -91, 75}, new byte[]{})).append(result).toString();
                }
            }
        } catch (Exception e) {
            Log.e(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    @Override
    public void startAdDisplay() {
        super.startAdDisplay();
        reportEvent(ByteStrings.decode(new byte[]{}, new byte[]{}));
        fetchOpenConfig();
    }

    /**
     * Runs directly rather than as a queued task, so handleOpenConfig makes no scheduleNextCheck
     * call.
     */
    public void fetchOpenConfig() {
        if (hasSession()) {
            CoinConfigProvider.configs().load(response -> handleOpenConfig(response));
        }
    }

    /**
     * Needs a non-null response with the flag set. A string match then chooses internal or
     * external navigation.
     */
    private void handleOpenConfig(JSONObject response) {
        if (response != null && response.optBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(response.optString(ByteStrings.decode(new byte[]{}, new byte[]{})))) {
                CoinConfigProvider.navigation().openInternal(activityRef2.get(), ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else {
                CoinConfigProvider.navigation().openExternal(activityRef2.get(), ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean isSessionActive() {
        return CoinConfigProvider.session().isLoggedIn();
    }

    public boolean shouldScaleFont() {
        return false;
    }

    /**
     * When shouldScaleFont is true and the system font scale is not 1.0, returns resources from a
     * context built on a defaulted Configuration, which has a font scale of 1. Example: a font
     * scale of 1.3 yields unscaled resources. A new context is created on every such call.
     */
    @Override
    public Resources getResources() {
        if (shouldScaleFont()) {
            if (super.getResources().getConfiguration().fontScale != 1.0f) {
                Configuration config = new Configuration();
                config.setToDefaults();
                return createConfigurationContext(config).getResources();
            }
        }
        return super.getResources();
    }

    /**
     * Both arguments are dropped by the overload it calls. Used as the confirm-dialog callback and
     * the login callback to complete the current task.
     */
    public void setAutoLoadEnabledFrom(boolean enabled, String fragmentOrActivity) {
        runNextTask(enabled, fragmentOrActivity);
    }

    public void onPopupClosed(boolean closed) {
        handlePopupClosed(closed);
    }

    private void handlePopupClosed(boolean closed) {
        scheduleNextCheck();
    }

    /**
     * Everything depends on lowPriority; isHidden only decides whether the event is reported. Each
     * call re-registers the process observer, loads content and observes tab values.
     */
    public void notifyVisibility(boolean isHidden, boolean lowPriority) {
        if (lowPriority) {
            if (isHidden) {
                reportEvent(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            registerLifecycleObserver();
            loadContent();
            BottomTabManager.getInstance().observer(tab -> handleTabSelected(tab));
        }
    }

    public void onCleanup() {

    }

    /**
     * Shared cleanup runs only for a root instance. Every instance clears its tasks and removes
     * all Handler messages so that no delayed queue step runs after destruction, then removes its
     * observers and callbacks.
     */
    @Override
    public void onDestroy() {
        if (isTaskRoot) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            pendingServiceStarts.clear();
            onCleanup();
        }
        if (softKeyboardHelper != null) {
            softKeyboardHelper.detach();
        }
        if(!pendingTasks.isEmpty()) {
            pendingTasks.clear();
        }
        if(handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        AppViewModels.getInstance().getCoinData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        isTaskRoot = true;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queued work stalls while paused, because hasPendingTask resets the state; resuming
        // schedules the queue again.
        paused = false;
        scheduleTasks();
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Queues the startup config fetch only while logged in.
     */
    public void checkSessionAndFetch() {
        if(hasSession()) {
            enqueueTask(() -> fetchStartupConfig());
        }
    }

    public boolean hasSession() {
        return CoinConfigProvider.session().isLoggedIn();
    }

    /**
     * Removes any earlier observer and clears deferred service starts, which drops them. On add,
     * ProcessLifecycleOwner brings the new observer up to the current state, so if the process is
     * already started ON_START fires and the deferred queue (now empty) is drained.
     */
    public void registerLifecycleObserver() {
        if (lifecycleObserver != null) {
            // 取消之前注册的观察者
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        pendingServiceStarts.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                BaseMainActivity.this.foreground = false;
                BaseMainActivity.this.onBackgrounded();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                BaseMainActivity.this.foreground = true;
                drainServiceQueue();
                BaseMainActivity.this.onForegrounded();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    private void handleTabSelected(String tab) {
        if (!TextUtils.isEmpty(tab)) {
            openAdLink(tab);
        }
    }

    @Override
    public void onBackPressed() {
        if (handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Catches the back key in onKeyDown, so that handleBackPress decides before onBackPressed
        // is reached.
        if (KeyEvent.KEYCODE_BACK == keyCode && handleBackPress()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * For a web page, steps back in the WebView history when possible. Otherwise
     * fragment.isExitPending() decides whether the back press is consumed. With no pager, no
     * module or a non-web page it returns false, leaving back to the superclass.
     */
    public boolean handleBackPress() {
        IQfqModule currentPage = null;
        if (pagerView != null) {
            currentPage = pagerView.getModule(pagerView.getCurPageIndex());
        }
        if (currentPage != null) {
            if (currentPage.getFragment() != null && currentPage.getFragment() instanceof BaseWebViewFragment) {
                BaseWebViewFragment fragment = (BaseWebViewFragment) currentPage.getFragment();
                WebView webView = fragment.getWebView();
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return fragment.isExitPending();
            }
        }
        return false;
    }

    public void handleExtModel(UserAccount model, RewardInfo rewardInfo) {

    }

    /**
     * A null response gives a null account and a null model. The account fields are copied into a
     * UserExtModel only when the account is present, but handleExtModel is called either way.
     */
    private void onUserInfoLoaded(ApiResponse response) {
        UserAccount userExt = response == null ? null : response.ext;
        if (userExt != null) {
            CoinConfigProvider.userInfo().updateUserExt(new UserExtModel(userExt.getSystime(), userExt.getTs(), userExt.getToken(), userExt.getLtype(), userExt.getUid(), userExt.getSc(), userExt.getCoin(), userExt.getToday(), userExt.getCash()));
        }
        handleExtModel(userExt, response == null ? null : (RewardInfo) response.model);
    }
}
