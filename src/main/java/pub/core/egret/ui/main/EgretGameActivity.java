/*
 * Hosts the game screen: a splash ad shows first, then a loading bar tracks a resource download
 * until the game view is ready, and then a queue of startup dialogs runs one at a time. Login
 * success calls showLoading, which starts the download through DownloadManager2, and its progress
 * callbacks drive updateProgress. checkGameReady attaches the game view, and onProgressComplete
 * fires once, when the splash has finished, the bundle is loaded and the game has reported init
 * (or the user is logged out). The task queue runs only while the window is shown and the activity
 * is not paused, and each task must end by calling scheduleTaskDone. Subclasses supply the layout,
 * hooks and an extra queued task.
 */
package pub.core.egret.ui.main;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.sdk.core.page.RiskPages;

import app.core.BaseAdActivity;
import codec.StringDecoder;
import com.app.main.login.LoginManager;
import app.reward.model.CardInfo;
import app.ui.permission.PermissionActivity;
import app.splash.SplashAdManager;
import app.sdk.core.splash.ui.SplashActivity;
import app.ads.banner.ModulePagerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.R;
import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.InitGameLayoutEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.base_abstract.BaseFullScreenActivity;
import pub.core.egret.ui.push.NotificationPermissionDialog;
import pub.core.egret.view.advert_view.BannerAdvertView;
import pub.core.egret.view.advert_view.FeedAdvertView;
import pub.core.egret.view.permission_tip.LocationPermissionTipView;

import app.lifecycle2.LifecycleForwarder;

import u16a6.ContextHint;

import app.util.ActivityLauncher2;
import app.util.CalendarHelper;
import app.util.ToastHelper;
import app.util.WindowFlagHelper;

import progress.ProgressListener;

import bridge.GameBridge;
import app.bridge2.LocationHelper;

import app.common.ScreenUtils;

import ads2.AdManager2;

import app.download2.DownloadManager2;

import app.coin.LabelText;
import app.coin.AppViewModels;

import config.CoinConfigProvider;

import callback.AdPageCallback;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ad.config.AdSettings;

import app.wechat.WeChatLoginState;

import config.ResultCallback;

import user.UserDataManager;

import app.popup2.ViewConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class EgretGameActivity extends BaseFullScreenActivity implements ProgressListener, AdPageCallback {

    /**
     * Request code for the location permission prompt, handled in onRequestPermissionsResult.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 10010;
    /**
     * Request code for the location settings screen, handled in onActivityResult when the
     * permission is granted but location is off.
     */
    public static final int REQUEST_GPS_SETTINGS = 10011;
    /**
     * Request code for the permissions that allow calendar reminders to be scheduled.
     */
    private final int REQUEST_PERMISSIONS = 10012;

    /**
     * Cutout height in pixels, shared by all instances; -1 means not yet measured, and
     * applyCutoutMode acts only once it is zero or more.
     */
    public static int notchHeight = -1;
    /**
     * elapsedRealtime at the moment the app went to background, or 0 while it is in the
     * foreground; set and cleared by lifecycleCallbacks.
     */
    public static long backgroundTime = 0L;

    private BaseAdActivity.FinishBroadcast finishReceiver;
    public ImageView progressKnob;
    private ViewGroup progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private FrameLayout gameContainer;
    private ModulePagerView pager;
    private BannerAdvertView bannerAdView;
    private FeedAdvertView feedAdView;
    private ViewGroup rootView;

    /**
     * Created with the no-argument constructor during construction, so it posts to the thread that
     * built the activity; every delayed step (tasks, system UI hiding, progress animation) goes
     * through it, and onDestroy clears it.
     */
    public Handler mainHandler = new Handler();
    /**
     * True between onPause and onResume; the task queue does not advance while it is set.
     */
    public boolean paused;
    /**
     * Set once by onFinish when the splash finishes; it gates both the task queue and
     * onProgressComplete.
     */
    public boolean windowShown;
    private boolean splashShown;
    private boolean launching;
    /**
     * Set by onShow so that onFinish does not call showGameView a second time.
     */
    public boolean callbackHandled;
    public boolean gameInitFinished;
    /**
     * Set when the app comes back from background and cleared when the resumed event is sent to
     * the game.
     */
    private boolean resumeFromBackground;
    /**
     * Set once when the loading bar completes; after that, onResume restarts the task queue.
     */
    public boolean loadingDone;
    /**
     * Set when the download state reports a loaded bundle; checkGameReady and onProgressComplete
     * both require it.
     */
    private boolean bundleLoaded;
    private boolean firstResume = true;
    /**
     * False only for an instance that finished at once because it was not the task root; onDestroy
     * then skips releasing the shared game bridge.
     */
    private boolean isTaskRoot = true;
    /**
     * Makes handleLoginCallback skip exactly one invocation after startGameInit.
     */
    private boolean ignoreNextCallback;
    /**
     * Last cutout mode applied, so applyCutoutMode writes the window attributes only when the mode
     * changes.
     */
    private int cutoutMode = -1;

    public WeakReference<Activity> activityRef;
    /**
     * Guards the progress animation in checkGameReady and the ad view swaps in onAdvertViewEvent.
     */
    private Object lock = new Object();
    /**
     * Counts automatic retries for error 1027; showLoadError allows one.
     */
    private int retryCount = 0;

    /**
     * Startup tasks; the head is the task running now and stays in the list until onTaskDone
     * removes it.
     */
    private List<Runnable> taskQueue = new ArrayList<Runnable>();
    /**
     * Number of priority tasks at the front of the queue; enqueueTaskAtHead inserts new tasks at
     * this index and onTaskDone counts it down.
     */
    private int pendingTaskCount;
    /**
     * 0 when idle, 1 when a task has been scheduled or is running; only runTasks sets it to 1.
     */
    private int taskState;
    /**
     * Last raw progress reported, so each milestone statistic is sent once per change.
     */
    private int lastProgress = -1;
    private ValueAnimator progressAnimator;
    /**
     * Controlled by a remote flag; when false, onWindowAttributesChanged forces FLAG_SECURE on the
     * window.
     */
    private boolean windowFlagEnabled = true;


    /**
     * Tracks app-wide background and foreground changes for activities outside the splash white
     * list; registered in onFinish and removed in onDestroy.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new LifecycleForwarder() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            // Every activity the app creates passes through here, so a SplashActivity started with
            // a launch source extra can trigger handleDeepLink.
            handleActivityCreated(activity);
        }

        @Override
        public void onActivityResumed(@NonNull @ContextHint Activity activity) {
            super.onActivityResumed(activity);
            // onActivityStarted runs before this for the same activity, so when the flag is set
            // here the app has just come back from background.
            if (checkActivityAllowed(EgretGameActivity.this,activity)) {
                if (isGameInitFinished(EgretGameActivity.this)) {
                    setResumedFromBackground(EgretGameActivity.this,false);
                    // Clears the flag first, so only the first resume after returning sends the
                    // event; the last argument is the current backgroundTime as text.
                    GameBridge.getInstance().sendGameEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(backgroundTime));
                }
            }
        }

        @Override
        public void onActivityStarted(@NonNull @ContextHint Activity activity) {
            super.onActivityStarted(activity);
            if (checkActivityAllowed(EgretGameActivity.this,activity)) {
                // A nonzero timestamp means onActivityStopped saw the whole app go to background;
                // any positive elapsed time counts as a return.
                if (backgroundTime != 0) {
                    long current = SystemClock.elapsedRealtime();
                    if (current - backgroundTime > 0 ) {
                        setResumedFromBackground(EgretGameActivity.this,true);
                    }
                }
                // Reset in every case, so the next stop records a fresh timestamp.
                backgroundTime = 0;
            }
        }

        @Override
        public void onActivityStopped(@NonNull @ContextHint Activity activity) {
            super.onActivityStopped(activity);
            // Acts only when the app as a whole has left the foreground, not when moving between
            // its own activities.
            if (!QfqSystemUtil.isAppOnForeground(activity.getApplicationContext())) {
                if (checkActivityAllowed(EgretGameActivity.this,activity)) {
                    backgroundTime = SystemClock.elapsedRealtime();
                    setResumedFromBackground(EgretGameActivity.this,false);
                    GameBridge.getInstance().sendGameEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                }
            }
        }
    };

    /**
     * True when the activity's class is not in the splash white list, so activities on that list
     * never change background state.
     */
    public static boolean checkActivityAllowed(final EgretGameActivity egretGameActivity,final Activity activity){
        return egretGameActivity.isNotInWhiteList(activity);
    }

    /**
     * Despite the name, this returns the resumed-from-background flag, not gameInitFinished.
     */
    public static boolean isGameInitFinished(final EgretGameActivity egretGameActivity){
        return egretGameActivity.resumeFromBackground;
    }

    /**
     * Writes the flag and returns the value just assigned.
     */
    public static boolean setResumedFromBackground(final EgretGameActivity egretGameActivity,final boolean resumedFromBackground){
        return egretGameActivity.resumeFromBackground=resumedFromBackground;
    }
    public static void sendStatFromCallback(final EgretGameActivity egretGameActivity,final String stat){
        egretGameActivity.sendStat(stat);
    }

    /**
     * Sends one statistics event with the given text as its single parameter; many steps below
     * report through it.
     */
    private void sendStat(String stat) {
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), stat).send();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so subclasses can configure the window or theme first.
        initBeforeCreate();
        super.onCreate(savedInstanceState);
        // A second launch into an existing task finishes at once, leaving the root instance as the
        // only one that owns the game bridge.
        if (!isTaskRoot()) {
            this.isTaskRoot = false;
            finish();
            return;
        }
        initContent(savedInstanceState);
    }

    public abstract void initBeforeCreate();

    public abstract int getLayoutId();

    public abstract void onAfterInit();

    public abstract Runnable getPendingTask();

    public boolean needSplash() {
        return true;
    }

    public void initContent(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());
        // The weak reference is what later dialogs and managers receive in place of the activity
        // itself.
        activityRef = new WeakReference<>(EgretGameActivity.this);
        ViewGroup rootViewGroup = findViewById(android.R.id.content);
        // Uses the layout's own top ViewGroup as the root when there is one, and otherwise the
        // content frame.
        if (rootViewGroup.getChildCount() > 0) {
            View view = rootViewGroup.getChildAt(0);
            if (view instanceof ViewGroup) {
                this.rootView = (ViewGroup) view;
            }
        }
        if (rootView == null) {
            rootView = rootViewGroup;
        }
        // The splash starts before the root is hidden; the root stays invisible until showGameView
        // runs from onFinish or onShow.
        startSplashAds();
        this.rootView.setVisibility(View.INVISIBLE);

        findViews();

        LoginManager.getInstance().addCallback(new ResultCallback() {
            // onFailure stores the error text so the next failed onResult can append it to the
            // statistic.
            private String lastError;
            @Override
            public void onResult(boolean success) {
                if (success) {
                    sendStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Only a successful login starts the loading bar and the download.
                    showLoading();
                } else {
                    sendStat(StringDecoder.decode(new byte[]{}, new byte[]{}) + lastError);
                }
            }

            @Override
            public void onFailure(String error) {
                this.lastError = error;
            }
        });

        // The receiver is created with this activity, so BaseAdActivity.FinishBroadcast can close
        // it; onDestroy unregisters it.
        registerFinishReceiver();

        EventBus.getDefault().register(this);
        // Bridge errors reach the same showLoadError path as download errors.
        GameBridge.getInstance().setErrorListener(this::showLoadError);
    }

    private void registerFinishReceiver() {
        IntentFilter filter = new IntentFilter(BaseAdActivity.FinishBroadcast.ACTION);
        registerReceiver(finishReceiver = new BaseAdActivity.FinishBroadcast(this), filter);
    }

    private void unregisterFinishReceiver() {
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
    }

    public void findViews() {
        gameContainer = findViewById(R.id.game_container);
        progressContainer = findViewById(R.id.progress_container);
        progressBar = findViewById(R.id.progress_bar);
        statusText = findViewById(R.id.tv_update_status);
        // Needs gameContainer, which was found just above, because setupWindow posts on that view.
        setupWindow();
    }

    private void initPager() {
        // A new pager is built on each call; any pager views already in the root are removed
        // first, so repeated logins do not stack pagers.
        pager = new ModulePagerView(this);
        int childCount = rootView.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View child = rootView.getChildAt(i);
                if (child instanceof ModulePagerView) {
                    rootView.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        pager.setLayoutParams(params);
        // Index 0 places the pager beneath the loading overlay and ad views in drawing order.
        rootView.addView(pager, 0);
        // Menu items are built before pager.init, which reads them.
        AppViewModels.getInstance().buildMenuItems(this);
        pager.init(EgretGameActivity.this);
    }

    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
        if (progressKnob != null) {
            progressKnob.setVisibility(View.VISIBLE);
        }
        initPager();
        // Logged-in users load the real bundle; otherwise the bar animates from 0 to 100 over 500
        // ms, which ends in onProgressComplete with no download.
        if (CoinConfigProvider.getInstance().isLoggedIn()) {
            GameBridge.getInstance().attachActivity(activityRef.get());
            startLoadingSequence();
        } else {
            animateProgress(0, 100, 500);
        }
    }

    public synchronized void enqueueTaskAtHead(Runnable task) {
        // While a task runs and no priority slots are counted, the new task goes at index 1, right
        // after the running head.
        if (taskState != 0 && pendingTaskCount <= 0) {
            taskQueue.add(1, task);
        } else {
            // Otherwise it goes after the existing priority tasks, clamped to the list: with
            // pendingTaskCount 2 and five tasks it is inserted at index 2, and with 7 it is
            // appended at 5.
            int index = pendingTaskCount;
            if (index < 0) {
                index = 0;
            } else if (index > taskQueue.size()) {
                index = taskQueue.size();
            }
            taskQueue.add(index, task);
        }
        if (pendingTaskCount < 0) {
            pendingTaskCount = 0;
        }
        // The counter goes up for every priority task, so the next one lands behind this one.
        pendingTaskCount++;
        runTasks();
    }

    public synchronized void enqueueTaskFront(Runnable task) {
        // Index 1 when busy so the running head is not displaced, and index 0 when idle so this
        // task runs next.
        taskQueue.add(taskState != 0 ? 1 : 0, task);
        if (pendingTaskCount < 0) {
            pendingTaskCount = 0;
        }
        pendingTaskCount++;
        runTasks();
    }

    /**
     * Appends to the end and tries to start the queue.
     */
    public void postTask(Runnable task) {
        taskQueue.add(task);
        runTasks();
    }

    /**
     * Appends without starting the queue; the task runs the next time runTasks is called.
     */
    public void addTask(Runnable task) {
        taskQueue.add(task);
    }

    /**
     * Schedules the head 300 ms later only when idle, the window is shown and the activity is not
     * paused; an empty queue resets the state to idle.
     */
    public void runTasks() {
        if (taskQueue.size() > 0) {
            if (taskState == 0 && windowShown && !paused) {
                taskState = 1;
                mainHandler.postDelayed(this::runNextTask, 300);
            }
        } else {
            taskState = 0;
        }
    }

    /**
     * Runs the head but leaves it queued; the task must call scheduleTaskDone for the queue to
     * move on.
     */
    private void runNextTask() {
        if (hasPendingTask()) {
            taskQueue.get(0).run();
        }
    }

    /**
     * Resets the state to idle when the task cannot run, so a later runTasks, such as from
     * onResume, can schedule it again.
     */
    private boolean hasPendingTask() {
        if (!paused && windowShown && taskQueue.size() > 0) {
            return true;
        }
        taskState = 0;
        return false;
    }

    @Override
    public void onLoadProgress(long time) {
        sendStat(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), time));
        progressContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressUpdate(int progress) {
        // Statistics are sent only at 0, 99 and 100, and only when the value differs from the last
        // report.
        if (progress == 0 || progress == 99 || progress == 100) {
            if (lastProgress != progress) {
                sendStat(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), progress));
            }
        }
        lastProgress = progress;
        // Download progress is capped at 99; only checkGameReady's animation, after the game
        // reports init, takes the bar to 100.
        if (progress >= 100) {
            progress = 99;
        }
        updateProgress(progress);
    }

    private void updateProgress(int progress) {
        final int lastProgress = this.progressBar.getProgress();
        // Also protects onProgressComplete: it runs only when the value actually changes to 100,
        // not on repeated 100s.
        if (progress != lastProgress) {
            // The bar never moves backwards
            if (progress <= lastProgress) {
                progress = lastProgress;
            }
            this.progressBar.setProgress(progress);
            if (this.progressKnob != null) {
                // The knob moves by the same share of a 230 dp track: going from 40 to 50 shifts
                // it by 10 × the pixel width of 230 dp ÷ 100, about 23 dp.
                progressKnob.setX(progressKnob.getX() + (progress - lastProgress) * QfqDensityUtil.dip2px(getApplicationContext(), 230.0F) / 100);
            }
            // The loading string resource is a format that takes the percentage.
            final String status = String.format(Locale.getDefault(), getResources().getString(R.string.egret_loading_str), progress);
            this.statusText.setText(status);
            if (progress == 100) {
                // Reaching 100 from download progress or a second animation stops any animation
                // still running, so it cannot fire again.
                if (progressAnimator != null) {
                    if (progressAnimator.isRunning()) {
                        progressAnimator.cancel();
                    }
                }
                progressAnimator = null;
                onProgressComplete();
            }
        }
    }

    private synchronized void checkGameReady() {
        // Nothing happens until the bundle is loaded and the user is logged in; it is called again
        // from each event that changes those conditions.
        if (bundleLoaded && CoinConfigProvider.getInstance().isLoggedIn()) {
            if (!GameBridge.getInstance().isShowing()) {
                // With a named pager module present, the game container is hidden and layout is
                // left to subscribers of the sticky InitGameLayoutEvent; otherwise the bridge
                // attaches the game into gameContainer.
                if (hasLoadedModule()) {
                    if (gameContainer.getVisibility() == View.VISIBLE) {
                        gameContainer.setVisibility(View.GONE);
                    }
                    EventBus.getDefault().postSticky(new InitGameLayoutEvent());
                } else {
                    GameBridge.getInstance().attachView(gameContainer, result -> {
                        if (!result) {
                            // Attach failure uses error code -2 and becomes a tap-to-retry
                            // message.
                            showLoadError(-2);
                        }
                        sendStat(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                result ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                : StringDecoder.decode(new byte[]{}, new byte[]{})));
                    });
                }
            }
            // Once the game has reported init, the bar animates from its current value to 100 over
            // 500 ms, and that leads to onProgressComplete.
            if (gameInitFinished) {
                synchronized (lock) {
                    int progress = this.progressBar.getProgress();
                    if (progress != 100) {
                        animateProgress(progress, 100, 500);
                    }
                }
            }
        }
    }

    public void onProgressComplete() {
        // All three gates must hold: splash finished, content ready (or logged out), bar at 100;
        // it is called from both updateProgress and onFinish, whichever finishes last.
        if (windowShown && ((bundleLoaded && gameInitFinished) || !CoinConfigProvider.getInstance().isLoggedIn()) && progressBar.getProgress() >= 100) {
            if (!loadingDone) {
                // loadingDone makes the teardown and initAfterLogin happen exactly once.
                loadingDone = true;
                if (progressContainer != null) {
                    progressContainer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.egret_ad_view_fade_out));
                    progressContainer.setVisibility(View.GONE);
                    rootView.removeView(progressContainer);
                    // Clearing the field also stops showLoadError from attaching retry clicks
                    // after loading ends.
                    progressContainer = null;
                }
                initAfterLogin();
                if (CoinConfigProvider.getInstance().isLoggedIn()) {
                    sendStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    sendStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    private void animateProgress(int currentIndex, int targetIndex, int duration) {
        // Only one animation runs at a time; a new target replaces the old one.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofInt(currentIndex, targetIndex);
        progressAnimator.addUpdateListener(animation -> {
            final int currentProgress = (Integer) animation.getAnimatedValue();
            updateProgress(currentProgress);
        });
        progressAnimator.setDuration(duration);
        // Start is posted to mainHandler so the animator runs on that handler's thread whoever
        // calls this.
        mainHandler.post(() -> progressAnimator.start());
    }

    private void showLoadError(int errorCode) {
        // The message combines the error resource text with the numeric code.
        final String statStr = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                getResources().getString(R.string.egret_loading_error), errorCode);
        statusText.setText(statStr);
        if (progressContainer != null) {
            // One tap resumes the download and then removes the listener, so each error allows one
            // manual retry.
            progressContainer.setOnClickListener(v -> {
                sendStat(StringDecoder.decode(new byte[]{}, new byte[]{}) + statStr);
                DownloadManager2.getInstance().resume();
                progressContainer.setOnClickListener(null);
            });
        }
        // Code 1027 retries automatically once per activity: performClick runs the same
        // resume-and-report listener; later 1027s wait for a tap.
        if (errorCode == 1027 && retryCount < 1) {
            retryCount++;
            sendStat(StringDecoder.decode(new byte[]{}, new byte[]{}) + statStr);
            if (progressContainer != null) {
                progressContainer.performClick();
            } else {
                DownloadManager2.getInstance().resume();
            }
        }
    }

    public void startLoadingSequence() {
        // States 1 and 2 mean a download is already running, so only the listener is attached; 0
        // starts a fetch; any other value is a finished state for handleLoadStatus.
        int state = DownloadManager2.getInstance().getState();
        switch (state) {
            case 1:
            case 2:
                DownloadManager2.getInstance().setListener(this);
                break;
            case 0: {
                sendStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                DownloadManager2.getInstance().fetchResources();
                DownloadManager2.getInstance().setListener(this);
            }
            break;
            default:
                handleLoadStatus(state);
                break;
        }
    }

    /**
     * 512 to 767 counts as loaded: the bar animates to 99, the bundle is marked ready and
     * checkGameReady runs. 1024 and above are errors. Values in between are ignored.
     */
    private void handleLoadStatus(int state) {
        if (state >= 512 && state < 768) {
            animateProgress(progressBar.getProgress(), 99, 500);
            bundleLoaded = true;
            checkGameReady();
        } else if (state >= 1024) {
            if (state == 1027) {
                String[] permissions;
                // The permission set depends on whether the device runs API 33 or newer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = new String[]{};
                } else {
                    permissions = new String[]{};
                }
                PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied() {
                        ToastHelper.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).rationale((activity, shouldRequest) -> shouldRequest.again(true)).request();
            }
            // Every error state, including 1027, also shows the error message.
            showLoadError(state);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        GameBridge.getInstance().onResume();
        // Hides the system bars again right away, since returning to the activity can bring them
        // back.
        postHideSystemUi(0);
        // On later resumes, a root still hidden means the splash never finished; the splash
        // restarts unless a SplashActivity is alive.
        if (!firstResume) {
            if (rootView != null && rootView.getVisibility() != View.VISIBLE) {
                if (!SplashActivity.isAlive) {
                    startSplashAds();
                }
            }
        }
        firstResume = false;
        // The queue stopped while paused; it resumes here, but only after loading has finished.
        if (loadingDone) {
            runTasks();
        }
    }

    @Override
    public void onPause() {
        // Set before the bridge pauses so that queued steps stop running.
        paused = true;
        GameBridge.getInstance().onPause();
        super.onPause();
    }

    @Override
    public void onFinish(int code) {
        if (windowShown) {
            return;
        }
        windowShown = true;
        if (!callbackHandled) {
            showGameView();
        }
        // Account info is fetched 200 ms later rather than during the splash handoff.
        mainHandler.postDelayed(this::initSdk, 200);
        // Both checks may have been blocked only by the splash, so they run again now that
        // windowShown is true.
        checkGameReady();
        onProgressComplete();
        // Four cards with titles and no descriptions are handed to PermissionActivity for its
        // list.
        List<CardInfo> items = new ArrayList<>();
        items.add(createItem(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        items.add(createItem(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        items.add(createItem(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        items.add(createItem(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        PermissionActivity.setItems(items);

        // The remote flag decides whether FLAG_SECURE is forced in onWindowAttributesChanged.
        WindowFlagHelper.applyRemoteFlag(getWindow().getAttributes(),flag -> setWindowFlagEnabled(flag));
        // Background tracking starts only after the splash, so the splash itself does not count as
        // a return from background.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        BottomTabManager.getInstance().observer(this::openPageOnTab);
    }

    @Override
    public void onShow(String event, String dialog, String data) {
        if (callbackHandled) {
            return;
        }
        callbackHandled = true;
        showGameView();
    }

    @Override
    public void onPageError(int errorCode) {
        sendStat(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),errorCode));
        handleLoadStatus(errorCode);
    }

    /**
     * Both dialog results end the current queued task, whatever the outcome.
     */
    private void onCheckFinished(boolean success, String error) {
        scheduleTaskDone();
    }

    private void onDialogFinished(boolean success) {
        scheduleTaskDone();
    }

    private void setWindowFlagEnabled(boolean enabled) {
        this.windowFlagEnabled = enabled;
    }

    @Override
    public void onDestroy() {
        // Only the task-root instance releases the shared bridge and the bottom tab observer.
        if (isTaskRoot) {
            releaseResources();
        }
        unregisterFinishReceiver();
        EventBus.getDefault().unregister(this);
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // Removes pending runNextTask, onTaskDone and system UI posts so none run after
        // destruction.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        WeChatLoginState.getInstance().removeStateObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        // Reset so that a later instance of this object starts from the default state.
        this.isTaskRoot = true;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When interceptBack consumes the key, the default back handling, which would finish the
        // activity, is skipped.
        if (interceptBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checked here as well so the back key is consumed before the platform turns it into
        // onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (interceptBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean interceptBack() {
        // Back is taken over when no named pager module is loaded or that module's dialog is
        // showing; logged in, it is sent to the game as an event and consumed; logged out, default
        // handling runs.
        if (!hasLoadedModule() || isDialogShowing()) {
            if (CoinConfigProvider.getInstance().isLoggedIn()) {
                GameBridge.getInstance().sendGameEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            } else {
                return false;
            }
            return true;
        }
        return false;
    }

    private void setupWindow() {
        // Posted so the notch height is read after the container has been attached and laid out.
        gameContainer.post(EgretGameActivity.this::loadNotchHeight);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(this::onSystemUiVisibilityChanged);
    }

    private void onSystemUiVisibilityChanged(int state) {
        // When the bars reappear, they are hidden again 1.5 seconds later.
        if (state == View.SYSTEM_UI_FLAG_VISIBLE) {
            postHideSystemUi(1500);
        }
    }

    private void postHideSystemUi(long delay) {
        mainHandler.postDelayed(this::hideSystemUi, delay);
    }

    private void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        // Fullscreen with layout-fullscreen hides the status bar and keeps content laid out behind
        // it.
        int option = View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        // Edits the attribute object in place after the default handling, so secure mode and
        // cutout mode are added to every update.
        super.onWindowAttributesChanged(params);
        if (!windowFlagEnabled) {
            if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                params.flags = params.flags | WindowManager.LayoutParams.FLAG_SECURE;
            }
        }
        applyCutoutMode(params);
    }

    private void loadNotchHeight() {
        // Stores the value in the static field shared with applyCutoutMode.
        notchHeight = ScreenUtils.getNotchHeight(activityRef.get());
    }

    private void applyCutoutMode(WindowManager.LayoutParams params) {
        // Display cutout modes exist only from API 28.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        // setAttributes below calls onWindowAttributesChanged again; once the mode matches
        // cutoutMode this returns early, which ends the loop.
        if (cutoutMode == params.layoutInDisplayCutoutMode) {
            return;
        }
        Window win = getWindow();
        // Any measured height, including 0, enables short-edge layout; -1 leaves the window as it
        // is.
        if (notchHeight >= 0) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            cutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            win.setAttributes(params);
        }
    }

    private void initSdk() {
        LoginManager.getInstance().fetchAccountInfo(getApplicationContext());
    }

    public void startSplashAds() {
        // This activity listens for onShow and onFinish before the splash starts.
        SplashAdManager.getInstance().addListener(this);
        SplashAdManager.start(this);
    }

    public void checkPrivacy() {
        // The prompt appears only when login is not required; a result of 1 queues the risk dialog
        // ahead of other tasks.
        if (!LoginManager.getInstance().getConfig().isLoginRequired()) {
            AdManager2.getInstance().checkPermission(activityRef.get(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), this::onDialogResult);
        }
    }

    public void queueAntiAddiction() {
        postTask(this::showAntiAddiction);
    }

    /**
     * Queues the startup steps in order: anti-addiction, then the ad config query when logged in;
     * the count taken next marks those as priority tasks, and later enqueueTaskAtHead calls go
     * after them.
     */
    public void initAfterLogin() {
        checkPrivacy();
        queueAntiAddiction();
        maybeQueryAdConfig();
        onInitCompleted();
        // For example, two tasks queued so far set pendingTaskCount to 2.
        pendingTaskCount = taskQueue.size();
        Runnable pendingTask = getPendingTask();
        if (pendingTask != null) {
            postTask(pendingTask);
        }
        // The notice query is queued only when splash is required and the MMKV flag is false.
        if (needSplash()) {
            boolean splash = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!splash) {
                postTask(this::queryNotice);
            }
        }
        onAfterInit();
        // The notification permission prompt is always queued last.
        postTask(this::showNotificationPermission);
    }

    public abstract void onInitCompleted();

    public int getAppIdFlag() {
        // Returns 1 when the configured app id differs from the built-in id, and 0 when they
        // match.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(EgretConfigure.getInstance().getAppId())) {
            return 1;
        }
        return 0;
    }

    public void onCheckDone(boolean success, String error) {
        onCheckFinished(success, error);
    }

    public void onDialogDone(boolean success) {
        onDialogFinished(success);
    }

    private void showAntiAddiction() {
        // The anti-addiction manager reports back through onAntiAddictionDone, which releases the
        // queue.
        AntiAddictionManager.getInstance().init(activityRef.get(), this::onAntiAddictionDone);
    }

    private void onAntiAddictionDone() {
        scheduleTaskDone();
    }

    private void showNotificationPermission() {
        NotificationPermissionDialog.showIfNeeded(activityRef.get());
        // The dialog does not block the queue; the task ends as soon as it is shown.
        scheduleTaskDone();
    }

    public boolean isLoggedIn() {
        return CoinConfigProvider.getInstance().isLoggedIn();
    }

    public void scheduleTaskDone() {
        // The 100 ms delay lets the closing dialog go before the next task is scheduled, which
        // adds another 300 ms.
        mainHandler.postDelayed(this::onTaskDone, 100);
    }

    private void onTaskDone() {
        // Ignored unless a task is active, so a stray call while idle does not drop a queued task.
        if (taskState == 1) {
            pendingTaskCount--;
            if (taskQueue.size() > 0) {
                // Removes the finished head; the next runTasks schedules the new head.
                taskQueue.remove(0);
            }
            taskState = 0;
            runTasks();
        }
    }

    private void queryNotice() {
        CoinConfigProvider.getRemoteLoader().requestNotice(this::onNoticeResult);
    }

    private void onNoticeResult(JSONObject data) {
        // A missing response or a missing field counts as true and sets up reminders with the
        // permission prompt allowed.
        if (data == null || data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            setupNotifications(true);
        }
        scheduleTaskDone();
    }

    private void onDialogResult(int status) {
        // Queued only until the risk dialog has been shown once.
        if (status == 1 && !splashShown) {
            enqueueTaskFront(this::onSplashShown);
        }
    }

    private void onSplashShown() {
        // Shows the dialog at most once, but always releases the queue slot.
        if (!this.splashShown) {
            this.splashShown = true;
            RiskPages.showRiskDialog(activityRef.get());
        }
        scheduleTaskDone();
    }

    public void maybeQueryAdConfig() {
        if (isLoggedInCheck()) {
            postTask(this::queryAdConfig);
        }
    }

    private void queryAdConfig() {
        CoinConfigProvider.getRemoteLoader().requestConfig(this::handleAdConfig);
    }

    private void handleAdConfig(JSONObject data) {
        // Only a true flag shows a dialog, and a decoded value in the response picks which one;
        // the dialog callbacks release the queue, and otherwise it is released at once.
        if (data != null && data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                CoinConfigProvider.getDialogManager().showConfirmDialog(
                        new ViewConfig(activityRef.get()).setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setAnimated(false),
                        this::onCheckDone);
            } else {
                CoinConfigProvider.getDialogManager().showAdDialog(
                        new ViewConfig(activityRef.get()).setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setAnimated(false),
                        this::onDialogDone);
            }
        } else {
            scheduleTaskDone();
        }
    }

    public boolean isLoggedInCheck() {
        return CoinConfigProvider.getInstance().isLoggedIn();
    }

    public void queryAccountCheck() {
        // Runs directly from showGameView, not as a queued task, so it never calls
        // scheduleTaskDone.
        if (!isLoggedInCheck()) {
            return;
        }
        CoinConfigProvider.getRemoteLoader().requestConfig(this::handleAccountCheck);
    }

    private void handleAccountCheck(JSONObject data) {
        // Same flag and value check as handleAdConfig, but it opens the privacy policy or user
        // agreement page.
        if (data != null && data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                CoinConfigProvider.getPrivacyManager().showPrivacyPolicy(activityRef.get(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                CoinConfigProvider.getPrivacyManager().showUserAgreement(activityRef.get(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void onLocationPermissionGranted() {
        LocationHelper lh = LocationHelper.getInstance();
        // A result equal to either decoded failure value shows a toast.
        String coord = lh.fetchLocation(activityRef.get());
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(coord)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(coord)) {
            ToastHelper.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location flow: granted with location on fetches the position; granted with location off
        // opens settings; denied shows a toast and reports the result. The tip view is shown in
        // every case.
        if (REQUEST_LOCATION_PERMISSION == requestCode) {
            LocationHelper lh = LocationHelper.getInstance();
            if (lh.hasLocationPermission(getApplicationContext())) {
                if (lh.isLocationEnabled(getApplicationContext())) {
                    onLocationPermissionGranted();
                } else {
                    lh.openLocationSettings(this, REQUEST_GPS_SETTINGS);
                }
            } else {
                ToastHelper.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                lh.reportLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            LocationPermissionTipView.showIfNeeded(activityRef.get());
        } else if (requestCode == REQUEST_PERMISSIONS) {
            // Only the two matched permissions are checked, and any other entry is ignored;
            // reminders are set up without a prompt when they were granted.
            boolean allGranted = true;
            for (int i = 0; i < permissions.length; i++) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permissions[i])
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permissions[i])) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
            }
            if (allGranted) {
                setupNotifications(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from location settings fetches the position if location is now on, and
        // otherwise shows a toast and reports.
        if (requestCode == REQUEST_GPS_SETTINGS) {
            if (LocationHelper.getInstance().isLocationEnabled(getApplicationContext())) {
                onLocationPermissionGranted();
            } else {
                ToastHelper.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LocationHelper.getInstance().reportLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void setupNotifications(boolean showDialog) {
        if (!CoinConfigProvider.getInstance().isLoggedIn()) {
            return;
        }
        // A stored int of 1 means the reminders were already written, so nothing else happens.
        boolean added = QfqPreferencesUtil.getInt(getApplicationContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
        if (!added) {
            boolean hasPerm = CalendarHelper.hasCalendarPermissions(this);
            if (hasPerm) {
                // Calendar writes run on a new thread, off the main thread.
                Thread thread = new Thread(this::scheduleNotifications);
                thread.start();
            } else if (showDialog) {
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .send();
                requestPermissions(new String[]{}, REQUEST_PERMISSIONS);
            }
            // The MMKV boolean is written whether or not reminders were scheduled.
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
    }

    private void scheduleNotifications() {
        String appName = getResources().getString(R.string.app_name);
        String[] TIPS_TITLE = {};
        String[] TIPS_CONTENT = {};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Random rand = new Random();
        // Seven reminders, one per day from tomorrow: each loop resets the time to 20:30, adds 0
        // to 30 random minutes and then one day, so with r = 12 the first falls at 20:42 tomorrow
        // and the next one a day later.
        for (int idx = 0; idx < 7; idx++) {
            int position = rand.nextInt(31);
            calendar.set(Calendar.HOUR_OF_DAY, 20);
            calendar.set(Calendar.MINUTE, 30);
            calendar.add(Calendar.MINUTE, position);
            calendar.add(Calendar.DATE, 1); // start from tomorrow
            // Each event lasts 60 × 59 × 1000 ms, which is 59 minutes.
            CalendarHelper.insertEventWithReminder(EgretGameActivity.this,
                    String.format(Locale.getDefault(), TIPS_TITLE[idx], appName),
                    String.format(Locale.getDefault(), TIPS_CONTENT[idx], appName),
                    calendar.getTimeInMillis(),
                    calendar.getTimeInMillis() + (60 * 59 * 1000),
                    appName);
        }
        // Stored after all seven inserts, so setupNotifications skips scheduling on later runs.
        QfqPreferencesUtil.putInt(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    }

    private boolean isDialogShowing() {
        // With no pager yet, no dialog counts as showing.
        IQfqModule module = pager != null ? pager.getModuleByName(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        return module != null && module.isShowing();
    }

    public void showGameView() {
        rootView.setVisibility(View.VISIBLE);
        // Posted so the opaque window background is cleared only after the root has been shown.
        rootView.post(this::clearWindowBackground);
        UserDataManager.getInstance().checkLogin(this, false);
        queryAccountCheck();
    }

    private void clearWindowBackground() {
        Window window = getWindow();
        if (window != null) {
            // A ColorDrawable of 0 is fully transparent, so the window no longer draws its own
            // fill behind the content.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    private boolean isNotInWhiteList(Activity activity) {
        // A null white list allows every activity.
        return IQfqModule.splashWhiteList == null || !IQfqModule.splashWhiteList.contains(activity.getClass().getName());
    }

    public void handleActivityCreated(Activity activity) {
        // Only matters while logged in; other creations are ignored.
        if (!isLoggedIn() || activity == null) {
            return;
        }
        String source = "";
        if (activity.getIntent() != null) {
            // getStringExtra may return null; the equals checks below are on the constants, so
            // null just means no launch.
            source = activity.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        boolean launch = SplashAdManager.SOURCE_DEFAULT.equals(source) ||
                SplashAdManager.SOURCE_ALTERNATE.equals(source);
        if (launch && activity instanceof SplashActivity) {
            CoinConfigProvider.getRemoteLoader().requestConfig(this::handleDeepLink);
        }

    }

    private void handleDeepLink(JSONObject data) {
        if (data != null && data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            boolean version = StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Adds another splash listener: when the splash finishes, it queues a confirm or
            // notice dialog, and each dialog's close releases the queue through the outer
            // scheduleTaskDone.
            SplashAdManager.getInstance().addListener(new AdPageCallback() {
                @Override
                public void onFinish(int id) {
                    if (version) {
                        postTask(this::showAccountDialog);
                    } else {
                        postTask(this::showNoticeDialog);
                    }
                }

                @Override
                public void onShow(String event, String dialog, String data) {
                }

                private void showAccountDialog() {
                    CoinConfigProvider.getDialogManager().showConfirmDialog(
                            new ViewConfig(activityRef.get()).setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setAnimated(false),
                            this::onAccountDone);
                }

                private void showNoticeDialog() {
                    CoinConfigProvider.getDialogManager().showAdDialog(
                            new ViewConfig(activityRef.get()).setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setAnimated(false),
                            this::onNoticeDone);
                }

                private void onNoticeClosed(boolean success) {
                    scheduleTaskDone();
                }

                private void onAccountClosed(boolean success,String data) {
                    scheduleTaskDone();
                }

                public void onNoticeDone(boolean success) {
                    onNoticeClosed(success);
                }

                public void onAccountDone(boolean success, String data) {
                    onAccountClosed(success, data);
                }
            });
            // The privacy page or user agreement opens right away, while the dialog waits for the
            // splash to finish.
            if (version) {
                CoinConfigProvider.getPrivacyManager().showPrivacyPolicy(activityRef.get(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                CoinConfigProvider.getPrivacyManager().showUserAgreement(activityRef.get(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void releaseResources() {
        GameBridge.getInstance().release();
        BottomTabManager.getInstance().removeObserver();
    }

    private void handleLoginCallback(String callback, Boolean success) {
        // The first callback after observing the login state is skipped
        if (ignoreNextCallback) {
            ignoreNextCallback = false;
            return;
        }
        if (success) {
            ToastHelper.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // An empty callback or a decoded sentinel sends a plain event; another decoded value uses
        // the six-argument callback call; any other callback receives a JSON result.
        if (!TextUtils.isEmpty(callback)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(callback)) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(callback)) {
                GameBridge.getInstance().sendGameEventWithCallback(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null,
                        success != null && success ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            } else {
                JSONObject data = new JSONObject();
                try {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            success != null && success ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                GameBridge.getInstance().sendGameEventWithCallback(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), callback,
                        null, data.toString());
            }
        } else {
            GameBridge.getInstance().sendGameEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    success != null && success ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Stops observing and clears launching so the next startGameInit can register again.
        WeChatLoginState.getInstance().removeStateObservers(this);
        launching = false;
    }

    private boolean hasLoadedModule() {
        // True only when a pager exists and holds the named module; checkGameReady and
        // interceptBack both use it.
        return pager != null && pager.getModuleByName(StringDecoder.decode(new byte[]{}, new byte[]{})) != null;
    }

    private CardInfo createItem(String title, String content) {
        CardInfo item = new CardInfo();
        item.setTitle(title);
        item.setDesc(content);
        return item;
    }

    /**
     * Only touches ad views of the given type, under lock; auto-click events run the existing
     * view's process, and other events replace the view or just remove it when closeAdert is set.
     */
    public void onAdvertViewEvent(ShowAdvertViewEvent event) {
        if (event == null) {
            return;
        }
        if (TextUtils.isEmpty(event.adType)) {
            return;
        }
        synchronized (lock) {
            if (event.autoClicked) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.adType)) {
                    if (bannerAdView != null) {
                        bannerAdView.runProcessAsync();
                    }
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.adType)) {
                    if (feedAdView != null) {
                        feedAdView.runProcessAsync();
                    }
                }
            } else {
                // The ad views go into the layout's root RelativeLayout, found by id, not the
                // rootView field.
                RelativeLayout rootView = findViewById(R.id.root);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.adType)) {
                    if (feedAdView != null) {
                        rootView.removeView(feedAdView);
                        feedAdView = null;
                    }
                    if (!event.closeAdert) {
                        feedAdView = new FeedAdvertView(activityRef.get(),event);
                        rootView.addView(feedAdView);
                    }
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.adType)) {
                    if (bannerAdView != null) {
                        rootView.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    if (!event.closeAdert) {
                        bannerAdView = new BannerAdvertView(activityRef.get(),event);
                        rootView.addView(bannerAdView);
                    }
                }
            }
        }
    }

    public void startGameInit(String callback) {
        // Runs only when no login is in progress and the login state holder is not enabled;
        // earlier observers are removed first so only one callback is registered.
        if (!launching && !WeChatLoginState.getInstance().isEnabled()) {
            launching = true;
            ignoreNextCallback = true;
            WeChatLoginState.getInstance().removeStateObservers(this);
            WeChatLoginState.getInstance().observeState(this, isLogged -> handleLoginCallback(callback, isLogged));
        }
    }

    public boolean openPageByName(String pageName) {
        // Switches the pager when the name maps to a valid page other than the current one; a name
        // already showing falls through to the deep link mapping below.
        if (pager != null) {
            int index = pager.getModulePosition(pageName);
            if (index >= 0 && index < pager.getPageSize()) {
                if (index != pager.getCurPageIndex()) {
                    pager.setCurPage(index);
                    return true;
                }
            }
        }
        // Three known names map to deep links built from LabelText.messageText() plus a suffix;
        // any other name leaves the link empty and returns false.
        AdSettings model = new AdSettings();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(pageName)) {
            model.setLandingUrl(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setDeepLink(LabelText.messageText() + StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setAppName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSilent(false);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(pageName)) {
            model.setLandingUrl(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setDeepLink(LabelText.messageText() + StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setAppName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSilent(false);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(pageName)) {
            model.setDeepLink(LabelText.messageText() + StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setAppName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSilent(false);
        }
        if (!TextUtils.isEmpty(model.getDeepLink())) {
            ActivityLauncher2.openPageOrUrl(this, model);
            return true;
        }
        return false;
    }

    private void openPageOnTab(String page) {
        // Empty tab names from the bottom tab observer are ignored.
        if (!TextUtils.isEmpty(page)) {
            openPageByName(page);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InitGameFinishEvent event) {
        // The game reports init here; checkGameReady can then finish the bar.
        gameInitFinished = true;
        sendStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkGameReady();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JsResponseEvent event) {
        // Forwards the JS response with its namespace, function and payload to the game.
        GameBridge.getInstance().sendGameEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                event.nameSpace, event.funName, event.response);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(KeyBackPressEvent event) {
        // When the game cannot go back, the task moves to the background instead of finishing,
        // which keeps the game loaded.
        if (event != null && !event.canGoback) {
            moveTaskToBack(true);
        }
    }

}
