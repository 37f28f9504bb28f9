/*
 * Runs the newcomer popups: yuan bao reward, red-packet reward, activation video and check-in.
 * They are queued in a LinkedHashMap and shown one at a time, in insertion order. Entry calls
 * (start, showReward, the refresh methods) fetch a NewcomerRewardModel through requestModel, which
 * also caches it in rewardLiveData. handleModel takes an immediate action and, for showReward,
 * enqueues the tasks. scheduleDispatch, guarded by popupState, runs the head task 200 ms later. A
 * task either opens a dialog and stays queued until a dismissal callback calls removePendingTask,
 * or drops itself and hands off to a countdown runnable that polls its elapsedRealtime deadline in
 * steps of at most 20 s. Lifecycle observers keep isForeground and paused current, cancel
 * countdowns in the background and re-enqueue tasks on return.
 */
package plib.core.newcomer.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.ui.NewcomerCheckinDialog;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import plib.core.newcomer.ui.NpYuanBaoRewardTempDialog;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;

import resource.ResourceLookup;

import callback.ResultCallback;

import app.common.ToastHelper;
import app.common.RequestBuilder;
import app.common.DateUtils2;

import codec.StringDecoder;

import app.service.RequestSender;
import config.CoinConfigProvider;

import activate.ActivateHelper;
import activate.OperationCallback;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 新人奖励弹窗管理器（单例）
 * <p>
 * 各类弹窗任务按加入顺序排队，在应用处于前台且页面未暂停时依次派发；倒计时统一使用 elapsedRealtime 绝对时间。
 */
public class NewcomerManager {

    /**
     * Created eagerly when the class loads. The private constructor leaves getInstance as the only
     * way in, so every caller shares the fields below.
     */
    private static NewcomerManager instance = new NewcomerManager();

    private NewcomerManager() {
        logStep(0.09299195F, "", "", "");
        logStep(0.99232465F, "", "", "");
    }

    public static NewcomerManager getInstance() {
        return instance;
    }

    /**
     * Simple class name of this object, handed out through the static getTag.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * 数据对象
     */
    private MutableLiveData<NewcomerRewardModel> rewardLiveData = new MutableLiveData<>();

    /**
     * Handler：用于延迟调度
     */
    private Handler handler;

    /**
     * 红包 Runnable
     */
    private Runnable rewardTask;

    /**
     * 签到 Runnable
     */
    private Runnable checkinTask;

    /**
     * 签到绝对截止时间（elapsedRealtime，0 表示未设置）
     */
    private long checkinDeadline;

    /**
     * 元宝 Runnable
     */
    private Runnable npYuanBaoTask;

    /**
     * 红包绝对截止时间（elapsedRealtime，0 表示未设置）
     */
    private long rewardDeadline;

    /**
     * 元宝绝对截止时间（elapsedRealtime，0 表示未设置）
     */
    private long npYuanBaoDeadline;

    /**
     * 默认延迟毫秒数
     */
    private long defaultDelayMs = 10 * 60 * 1000;

    /**
     * 应用是否在前台
     */
    private boolean isForeground;

    /**
     * 当前 Activity 是否已暂停
     */
    private boolean paused = true;

    /**
     * 元宝任务的键
     */
    private final String npYuanBaoKey = StringDecoder.decode(new byte[]{}, new byte[]{69, 83});

    /**
     * 红包任务的键
     */
    private final String rewardKey = StringDecoder.decode(new byte[]{}, new byte[]{-89, -110});

    /**
     * 签到任务的键
     */
    private final String checkinKey = StringDecoder.decode(new byte[]{}, new byte[]{-111, -1});

    /**
     * 视频任务的键
     */
    private final String videoKey = StringDecoder.decode(new byte[]{}, new byte[]{64, 62});

    /**
     * 是否抑制弹窗
     */
    private boolean suppressPopup;

    /**
     * 待处理的弹窗任务
     */
    private LinkedHashMap<String, Runnable> pendingTasks = new LinkedHashMap<>();

    /**
     * 下一次弹窗关闭回调是否跳过
     */
    private boolean skipNextTrigger;

    /**
     * 下一次 onPageShown 是否跳过
     */
    private boolean checkinSkipped;

    /**
     * 弹窗状态（1 表示正在派发）
     */
    private int popupState;

    /**
     * Lifecycle 观察者
     */
    private LifecycleObserver lifecycleObserver;

    /**
     * 当前 Activity
     */
    private Activity currentActivity;

    /**
     * 入口来源
     */
    private short entryType;

    /**
     * 视频是否已请求触发
     */
    private boolean videoRequested;


    public static boolean markStep() {
        return false;
    }

    public static boolean logStep(float f, String pkg, String cls, String mtd) {
        return false;
    }

    /**
     * Synchronized so that two model callbacks cannot interleave the suppress decision and the
     * enqueueing. With fromRequest false (the start path) it only takes the immediate action. With
     * true (the showReward path) it also fills pendingTasks.
     */
    private synchronized void handleModel(NewcomerRewardModel newComerModel, boolean fromRequest) {
        if (newComerModel == null) {
            return;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{-41, 87});
        logStep(0.7051731F, "", "", "");

        // 仅首次：没有可领取的奖励且 unShowAfterNp 时抑制弹窗，并记录已处理
        suppressPopup = !newComerModel.isFirstRewardReady()
                && !newComerModel.isFirstYuanBaoReady()
                && newComerModel.unShowAfterNp
                && MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0;

        // Writing 1 under the same MMKV key makes the "== 0" test fail on later models, so
        // suppression happens at most once while that stored value stays 1.
        if (suppressPopup) {
            logStep(0.52519244F, "", "", "");
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }


        // Exactly one immediate action is taken. A ready yuan bao plays the video, else a ready
        // red packet shows the resource dialog, else the check-in popup may be shown.
        if (newComerModel.isFirstYuanBaoReady()) {
            logStep(0.050075352F, "", "", "");
            playYuanBaoVideo(newComerModel);
        } else if (newComerModel.isFirstRewardReady()) {
            showYuanBaoVideo();
        } else {
            logStep(0.34586728F, "", "", "");
            showCheckinVideo(newComerModel);
        }

        if (fromRequest) {
            // The insertion order here is the dispatch order, because dispatchPendingTask always
            // takes the first key: yuan bao, red packet, activation video, check-in. Each schedule
            // method skips keys already present, so a repeat call adds no duplicates.
            scheduleNpYuanBao(newComerModel);

            scheduleRewardTask(newComerModel);

            logStep(0.14176112F, "", "", "");
            scheduleActivateTask(newComerModel);

            scheduleCheckinPopup(newComerModel);
        }
        markStep();
        StringDecoder.decode(new byte[]{}, new byte[]{22, 103});
    }

    /**
     * Opens the ResourceLookup dialog for currentActivity only while ResourceLookup reports it is
     * not ready. Otherwise it does nothing.
     */
    private void showYuanBaoVideo() {
        if (!ResourceLookup.getInstance().isReady()) {
            markStep();
            ResourceLookup.getInstance().showDialog(currentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point that fetches the model and builds the popup queue. When the coin config is
     * disabled, the callback gets null at once and no state changes.
     */
    public void showReward(Activity activity, ResultCallback cb) {
        StringDecoder.decode(new byte[]{}, new byte[]{-128, 72});
        markStep();
        if (!CoinConfigProvider.getInstance().isEnabled()) {
            if (cb != null) {
                cb.onResult(null);
            }
            return;
        }
        currentActivity = activity;
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // Looper thread, normally the main one. Every later postDelayed in this class relies on
        // this handler existing.
        handler = new Handler();

        markStep();
        requestModel(new ResultCallback() {
            @Override
            public void onResult(Object model) {
                handleRewardResult(cb, (NewcomerRewardModel) model);
            }
        });
        logStep(0.113328755F, "", "", "");
    }

    /**
     * Receives the fetched model, which is null on failure. The queue is only built while it is
     * empty, so calling showReward again while tasks wait does not re-run handleModel. The
     * caller's callback is invoked in every case.
     */
    private void handleRewardResult(ResultCallback cb, NewcomerRewardModel newComerModel) {
        StringDecoder.decode(new byte[]{}, new byte[]{-29, -74});
        logStep(0.66498077F, "", "", "");
        if (newComerModel != null) {
            if (pendingTasks.size() <= 0) {
                handleModel(newComerModel, true);
            }
            // Lifecycle tracking is only wanted when something is queued. Without it isForeground
            // stays false and canDispatch refuses every task.
            if (pendingTasks.size() > 0) {
                registerLifecycleCallbacks();
            }

            markStep();
            String str = StringDecoder.decode(new byte[]{}, new byte[]{22, 124}) + ActivityUtils.getTopActivity();
            // The activity callbacks are registered after this activity may already have resumed,
            // so no resume event would arrive. Marking it unpaused by hand lets the first dispatch
            // proceed.
            if (ActivityUtils.getTopActivity() == currentActivity) {
                paused = false;
            }
            logStep(0.8722522F, "", "", "");
            scheduleDispatch();
        }
        if (cb != null) {
            cb.onResult(newComerModel);
        }
        logStep(0.83042246F, "", "", "");
        StringDecoder.decode(new byte[]{}, new byte[]{-36, -107});
    }

    /**
     * Forwards the start-path model to handleModel without enqueueing tasks. A null model returns
     * early there.
     */
    private void handleInitialModel(NewcomerRewardModel model) {
        StringDecoder.decode(new byte[]{}, new byte[]{-99, -33});
        logStep(0.2806226F, "", "", "");
        handleModel(model, false);
        StringDecoder.decode(new byte[]{}, new byte[]{32, 81});
    }

    /**
     * Manually fetches the model and opens a reward dialog directly, outside the queue. See
     * handleYuanBaoResult.
     */
    public void loadYuanBaoReward(ResultCallback cb) {
        StringDecoder.decode(new byte[]{}, new byte[]{59, -10});
        markStep();
        requestModel(new ResultCallback() {
            @Override
            public void onResult(Object model) {
                handleYuanBaoResult(cb, (NewcomerRewardModel) model);
            }
        });
        logStep(0.18240422F, "", "", "");
    }

    /**
     * Yuan bao takes precedence over the red packet. The dialog is opened outside the queue, so
     * skipNextTrigger makes the next onWindowDismissed or onNpYuanBaoTrigger, whichever comes
     * first, return without touching the queue. When neither reward is ready, or the model is
     * null, only a toast is shown.
     */
    private void handleYuanBaoResult(ResultCallback cb, NewcomerRewardModel newComerModel) {
        if (newComerModel != null && newComerModel.isFirstYuanBaoReady()) {
            skipNextTrigger = true;
            markStep();
            showNpYuanBaoDialog();
        } else {
            if (newComerModel != null && newComerModel.isFirstRewardReady()) {
                skipNextTrigger = true;
                showRewardDialog();
            } else {
                ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (cb != null) {
            cb.onResult(newComerModel);
        }
        logStep(0.78715014F, "", "", "");
    }

    /**
     * Starts the red-packet dialog activity from currentActivity, which must be non-null. Opening
     * it pauses currentActivity, and paused then blocks further dispatch until it resumes.
     */
    private void showRewardDialog() {
        Intent intent = new Intent(currentActivity, NewcomerRewardDialog.class);
        markStep();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        currentActivity.startActivity(intent);
    }

    /**
     * Starts the yuan bao video with the model's video type unless ResourceLookup reports one
     * already playing.
     */
    public void playYuanBaoVideo(NewcomerRewardModel newComerModel) {
        if (!ResourceLookup.getInstance().isPlaying()) {
            ResourceLookup.getInstance().playVideo(currentActivity, newComerModel.yuanBaoVideoType, StringDecoder.decode(new byte[]{}, new byte[]{114, 62}), StringDecoder.decode(new byte[]{}, new byte[]{-55, 26}), StringDecoder.decode(new byte[]{}, new byte[]{-120, 4}));
        }
        markStep();
    }

    /**
     * Entry type 1 makes showCheckinDialog pick the V1 check-in dialog.
     */
    public void startRewardFlow(Activity activity) {
        start(activity, (short) 1);
        logStep(0.15637028F, "", "", "");
    }

    /**
     * Entry type 2 is the only value for which showCheckinDialog picks NewcomerCheckinDialog.
     */
    public void startCheckinFlow(Activity activity) {
        start(activity, (short) 2);
        logStep(0.47118473F, "", "", "");
    }

    /**
     * Records the entry type and activity before the enabled check, so both are kept even when the
     * flow stops there. The fetched model only triggers handleModel's immediate action.
     */
    private void start(Activity activity, short type) {
        entryType = type;
        logStep(0.8047769F, "", "", "");
        currentActivity = activity;

        if (!CoinConfigProvider.getInstance().isEnabled()) {
            return;
        }

        handler = new Handler();
        markStep();

        requestModel(new ResultCallback() {
            @Override
            public void onResult(Object model) {
                handleInitialModel((NewcomerRewardModel) model);
            }
        });
        logStep(0.18647307F, "", "", "");
    }

    /**
     * Milliseconds until the deadline. The result is negative once the deadline has passed, or for
     * an unset deadline of 0.
     */
    private long remainingTime(long deadline) {
        return deadline - SystemClock.elapsedRealtime();
    }

    /**
     * Enqueues the check-in task when check-in is open and auto-eject is on. Nothing is queued for
     * a null model or while suppressPopup is set. The task captures this particular model, not the
     * cached one.
     */
    private void scheduleCheckinPopup(NewcomerRewardModel newComerModel) {
        if (newComerModel == null) {
            return;
        }
        logStep(0.8810549F, "", "", "");

        if (suppressPopup) {
            return;
        }

        if (newComerModel.checkinIsOpen && newComerModel.isAutoEjectWindow) {
            if (!pendingTasks.containsKey(checkinKey)) {
                markStep();
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), formatTime(remainingTime(checkinDeadline)), formatTime(newComerModel.checkinCountdown * 1000L));

                pendingTasks.put(checkinKey, new Runnable() {
                    @Override
                    public void run() {
                        onCheckinPopupDue(newComerModel);
                    }
                });
            }
        }
    }

    /**
     * Cancels a posted countdown. It is skipped when the activity is gone, and a null handler is
     * tolerated.
     */
    private void removeCallback(Runnable runnable) {
        if (isActivityGone()) {
            return;
        }

        if (runnable != null) {
            logStep(0.14602613F, "", "", "");
            StringDecoder.decode(new byte[]{}, new byte[]{40, -83});
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
        }
    }

    /**
     * Reposts a countdown runnable toward its deadline, only while in the foreground and the
     * activity is alive. The earlier post is removed first, so each runnable is queued on the
     * handler at most once.
     */
    private void postDelayedTask(long deadline, Runnable runnable) {
        if (isActivityGone()) {
            return;
        }

        if (runnable != null && isForeground) {
            logStep(0.41553307F, "", "", "");
            handler.removeCallbacks(runnable);
            long remaining = remainingTime(deadline);
            String str = StringDecoder.decode(new byte[]{}, new byte[]{-32, 84}) + formatTime(remaining);
            // Handler treats a negative delay as zero, so a passed deadline runs immediately. A
            // far deadline is reached in 20 s hops, because the runnable rechecks the time on each
            // run.
            handler.postDelayed(runnable, clampDelay(remaining));
        }
    }

    /**
     * Caps a delay at 20,000 ms and passes smaller or negative values through. For example, 65 s
     * left posts 20 s, then 20 s, 20 s, 5 s, and the next check sees the deadline reached.
     */
    private long clampDelay(long delay) {
        final long maxDelay = 20 * 1000;
        return delay > maxDelay ? maxDelay : delay;
    }

    /**
     * Chooses the dialog class by entry type: NewcomerCheckinDialog for 2, the V1 dialog for any
     * other value, including the initial 0.
     */
    private void showCheckinDialog() {
        Intent intent;
        if (isNotEntryTypeTwo()) {
            logStep(0.6621097F, "", "", "");
            intent = new Intent(currentActivity, NewcomerCheckinDialogV1.class);
        } else {
            intent = new Intent(currentActivity, NewcomerCheckinDialog.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        logStep(0.6276252F, "", "", "");
        currentActivity.startActivity(intent);
    }

    /**
     * Queues the activation video once. After showVideoReward sets videoRequested, later models no
     * longer enqueue it.
     */
    private void scheduleActivateTask(NewcomerRewardModel newComerModel) {
        if (newComerModel == null) {
            return;
        }
        logStep(0.16331011F, "", "", "");

        if (newComerModel.activate && !videoRequested) {
            if (!pendingTasks.containsKey(videoKey)) {
                StringDecoder.decode(new byte[]{}, new byte[]{-64, 79});
                pendingTasks.put(videoKey, new Runnable() {
                    @Override
                    public void run() {
                        showVideoReward(newComerModel);
                    }
                });
            }
        }
        markStep();
    }

    /**
     * videoRequested is set before subscribing, so the video is never re-queued even if the
     * subscription never reports back.
     */
    private void showVideoReward(NewcomerRewardModel newComerModel) {
        videoRequested = true;
        ActivateHelper.getDefault().subscribe(currentActivity, new OperationCallback() {
            @Override
            public void invoke(boolean operationResult, int resultCode, String resultMessage) {
                onVideoRewardResult(newComerModel, operationResult, resultCode, resultMessage);
            }
        });
    }

    /**
     * The result values are not inspected. Any outcome releases the queue head and moves dispatch
     * on to the next task.
     */
    private void onVideoRewardResult(NewcomerRewardModel newComerModel, boolean awardResult, int errorCode, String errorMessage) {
        removePendingTask(videoKey);
        markStep();

        showCheckinVideo(newComerModel);


        scheduleDispatch();
    }

    /**
     * Handles the model fetched when the red-packet deadline is reached. A null model, meaning a
     * failure or disabled config, pushes the deadline 10 minutes ahead and waits again. Otherwise
     * the task is re-queued from the cached model, which requestModel has just updated, and
     * dispatch resumes.
     */
    private void onRewardCountdownModel(NewcomerRewardModel newComerModel) {
        if (newComerModel == null) {
            logStep(0.28544587F, "", "", "");
            rewardDeadline = SystemClock.elapsedRealtime() + defaultDelayMs;
            postDelayedTask(rewardDeadline, getRewardTask());
        } else {
            // The argument is only used for the null check. scheduleRewardTask reads
            // getCurrentModel instead.
            scheduleRewardTask(getCurrentModel());
            logStep(0.80226433F, "", "", "");
            scheduleDispatch();
        }
    }

    /**
     * Same scheme as onRewardCountdownModel, for the check-in deadline.
     */
    private void onCheckinCountdownModel(NewcomerRewardModel newComerModel) {
        if (newComerModel == null) {
            logStep(0.047023296F, "", "", "");
            checkinDeadline = SystemClock.elapsedRealtime() + defaultDelayMs;
            postDelayedTask(checkinDeadline, getCheckinTask());
        } else {
            logStep(0.6727993F, "", "", "");
            scheduleCheckinPopup(getCurrentModel());
            scheduleDispatch();
        }
    }

    /**
     * Same scheme as onRewardCountdownModel, for the yuan bao deadline.
     */
    private void onNpYuanBaoCountdownModel(NewcomerRewardModel newComerModel) {
        if (newComerModel == null) {
            logStep(0.28374672F, "", "", "");
            npYuanBaoDeadline = SystemClock.elapsedRealtime() + defaultDelayMs;
            postDelayedTask(npYuanBaoDeadline, getNpYuanBaoTask());
        } else {
            scheduleNpYuanBao(getCurrentModel());
            markStep();
            scheduleDispatch();
        }
    }

    /**
     * Body of the red-packet countdown runnable. Once the deadline is reached it fetches a fresh
     * model instead of showing anything. Otherwise it posts itself again after at most 20 s.
     */
    private void checkRewardCountdown() {
        long delay = remainingTime(rewardDeadline);
        logStep(0.06611431F, "", "", "");
        String str = StringDecoder.decode(new byte[]{}, new byte[]{45, 85}) + formatTime(delay);
        if (delay <= 0) {
            requestModel(new ResultCallback() {
                @Override
                public void onResult(Object model) {
                    onRewardCountdownModel((NewcomerRewardModel) model);
                }
            });
        } else {
            long safeDelay = clampDelay(delay);
            // Posts rewardTask directly, which getRewardTask has already created, because this
            // method only runs as that runnable.
            handler.postDelayed(rewardTask, safeDelay);
        }
        markStep();
    }

    /**
     * Same polling as checkRewardCountdown, against checkinDeadline and checkinTask.
     */
    private void checkCheckinCountdown() {
        long delay = remainingTime(checkinDeadline);
        markStep();
        String str = StringDecoder.decode(new byte[]{}, new byte[]{-124, -59}) + formatTime(delay);
        if (delay <= 0) {
            requestModel(new ResultCallback() {
                @Override
                public void onResult(Object model) {
                    onCheckinCountdownModel((NewcomerRewardModel) model);
                }
            });
        } else {
            logStep(0.8184233F, "", "", "");
            long safeDelay = clampDelay(delay);
            handler.postDelayed(checkinTask, safeDelay);
        }
    }

    /**
     * Same polling as checkRewardCountdown, against npYuanBaoDeadline and npYuanBaoTask.
     */
    private void checkNpYuanBaoCountdown() {
        long delay = remainingTime(npYuanBaoDeadline);
        String str = StringDecoder.decode(new byte[]{}, new byte[]{81, 43}) + formatTime(delay);
        markStep();
        if (delay <= 0) {
            requestModel(new ResultCallback() {
                @Override
                public void onResult(Object model) {
                    onNpYuanBaoCountdownModel((NewcomerRewardModel) model);
                }
            });
        } else {
            long safeDelay = clampDelay(delay);
            markStep();
            handler.postDelayed(npYuanBaoTask, safeDelay);
        }
    }

    /**
     * Runs as the yuan bao queue task. When the deadline is unset or passed, it clears the
     * deadline and opens the dialog. The entry stays at the head, holding the queue, until
     * onNpYuanBaoTrigger removes it.
     */
    private void onNpYuanBaoDue(NewcomerRewardModel newComerModel) {
        if (isExpired(npYuanBaoDeadline)) {
            markStep();
            npYuanBaoDeadline = 0;
            String str = StringDecoder.decode(new byte[]{}, new byte[]{-35, -63}) + newComerModel.npYuanBao;
            showNpYuanBaoDialog();
        } else {
            // The deadline is still ahead, so a countdown takes over and the entry leaves the
            // queue, letting the next task run.
            postDelayedTask(npYuanBaoDeadline, getNpYuanBaoTask());
            logStep(0.37348998F, "", "", "");
            removePendingTask(npYuanBaoKey);
        }
    }

    /**
     * Dismissal callback for the red-packet dialog. completed false means the reward was not
     * taken: the deadline is moved 10 minutes ahead and the task is queued again behind anything
     * already waiting. In both cases the head entry is released and dispatch continues.
     */
    public void onWindowDismissed(boolean completed) {

        // This dismissal belongs to a dialog opened by loadYuanBaoReward outside the queue, so the
        // queue head must not be removed.
        if (skipNextTrigger) {
            logStep(0.5193205F, "", "", "");
            skipNextTrigger = false;
            return;
        }
        removePendingTask(rewardKey);
        markStep();
        NewcomerRewardModel newComerModel = getCurrentModel();
        if (!completed) {
            rewardDeadline = SystemClock.elapsedRealtime() + defaultDelayMs;
            scheduleRewardTask(newComerModel);
        }
        markStep();
        showCheckinVideo(newComerModel);
        scheduleDispatch();
        StringDecoder.decode(new byte[]{}, new byte[]{-114, -98});
    }

    /**
     * Dismissal callback for the yuan bao dialog. It mirrors onWindowDismissed, with the yuan bao
     * key and deadline.
     */
    public void onNpYuanBaoTrigger(boolean completed) {
        if (skipNextTrigger) {
            logStep(0.24812168F, "", "", "");
            skipNextTrigger = false;
            return;
        }

        removePendingTask(npYuanBaoKey);
        NewcomerRewardModel newComerModel = getCurrentModel();
        markStep();
        if (!completed) {
            npYuanBaoDeadline = SystemClock.elapsedRealtime() + defaultDelayMs;
            scheduleNpYuanBao(newComerModel);
        }
        showCheckinVideo(newComerModel);
        scheduleDispatch();
        logStep(0.82840264F, "", "", "");
    }

    /**
     * Called when a check-in page is shown. When that page came from refreshCheckin,
     * checkinSkipped is set and is consumed here without touching the queue. Otherwise it fetches
     * a fresh model to plan the next check-in.
     */
    public void onPageShown() {
        if (checkinSkipped) {
            markStep();
            checkinSkipped = false;
            return;
        }
        requestModel(new ResultCallback() {
            @Override
            public void onResult(Object model) {
                onCheckinResult((NewcomerRewardModel) model);
            }
        });
    }

    /**
     * Releases the check-in head entry and sets the next deadline. A countdown of at least 1 s is
     * raised to at least 60 s: 30 becomes 60 s, 120 stays 120 s. A countdown of 0 or less, or a
     * null model, gives the 10-minute default.
     */
    private void onCheckinResult(NewcomerRewardModel newComerModel) {
        removePendingTask(checkinKey);
        markStep();
        if (newComerModel != null && newComerModel.checkinCountdown > 0) {
            checkinDeadline = SystemClock.elapsedRealtime() + (newComerModel.checkinCountdown <= 60 ? 60 : newComerModel.checkinCountdown) * 1000L;
        } else {
            checkinDeadline = SystemClock.elapsedRealtime() + defaultDelayMs;
        }
        markStep();
        // On a failed fetch the cached model keeps the check-in task and popup logic going.
        if (newComerModel == null) {
            newComerModel = getCurrentModel();
        }
        scheduleCheckinPopup(newComerModel);
        logStep(0.20673817F, "", "", "");

        showCheckinVideo(newComerModel);

        scheduleDispatch();
        StringDecoder.decode(new byte[]{}, new byte[]{-18, -83});
    }

    /**
     * Opens the check-in dialog when the model says check-in is open and no check-in dialog is
     * already showing. checkinSkipped makes the following onPageShown ignore that page. Any other
     * case shows a toast. The caller's callback always receives the model, even when null.
     */
    private void handleCheckinResult(ResultCallback cb, NewcomerRewardModel newComerModel) {
        if (newComerModel != null && newComerModel.checkinIsOpen && !BaseNewcomerCheckinDialog.isShowing) {
            markStep();
            checkinSkipped = true;
            showCheckinDialog();
        } else {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logStep(0.759549F, "", "", "");
        if (cb != null) {
            cb.onResult(newComerModel);
        }
    }

    /**
     * Queues the red-packet task only when the first reward is ready and no red-packet entry
     * exists. A null model is ignored.
     */
    private void scheduleRewardTask(NewcomerRewardModel newComerModel) {
        if (newComerModel == null) {
            return;
        }
        logStep(0.72612095F, "", "", "");

        if (newComerModel.isFirstRewardReady()) {
            if (!pendingTasks.containsKey(rewardKey)) {
                String str = StringDecoder.decode(new byte[]{}, new byte[]{121, -27}) + formatTime(remainingTime(rewardDeadline));
                Runnable checkRewardRunnable = new Runnable() {
                    @Override
                    public void run() {
                        handleRewardExpired();
                    }
                };
                pendingTasks.put(rewardKey, checkRewardRunnable);
            }
        }
        markStep();

    }

    /**
     * Runs as the check-in queue task and decides between showing now and waiting. Only the
     * expired branch opens a dialog and keeps the entry at the head. Every other branch removes
     * the entry and, when a deadline is set, leaves a countdown.
     */
    private void onCheckinPopupDue(NewcomerRewardModel newComerModel) {
        if (newComerModel.canCheckinNow()) {
            logStep(0.22759426F, "", "", "");

            // 截止时间未设置且 unShowAfterNp 时，截止时间设为默认延迟的 1/3
            if (!(checkinDeadline > 0) && newComerModel.unShowAfterNp) {
                // With the default delay this is 200,000 ms, that is 3 min 20 s. It applies only
                // while no deadline is set and unShowAfterNp is true.
                checkinDeadline = SystemClock.elapsedRealtime() + defaultDelayMs / 3;
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), formatTime(remainingTime(checkinDeadline)));
                postDelayedTask(checkinDeadline, getCheckinTask());
                markStep();
                removePendingTask(checkinKey);
            } else if (isExpired(checkinDeadline)) {
                checkinDeadline = 0;
                StringDecoder.decode(new byte[]{}, new byte[]{35, -103});
                markStep();
                showCheckinDialog();
            } else {
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), formatTime(remainingTime(checkinDeadline)));
                // The deadline is still ahead: start or restart the countdown, then free the
                // queue.
                postDelayedTask(checkinDeadline, getCheckinTask());
                logStep(0.5908144F, "", "", "");
                removePendingTask(checkinKey);
            }
        } else {
            // Check-in is not possible yet. The server countdown in seconds is converted to ms,
            // and negative values are treated as 0.
            long checkinCountdownMs = newComerModel.getCheckinCountdown() * 1000L;
            markStep();
            if (checkinCountdownMs < 0) {
                checkinCountdownMs = 0;
            }
            long want = SystemClock.elapsedRealtime() + checkinCountdownMs;
            // Remaining check-ins: the deadline only ever moves later. An existing later deadline
            // wins over want.
            if (newComerModel.checkinRemain > 0) {
                if (want > checkinDeadline) {
                    markStep();
                    checkinDeadline = want;
                }
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), formatTime(remainingTime(checkinDeadline)));
            } else if (newComerModel.checkinKeepDays < 7 && newComerModel.checkinRemain <= 0) {
                // Wall-clock time left until the end of today, used only as a duration. It is
                // added to elapsedRealtime, which is a different clock.
                long EndOfToday = DateUtils2.getEndOfToday() - System.currentTimeMillis();
                logStep(0.7076942F, "", "", "");
                // For example, 2 h before midnight with a countdown of 0, the deadline lands 2 h
                // 10 min from now. With a countdown of 30 s, it lands 2 h 30 s from now.
                checkinDeadline = SystemClock.elapsedRealtime() + EndOfToday + (checkinCountdownMs > 0 ? checkinCountdownMs : defaultDelayMs);
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), formatTime(remainingTime(checkinDeadline)));
            } else {
                // Reached when checkinRemain is at most 0 and checkinKeepDays is 7 or more. No
                // countdown is started.
                logStep(0.60182315F, "", "", "");
                checkinDeadline = 0;
            }
            if (checkinDeadline > 0) {
                postDelayedTask(checkinDeadline, getCheckinTask());
            }
            logStep(0.75620466F, "", "", "");
            removePendingTask(checkinKey);
        }
    }

    /**
     * Human-readable span of ms, using up to five units, from blankj TimeUtils.
     */
    private String formatTime(long ms) {
        return TimeUtils.getFitTimeSpan(ms, 0, 5);
    }

    /**
     * Runs as the red-packet queue task. It works like onNpYuanBaoDue: it shows the dialog once
     * the deadline is unset or passed, and otherwise hands off to the countdown and frees the
     * queue.
     */
    private void handleRewardExpired() {
        if (isExpired(rewardDeadline)) {
            markStep();
            rewardDeadline = 0;
            StringDecoder.decode(new byte[]{}, new byte[]{2, 53});
            showRewardDialog();
        } else {
            postDelayedTask(rewardDeadline, getRewardTask());
            markStep();
            removePendingTask(rewardKey);
        }
    }

    /**
     * Shows the ResourceLookup popup when check-in is open with check-ins remaining. Nothing
     * happens while suppressPopup is set or for a null model.
     */
    private void showCheckinVideo(NewcomerRewardModel newComerModel) {
        if (!suppressPopup) {
            if (newComerModel != null) {
                if (newComerModel.checkinIsOpen && newComerModel.checkinRemain > 0) {
                    markStep();
                    ResourceLookup.getInstance().showPopup(currentActivity);
                }
            }
        }
    }

    /**
     * True for every entry type except the check-in flow's 2.
     */
    public boolean isNotEntryTypeTwo() {
        return entryType != 2;
    }

    /**
     * Starts the yuan bao dialog activity without animation. currentActivity must be set.
     */
    private void showNpYuanBaoDialog() {
        Intent intent = new Intent(currentActivity, NpYuanBaoRewardTempDialog.class);
        markStep();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        currentActivity.startActivity(intent);
    }

    /**
     * An unset deadline (0) counts as expired, so a task without a countdown shows at once.
     */
    private boolean isExpired(long deadline) {
        return deadline == 0 || SystemClock.elapsedRealtime() >= deadline;
    }

    /**
     * Despite the name, this refreshes check-in with no callback.
     */
    public void refreshReward() {
        refreshCheckin(null);
    }

    /**
     * Manual check-in refresh. The deadline is cleared before the fetch, so a later
     * onCheckinPopupDue treats it as unset.
     */
    public void refreshCheckin(ResultCallback callback) {
        StringDecoder.decode(new byte[]{},
            new byte[]{-59, 11});
        logStep(0.2980517F, "", "", "");
        checkinDeadline = 0;
        requestModel(new ResultCallback() {
            @Override
            public void onResult(Object model) {
                handleCheckinResult(callback, (NewcomerRewardModel) model);
            }
        });
        markStep();
    }

    /**
     * Manual yuan bao refresh with no callback.
     */
    public void refreshYuanBaoReward() {
        loadYuanBaoReward(null);
    }

    /**
     * Last model stored by requestModel. It is null until a fetch succeeds. Off the main thread it
     * is stored through postValue and may lag.
     */
    public NewcomerRewardModel getCurrentModel() {
        return rewardLiveData.getValue();
    }

    /**
     * Created lazily once and then reused. removeCallbacks matches by identity, so cancellation
     * depends on always posting this same instance.
     */
    private Runnable getRewardTask() {
        if (rewardTask == null) {
            logStep(0.29583156F, "", "", "");
            rewardTask = new Runnable() {
                @Override
                public void run() {
                    checkRewardCountdown();
                }
            };
        }
        markStep();
        return rewardTask;
    }

    /**
     * Lazily created once, like getRewardTask, so removeCallbacks can find it.
     */
    private Runnable getNpYuanBaoTask() {
        if (npYuanBaoTask == null) {
            logStep(0.9003304F, "", "", "");
            npYuanBaoTask = new Runnable() {
                @Override
                public void run() {
                    checkNpYuanBaoCountdown();
                }
            };
        }
        return npYuanBaoTask;
    }

    /**
     * Lazily created once, like getRewardTask, so removeCallbacks can find it.
     */
    private Runnable getCheckinTask() {
        if (checkinTask == null) {
            markStep();
            checkinTask = new Runnable() {
                @Override
                public void run() {
                    checkCheckinCountdown();
                }
            };
        }
        markStep();
        return checkinTask;
    }

    /**
     * Oldest key, thanks to LinkedHashMap insertion order. An empty string is returned for an
     * empty map, which matches no key used here.
     */
    private String getFirstPendingKey() {
        Iterator<String> it = pendingTasks.keySet().iterator();
        markStep();
        String key = "";
        if (it.hasNext()) {
            key = it.next();
        }
        return key;
    }

    /**
     * Starts one dispatch round. popupState 1 means a round is posted or its dialog is still open,
     * so further calls do nothing until removePendingTask or a failed canDispatch resets it to 0.
     * An empty queue resets it at once.
     */
    private synchronized void scheduleDispatch() {
        if (pendingTasks.isEmpty()) {
            logStep(0.78843576F, "", "", "");
            popupState = 0;
            return;
        }
        if (popupState == 0) {
            markStep();
            popupState = 1;
            // The 200 ms delay gives a just-finished dialog or activity transition time to settle
            // before the next popup. handler must already exist from start or showReward.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dispatchPendingTask();
                }
            }, 200);
        }
        markStep();
    }

    /**
     * Runs the head task without removing it. The task or its dismissal callback is responsible
     * for calling removePendingTask.
     */
    private void dispatchPendingTask() {
        if (!canDispatch()) {
            return;
        }
        try {
            markStep();
            String firstKey = getFirstPendingKey();
            String str = StringDecoder.decode(new byte[]{}, new byte[]{109, 79}) + firstKey;

            Runnable task = pendingTasks.get(firstKey);
            if (task != null) {
                task.run();
            } else {
                logStep(0.48027682F, "", "", "");
                // A key mapped to no runnable would block the queue forever, so it is dropped and
                // dispatch moves on.
                removePendingTask(firstKey);
            }
        } catch (Exception e) {
            // A throwing task resets the state so a later scheduleDispatch can retry. The entry
            // itself stays queued.
            popupState = 0;
        }
    }

    /**
     * Dispatch needs the app in the foreground, the activity resumed and a non-empty queue. Each
     * refusal resets popupState to 0 so a later resume or foreground event can start a new round.
     */
    private boolean canDispatch() {
        if (paused || !isForeground) {
            popupState = 0;
            return false;
        }

        int size = pendingTasks.size();

        if (size > 0) {
            return true;
        }

        popupState = 0;

        return false;
    }

    /**
     * Only acts during a dispatch round (popupState 1), and only removes the key when it is the
     * head. A non-head key stays queued, but the round still ends and the next one is scheduled.
     * Outside a round the call does nothing.
     */
    public void removePendingTask(String key) {
        if (popupState == 1) {
            markStep();
            if (pendingTasks.size() > 0) {
                try {
                    String firstKey = getFirstPendingKey();
                    if (key.equals(firstKey)) {
                        markStep();
                        String str = StringDecoder.decode(new byte[]{}, new byte[]{70, -47}) + firstKey;
                        pendingTasks.remove(key);
                    } else {
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), firstKey, key);
                    }
                } catch (Exception ignored) {
                }
            }
            popupState = 0;
            scheduleDispatch();
        }
    }

    /**
     * Installs the observers once per lifetime of lifecycleObserver. Adding an observer to
     * ProcessLifecycleOwner while the app is already started delivers ON_START right away, so
     * isForeground becomes true during this call.
     */
    private void registerLifecycleCallbacks() {
        if (lifecycleObserver == null) {
            logStep(0.87020195F, "", "", "");
            lifecycleObserver = new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    StringDecoder.decode(new byte[]{}, new byte[]{-15, -2});
                    checkTag("");
                    isForeground = true;
                    // Only tasks with a running countdown are re-queued. When dispatched, they
                    // either show or resume their countdown. This handler does not call
                    // scheduleDispatch itself.
                    if (npYuanBaoDeadline > 0) {
                        scheduleNpYuanBao(getCurrentModel());
                    }
                    if (rewardDeadline > 0) {
                        scheduleRewardFor(NewcomerManager.this, getCurrentModel());
                    }
                    if (checkinDeadline > 0) {
                        scheduleCheckinFor(NewcomerManager.this, getCurrentModel());
                    }
                }

                // Going to the background stops every countdown. Deadlines are absolute, so
                // nothing is lost, and the tasks are re-queued on the next ON_START.
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    isForeground = false;
                    checkTag("");
                    StringDecoder.decode(new byte[]{},
                        new byte[]{67, -35});
                    cancelCallbacks(NewcomerManager.this);
                    // With nothing queued and no deadline set, both observers are removed and
                    // lifecycleObserver is cleared, so a later showReward registers them again.
                    if (pendingTasks.size() == 0 && rewardDeadline <= 0 && npYuanBaoDeadline <= 0 && checkinDeadline <= 0) {
                        StringDecoder.decode(new byte[]{},
                            new byte[]{-13, 78});
                        checkTag("");
                        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                        ActivityUtils.removeActivityLifecycleCallbacks(currentActivity);
                        lifecycleObserver = null;
                    }
                }

                private boolean checkTag(String s) {
                    return false;
                }
            };
            markStep();
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
            // Pause and resume of currentActivity drive the paused flag checked by canDispatch.
            // Resuming, for example when a popup dialog closes, also tries to dispatch.
            ActivityUtils.addActivityLifecycleCallbacks(currentActivity, new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    super.onActivityPaused(activity);
                    paused = true;
                    checkTag("");
                    String str = StringDecoder.decode(new byte[]{}, new byte[]{31, -118}) + activity.getLocalClassName();
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    super.onActivityResumed(activity);
                    paused = false;
                    scheduleDispatch();
                    checkTag("");
                    String str = StringDecoder.decode(new byte[]{}, new byte[]{34, 24}) + activity.getLocalClassName();
                }

                private boolean checkTag(String s) {
                    return true;
                }
            });
        }
    }

    /**
     * Sets the foreground flag from outside and returns the value passed in.
     */
    public static boolean setForeground(NewcomerManager newcomerManager, boolean mForeground) {
        newcomerManager.isForeground = mForeground;
        return mForeground;
    }

    /**
     * POSTs to the configured API host and parses the JSON into a model. Successful parses are
     * stored in rewardLiveData before the callback runs. The callback receives null when the
     * config is disabled, when the request fails or when the response is null or does not parse.
     */
    public void requestModel(final ResultCallback cb) {
        if (!CoinConfigProvider.getInstance().isEnabled()) {
            markStep();
            if (cb != null) {
                cb.onResult(null);
            }
            return;
        }
        RequestBuilder requestBuilder = RequestBuilder.createPostWithPath(CoinConfigProvider.getHostConfig().getApiHost(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        RequestSender.Callback<JSONObject> callback = new RequestSender.Callback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject responseObject) {
                NewcomerRewardModel model = responseObject == null ? null : QfqStringUtil.fromJson(responseObject.toString(), NewcomerRewardModel.class);
                if (model != null) {
                    model.markDataRefreshed();
                    // setValue is only allowed on the main thread. From other threads postValue
                    // stores the value later, so getCurrentModel may still return the old model
                    // inside cb.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        NewcomerManager.getRewardLiveData(NewcomerManager.this).setValue(model);
                    } else {
                        NewcomerManager.getRewardLiveData(NewcomerManager.this).postValue(model);
                    }
                }
                if (cb != null) {
                    cb.onResult(model);
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject responseObject) {
                if (cb != null) {
                    cb.onResult(null);
                }
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }
        };
        logStep(0.7859121F, "", "", "");
        requestBuilder.send(callback);
        logStep(0.91585124F, "", "", "");
    }

    /**
     * Static forwarder to scheduleRewardTask, used by the lifecycle observer.
     */
    public static void scheduleRewardFor(NewcomerManager newcomerManager, NewcomerRewardModel newComerModel) {
        newcomerManager.scheduleRewardTask(newComerModel);
    }

    /**
     * Static forwarder to scheduleNpYuanBao.
     */
    public static void scheduleNpYuanBaoFor(NewcomerManager newcomerManager, NewcomerRewardModel newComerModel) {
        newcomerManager.scheduleNpYuanBao(newComerModel);
    }

    /**
     * Static forwarder to scheduleCheckinPopup, used by the lifecycle observer.
     */
    public static void scheduleCheckinFor(NewcomerManager newcomerManager, NewcomerRewardModel newComerModel) {
        newcomerManager.scheduleCheckinPopup(newComerModel);
    }

    private void scheduleNpYuanBao(NewcomerRewardModel newComerModel) {
        if (newComerModel == null) {
            return;
        }
        logStep(0.8239785F, "", "", "");

        if (newComerModel.isFirstYuanBaoReady()) {
            if (!pendingTasks.containsKey(npYuanBaoKey)) {
                String str = StringDecoder.decode(new byte[]{}, new byte[]{-27, 123}) + formatTime(remainingTime(npYuanBaoDeadline));
                Runnable checkYuanBaoRunnable = new Runnable() {
                    @Override
                    public void run() {
                        onNpYuanBaoDue(newComerModel);
                    }
                };
                pendingTasks.put(npYuanBaoKey, checkYuanBaoRunnable);
            }
        }
    }

    /**
     * Static forwarder that starts a dispatch round from outside.
     */
    public static void triggerDispatch(NewcomerManager newcomerManager) {
        newcomerManager.scheduleDispatch();
    }

    /**
     * Sets the paused flag from outside and returns the value passed in.
     */
    public static boolean setPaused(NewcomerManager newcomerManager, boolean mPaused) {
        newcomerManager.paused = mPaused;
        return mPaused;
    }

    /**
     * True when no activity is recorded or it is finishing or destroyed. Handler posts and
     * removals are skipped in that state.
     */
    public boolean isActivityGone() {
        return currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed();
    }

    /**
     * Static forwarder used when going to the background.
     */
    public static void cancelCallbacks(NewcomerManager newcomerManager) {
        newcomerManager.cancelPendingCallbacks();
    }

    /**
     * Only countdowns with a set deadline are cancelled. Calling the getters may create a
     * runnable, which is harmless because it was never posted.
     */
    private void cancelPendingCallbacks() {
        if (npYuanBaoDeadline > 0) {
            removeCallback(getNpYuanBaoTask());
        }
        markStep();
        if (rewardDeadline > 0) {
            removeCallback(getRewardTask());
        }
        if (checkinDeadline > 0) {
            removeCallback(getCheckinTask());
        }
    }

    /**
     * Static read-only accessor used from outside this class.
     */
    public static Activity getCurrentActivity(NewcomerManager newcomerManager) {
        return newcomerManager.currentActivity;
    }

    public static String getTag(NewcomerManager newcomerManager) {
        return newcomerManager.tag;
    }

    public static MutableLiveData getRewardLiveData(NewcomerManager newcomerManager) {
        return newcomerManager.rewardLiveData;
    }

    /**
     * Stops countdowns and detaches both observers. pendingTasks, the deadlines and the flags are
     * left as they are.
     */
    public void release() {
        StringDecoder.decode(new byte[]{}, new byte[]{-100, -13});
        markStep();
        cancelPendingCallbacks();
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        if (currentActivity != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(currentActivity);
        }
    }

    /**
     * Exposes the live queue map itself, so outside changes affect dispatch order directly.
     */
    public static LinkedHashMap getPendingTasks(NewcomerManager newcomerManager) {
        return newcomerManager.pendingTasks;
    }

    public static LifecycleObserver getLifecycleObserver(NewcomerManager newcomerManager) {
        return newcomerManager.lifecycleObserver;
    }

    /**
     * Deadline readers, in elapsedRealtime ms, with 0 meaning unset.
     */
    public static long getCheckinDeadline(NewcomerManager newcomerManager) {
        return newcomerManager.checkinDeadline;
    }

    public static long getNpYuanBaoDeadline(NewcomerManager newcomerManager) {
        return newcomerManager.npYuanBaoDeadline;
    }

    public static long getRewardDeadline(NewcomerManager newcomerManager) {
        return newcomerManager.rewardDeadline;
    }
}
