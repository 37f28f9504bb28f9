/*
 * Runs a seven-day check-in page. onCreate binds the day views, starts a rotating broadcast line
 * and observes the shared reward config; each accepted config replaces checkInInfo and redraws the
 * days, countdown, buttons and banner through updateViews. A claim goes doCheckIn → server →
 * result page, whose callback may start a reward video that ends in submitCheckIn. The red-packet
 * and auto paths go through openRewardPageSafe → openRewardPage, which opens VideoRewardActivity
 * and, 2 s later, showRewardVideo → requestCheckInReward. One Handler holds every delayed task,
 * and the static isForeground flag blocks a second launch while an instance lives.
 */
package app.reward;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.layout.round.RoundFrameLayout;

import app.ads.manager.AdShowHelper;
import app.net.http.HttpRequest;
import app.sdk.core.dialog.RewardResultActivity;
import app.reward.model.RewardConfig;
import app.core.AppResources;

import ad.feed.VideoListener;
import ad.feed.ReportBuilder;
import ad.feed.FeedAdConfig;
import ad.feed.SdkHelper;

import ad.registry.AdFacade;

import app.util.ToastHelper;
import app.util.AdHelper;
import app.util.DisplayUtils;
import app.util.TimeFormatter;
import app.util.WindowUtils;

import app.coin.LabelText;
import app.coin.AppViewModels;

import codec.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到页面
 */
public class CheckInActivity extends AppCompatActivity {

    // --- 布局视图成员 ---
    private LinearLayout parentLayout;
    /**
     * Shown only when checkinCloseAble equals 1; its click clears every pending handler task
     * before closing.
     */
    private ImageButton closeBtn;
    /**
     * The three day arrays are filled in bindViews in layout order, so index i is always day i + 1
     * and each holds seven views.
     */
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    private TextView[] dayStateViews;
    /**
     * Hidden in bindViews and shown by updateCountdown only while check-in is not available, for
     * the countdown or the finished-today text.
     */
    private TextView checkInInfoTv;
    /**
     * Pulses and gets the red background only when showRedPacket is set and check-in is available;
     * hidden entirely when showRedPacket is false.
     */
    private ImageButton redPacketBtn;
    /**
     * Gets its look, text, top margin and click action from updateSignButton on every redraw.
     */
    private Button normalBtn;
    /**
     * Rewritten every 2 to 5 seconds by the self-reposting refreshTipText loop.
     */
    private TextView broadcastTv;

    // --- 数据与状态 ---
    private RewardConfig checkInInfo;
    /**
     * Copied from isDisplayRPBtn on every accepted config; it chooses between the red-packet
     * layout and the plain button layout, and it lets doCheckIn proceed even when check-in is
     * unavailable.
     */
    private boolean showRedPacket;
    /**
     * Set true in onCreate and false in onDestroy; startCheckIn does nothing while it is true.
     */
    private static boolean isForeground; // 静态变量，跨 Activity 实例共享
    /**
     * get() feeds the ad, preload and result-page calls, and it returns null once the activity has
     * been collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * True means a data load has already been requested. onCreate may take it from the launch
     * extra; while it is false, the first observer delivery is swallowed and flips it to true.
     */
    private boolean isInitialized = false; // 初始化标志

    // --- 定时与广播 ---
    private Runnable refreshRunnable;
    /**
     * Only one timer exists at a time: it is cancelled before being replaced and again in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so every
     * posted task runs on the UI thread; onCloseClick and onDestroy clear all of them.
     */
    private Handler handler = new Handler();
    /**
     * Posted 5 s after each updateViews when auto check-in is on; manual actions remove it so that
     * auto and manual claims cannot both fire.
     */
    private Runnable autoCheckInRunnable;

    /**
     * Ad id shown at the end of every updateViews.
     */
    private final String pageEventId =
            StringDecoder.decode(new byte[]{}, new byte[]{126, -118});
    /**
     * Preload key used by doCheckIn before the check-in request.
     */
    private final String pageEventTag =
            StringDecoder.decode(new byte[]{}, new byte[]{-9, 45});

    /**
     * 启动签到页面
     *
     * @param context     上下文
     * @param requestCode Activity 结果请求码
     */
    public static void startCheckIn(Activity context, int requestCode) {
        // While an instance is alive, the call returns without launching anything, so repeated
        // triggers cannot stack pages.
        if (isForeground) {
            return;
        }
        // The boolean extra is read into isInitialized by onCreate, so the new page skips its own
        // startForResult load and treats the first observer delivery as real data.
        Intent intent = new Intent(context, CheckInActivity.class);
        // 标记外部已触发数据加载，避免重复请求
        intent.putExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // Paired with the overridden finish, which also disables the transition, so the page opens
        // and closes without animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 设置按钮的缩放动画效果 (心跳感)
     */
    public static void animScaleIn(View view) {
        // 1. 创建缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Scales from 1.0 to 1.1 around the view centre over 500 ms; REVERSE with INFINITE turns
        // it into a beat of 1.0 → 1.1 → 1.0 each second.
        scaleAnimation.setDuration(500); // 缩放时间

        // Keeps the last transformed frame in place between repeats instead of snapping back.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        // 2. 创建透明动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500); // 渐变时间
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);


        // The alpha dims only slightly, from 1.0 to 0.9, alongside the scale so the pulse reads as
        // a soft flash.
        alphaAnimation.setFillAfter(true);

        // 3. 创建动画集并添加动画
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        // 4. 启动动画
        if (view != null) {
            // A null view is skipped. Otherwise the animation runs until the view's animation is
            // cleared or replaced, which updateSignButton and setupRedPacketBtn never do.
            view.startAnimation(animationSet);
        }
    }

    /**
     * 设置 TextView 文本并返回该对象
     */
    private TextView setTextView(@IdRes int id, CharSequence txt) {
        // The id must exist in the current layout; findViewById returns null for a missing id, and
        // setText would then throw.
        TextView tv = findViewById(id);
        tv.setText(txt);
        return tv;
    }

    /**
     * 提交签到数据到服务器
     */
    private void submitCheckIn(String videoTaskReportId, String viewId) {
        // The body carries one field, the task report id passed in as videoTaskReportId.
        JSONObject param = new JSONObject();
        try {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), videoTaskReportId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same server base as the other requests, from LabelText.hintText(), sent through
        // createNoProxy.
        HttpRequest.createNoProxy(LabelText.hintText(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setParams(param).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int code, String errorMessage, String err) {
                        super.onError(code, errorMessage, err);
                        // Any transport or server error closes the page with no message.
                        finish();
                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        super.onResponse(json);
                        try {
                            // A missing code defaults to -1, so an absent field counts as failure.
                            int code = json
                                    .optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                            JSONObject data = json.optJSONObject(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            int count = 0;
                            if (data != null) {
                                count = data.optInt(
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            // The result page opens only when code is 0, data exists and count is
                            // positive; for example, a count of 0 goes to the else branch and
                            // closes the page.
                            if (code == 0 && data != null && count > 0) {
                                // data2 is read from the response a second time; its int and
                                // double fields are formatted into the result page's path text.
                                JSONObject data2 = json.optJSONObject(
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                                /*1、跳转到签到结果页*/
                                RewardResultActivity
                                        .start(activityRef.get(), new ReportBuilder()
                                        .setReportId(
                                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .setCount(count)
                                        .setDeviceId(viewId)
                                        .setPath(QfqStringUtil.format(
                                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                data2.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
                                                data2.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}))))
                                        .setVerbose(true));
                            } else {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The finally block finishes the page after every response, including
                            // after the result page is launched, so only the result page stays on
                            // screen.
                            finish();
                        }
                    }
                });
    }

    /**
     * 执行签到流程
     */
    private void doCheckIn() {
        // Without the red packet, an unavailable claim just closes the page; with the red packet
        // shown, the request is still sent even while a countdown is running.
        if (!showRedPacket && !isCheckInAvailable()) {
            finish();
            return;
        }
        // Cancels the pending automatic claim so that it cannot run after this manual one.
        if (autoCheckInRunnable != null) {
            handler.removeCallbacks(autoCheckInRunnable);
        }
        // The boolean preference is written before the request is sent, so it is set whether or
        // not the claim succeeds.
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // 上报埋点
        trackCheckIn(0,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 预加载广告
        AdHelper.preloadAd(activityRef.get(), pageEventTag);

        // 请求签到
        HttpRequest.createNoProxy(LabelText.hintText(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    // Only delegates; the outcome is handled in onError and onSuccess.
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                    }

                    @Override
                    public void onError(int code, String errorMessage, String err) {
                        // Shows the server's message, or a fixed fallback when that message is
                        // empty, and then closes the page.
                        super.onError(code, errorMessage, err);
                        ToastHelper.showShortToast(getApplicationContext(),
                                TextUtils.isEmpty(errorMessage) ?
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) : errorMessage);
                        finish();
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        // A null body shows a fixed toast and closes the page; a non-null body
                        // keeps the page open behind the result page until its callback decides.
                        if (json != null) {
                            int coin = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            JSONObject obj = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // keepDay is passed to the result page as its offset.
                            int keepDay = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Kept for the callback: if the user picks the video option, this id
                            // becomes the ids argument that requestVideoReward later passes to
                            // submitCheckIn.
                            String taskReportId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Reported together with the coin amount the server returned, so this
                            // event has a non-zero coin when the server sent one.
                            trackCheckIn(coin,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));

                            // The callback receives a state string. Only one fixed value starts
                            // the reward video and the follow-up report; any other value closes
                            // this page.
                            RewardResultActivity.startWithCallback(activityRef.get(),
                                    /* 2、跳转结果页 */
                                    new ReportBuilder()
                                            .setReportId(StringDecoder.decode(new byte[]{}, new byte[]{23, 42}))
                                            .setCount(coin)
                                            .setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .setPath(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                    AppViewModels.getInstance().getCoin(),
                                                    AppViewModels.getInstance().getCash()))
                                            .setLabel(StringDecoder.decode(new byte[]{}, new byte[]{15, 77}))
                                            .setOffset(keepDay)
                                            .setUuid(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .setEncrypted(true)
                                            .setVerbose(true)
                                    , getPageName(), videoOpenState -> {
                                        // 退出页面的回调
                                        if (StringDecoder.decode(new byte[]{}, new byte[]{-65, 11}).equals(videoOpenState)) {
                                            requestVideoReward(taskReportId,
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            trackCheckIn(coin,
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        } else {
                                            finish();
                                        }
                                    });
                            // The MMKV flag is set to false as soon as the result page is
                            // launched, before its callback runs.
                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        } else {
                            ToastHelper.showShortToast(getApplicationContext(),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            finish();
                        }
                    }
                });
    }

    /**
     * 刷新广播文字
     */
    private void refreshTipText() {
        // Builds a broadcast line from six random letters, a three-digit number and one weighted
        // status phrase, then reposts itself.
        Random rand = new Random();
        StringBuilder nameSb = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // Codes 97 to 122 are the lowercase letters a to z, so the name is always six
            // lowercase characters.
            char upperChar = (char) (Math.random() * 26 + 97);
            nameSb.append(upperChar);
        }
        String name = nameSb.toString();
        // nextInt(899) returns 0 to 898, so num runs from 100 to 998 and always has three digits.
        int num = rand.nextInt(899) + 100;
        String status;
        // randomIn100 is an int from 0 to 99 compared with decimal thresholds, so the buckets hold
        // 16, 8, 9, 9, 20, 9, 10 and 19 of the 100 values; for example, 23 falls in the second
        // bucket and 24 in the third.
        int randomIn100 = rand.nextInt(100);
        if (randomIn100 <= 15) {
            status = StringDecoder.decode(new byte[]{-124}, new byte[]{-78, 39});
        } else if (randomIn100 <= 23.75) {
            status = StringDecoder.decode(new byte[]{}, new byte[]{92, 1});
        } else if (randomIn100 <= 32.5) {
            status = StringDecoder.decode(new byte[]{}, new byte[]{-29, -58});
        } else if (randomIn100 <= 41.25) {
            status = StringDecoder.decode(new byte[]{}, new byte[]{-66, 62});
        } else if (randomIn100 <= 61.25) {
            status = StringDecoder.decode(new byte[]{}, new byte[]{2, -37});
        } else if (randomIn100 <= 70.0) {
            status = StringDecoder.decode(new byte[]{}, new byte[]{-92, -115});
        } else if (randomIn100 <= 80.0) {
            status = StringDecoder.decode(new byte[]{}, new byte[]{-18, -41});
        } else {
            status = StringDecoder.decode(new byte[]{73}, new byte[]{120, -24});
        }
        String fullText = StringDecoder.decode(new byte[]{}, new byte[]{-121, -27}) + name + num + StringDecoder.decode(new byte[]{}, new byte[]{61, -67}) + status + StringDecoder.decode(new byte[]{}, new byte[]{-62, 85});
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);
        // The colour span starts at a fixed offset. Because the name always has six characters and
        // num always three, the text before the status keeps the same length, so the same offset
        // lands in the same place on every refresh.
        int start = 14;
        int end = start + status.length();
        spannable.setSpan(new ForegroundColorSpan(
                        Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastTv.setText(spannable);

        // 随机间隔刷新
        refreshDelaySec = rand.nextInt(4) + 2;
        // Removing the old runnable before posting keeps a single refresh chain running; the chain
        // stops only when the handler is cleared.
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        refreshRunnable = () -> refreshTipText();
        handler.postDelayed(refreshRunnable, refreshDelaySec * 1000);
    }

    /**
     * Last chosen refresh delay in seconds, written on each refresh.
     */
    private int refreshDelaySec = 0;

    /**
     * 自动签到
     */
    private void autoCheckIn() {
        // Runs 5 s after a redraw. It opens the reward page only when the countdown is 0 and does
        // not check the remaining count; otherwise it only reports an event.
        if (checkInInfo.getCheckinCountdown() == 0) {
            trackCheckIn(0,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            openRewardPageSafe();
        } else {
            trackCheckIn(0,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 展示底部悬浮红包
     */
    private void setupRedPacketBtn() {
        // The red-packet look follows availability: the "more" background with no pulse when
        // unavailable, and the pulse with the red background when available.
        if (showRedPacket) {
            if (!isCheckInAvailable()) {
                redPacketBtn
                        .setBackgroundResource(AppResources.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketBtn);
                redPacketBtn
                        .setBackgroundResource(AppResources.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketBtn.setVisibility(View.GONE);
        }
        // The click listener is attached even when the button is hidden.
        redPacketBtn.setOnClickListener(this::onRedPacketClick);
    }

    /**
     * 点击红包按钮
     */
    private void onRedPacketClick(View view) {
        // An unavailable claim closes the page. Past this check, the click cancels the auto claim
        // and goes through the throttled reward-page path.
        if (!isCheckInAvailable()) {
            finish();
            return;
        }
        if (autoCheckInRunnable != null) {
            handler.removeCallbacks(autoCheckInRunnable);
        }
        // Reports the click first, then opens the reward page through the shared throttle.
        if (isCheckInAvailable()) {
            trackCheckIn(0,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            openRewardPageSafe();
        } else {
            trackCheckIn(0,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        }
    }

    /**
     * 更新签到图标
     */
    private void updateDays(int checkedDays) {
        // Returns at once with no config. Otherwise it fills the coin labels and then the day
        // highlight, both from checkInInfo.
        if (checkInInfo == null) return;
        updateCoinTexts();
        highlightDay(checkedDays);
    }

    /**
     * 点击关闭按钮，退出页面
     */
    private void onCloseClick(View view) {
        // Removes every pending task before closing, including the broadcast loop, the auto claim
        // and any delayed video; the countdown timer is not on the handler and is cancelled in
        // onDestroy.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        trackCheckIn(0,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    /**
     * 获取到数据
     */
    private void onCheckInInfoChanged(RewardConfig info) {
        // 尚未请求过数据时忽略首次回调
        if (!isInitialized) {
            // Skips the observer's first delivery when this page has not asked for a load, because
            // that delivery may hold a value from before the request; later deliveries are
            // handled.
            isInitialized = true;
            return;
        }
        // A null config is ignored and the previous checkInInfo stays in use.
        if (info != null) {
            checkInInfo = info;
            // If check-in is closed on the server side, the page finishes without drawing.
            if (!checkInInfo.isCheckinIsOpen()) {
                finish();
                return;
            }
            // showRedPacket must be set before updateViews, because both the red-packet and
            // sign-button setup read it.
            showRedPacket = checkInInfo.isDisplayRPBtn();
            updateViews();
        }
    }

    /**
     * 高亮显示已签到状态
     *
     * @param checkedDays 已签到的连续天数（1-based）
     */
    private void highlightDay(int checkedDays) {
        // 检查是否签到
        boolean isChecked = checkInInfo.getCheckinRemain() == 0;
        // 确定最后一天的 View（第 7 天）是否为大图标
        int lastIndex = 7;
        // Clamps the loop to the seven day views; for example, checkedDays 9 touches days 1 to 7,
        // and days after checkedDays are left untouched.
        int maxDays = checkedDays > dayStateViews.length ? dayStateViews.length : checkedDays;
        for (int i = 0; i < maxDays; i++) {
            // Only the seventh day uses the big-icon drawables.
            boolean isBigDay = (i + 1) == lastIndex;
            TextView tvState = dayStateViews[i];

            // The current day is highlighted in green, with the remaining count and a looping
            // Lottie, only while claims remain today. For example, with checkedDays 3 and remain
            // 1, days 1 and 2 turn gray and day 3 turns green; with remain 0, all three turn gray.
            if ((i + 1) == checkedDays && !isChecked) {
                if (isBigDay) {
                    tvState.setBackgroundResource(AppResources.drawable.ten_green_big);
                } else {
                    tvState.setBackgroundResource(AppResources.drawable.tian_green_bottom);
                }
                tvState.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + checkInInfo.getCheckinRemain() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 显示 Lottie 动画
                LottieAnimationView lottie = dayLottieViews[i];
                lottie.setVisibility(View.VISIBLE);
                lottie.playAnimation();
                lottie.setRepeatCount(ValueAnimator.INFINITE);
            } else {
                // 设置为灰色背景
                dayBgViews[i].setBackgroundResource(
                        (i + 1) == 3 ? AppResources.drawable.five_gray :
                                isBigDay ? AppResources.drawable.ten_gray :
                                        AppResources.drawable.tian_dark);
                if (isBigDay) {
                    tvState.setBackgroundResource(AppResources.drawable.ten_gray_big);
                } else {
                    tvState.setBackgroundResource(AppResources.drawable.tian_gray_bottom);
                }
                // Past days get the same fixed status text.
                tvState.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 初始化所有存储视图 ID 的控件
     */
    private void bindViews() {
        // 顶部播报
        broadcastTv = findViewById(AppResources.id.broastTv);

        closeBtn = findViewById(AppResources.id.iv_close);
        // 7 天图标视图
        dayBgViews = new ImageView[]{
                findViewById(AppResources.id.iv_day1_bg), findViewById(AppResources.id.iv_day2_bg),
                findViewById(AppResources.id.iv_day3_bg), findViewById(AppResources.id.iv_day4_bg),
                findViewById(AppResources.id.iv_day5_bg), findViewById(AppResources.id.iv_day6_bg),
                findViewById(AppResources.id.iv_day7_bg)};
        // 使用 Lottie 的当前日动画
        dayLottieViews = new LottieAnimationView[]{
                findViewById(AppResources.id.lv_day1), findViewById(AppResources.id.lv_day2),
                findViewById(AppResources.id.lv_day3), findViewById(AppResources.id.lv_day4),
                findViewById(AppResources.id.lv_day5), findViewById(AppResources.id.lv_day6),
                findViewById(AppResources.id.lv_day7)};
        // 天状态文字
        dayStateViews = new TextView[]{
                findViewById(AppResources.id.tv_day1_state), findViewById(AppResources.id.tv_day2_state),
                findViewById(AppResources.id.tv_day3_state), findViewById(AppResources.id.tv_day4_state),
                findViewById(AppResources.id.tv_day5_state), findViewById(AppResources.id.tv_day6_state),
                findViewById(AppResources.id.tv_day7_state)};
        // 签到信息文字
        checkInInfoTv = findViewById(AppResources.id.tv_check_in_info);
        // Hidden until updateCountdown decides whether a countdown or the finished-today text is
        // needed.
        checkInInfoTv.setVisibility(View.GONE);
        redPacketBtn = findViewById(AppResources.id.btn_red_packet);
        // 签到按钮
        normalBtn = findViewById(AppResources.id.btn_normal);
        // The default label is a string resource that is Base64-decoded at runtime.
        normalBtn.setText(
                Base64Utils.decodeStr(getString(AppResources.string.component_4_check_in_btn_normal)));
        // Target group for the banner that updateViews loads on each redraw.
        adContainer = findViewById(AppResources.id.ad_container);
        parentLayout =
                findViewById(AppResources.id.ll_parent);
    }

    /**
     * 更新底部状态的按钮
     */
    private void updateSignButton() {
        // With check-in off, the button is hidden and no click action is attached.
        if (checkInInfo.isIscheckin()) {
            if (showRedPacket) {
                if (!isCheckInAvailable()) {
                    normalBtn.setVisibility(View.GONE);
                } else {
                    // In the red-packet layout, the bottom button loses its own background; it
                    // shows the general count only when that count is positive, and sits 2 dp
                    // below its neighbour.
                    normalBtn.setBackground(null);
                    // 带红包的签到按钮
                    if (checkInInfo.getCheckinFromGeneral() > 0) {
                        normalBtn.setText(
                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                        checkInInfo.getCheckinFromGeneral() +
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        normalBtn.setText(
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    normalBtn.setVisibility(View.VISIBLE);
                    // The cast requires the button's parent to be a RelativeLayout; any other
                    // parent would throw ClassCastException.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                    layoutParams.topMargin = DisplayUtils.dpToPx(this, 2.0f);
                    normalBtn.setLayoutParams(layoutParams);
                    StringDecoder.decode(new byte[]{}, new byte[]{-17, -124});
                    StringDecoder.decode(new byte[]{59}, new byte[]{9, -30});
                }
            } else {
                // 正常签到按钮
                if (!isCheckInAvailable()) {
                    // In the plain layout, availability picks the "more" background without a
                    // pulse or the normal background with a pulse; the text is cleared and the top
                    // margin is set to 18 dp.
                    normalBtn
                            .setBackgroundResource(AppResources.drawable.sign_more_btn);
                } else {
                    animScaleIn(normalBtn);
                    normalBtn
                            .setBackgroundResource(AppResources.drawable.normal_btn);
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                layoutParams.topMargin = DisplayUtils.dpToPx(this, 18.0f);
                normalBtn.setLayoutParams(layoutParams);
                normalBtn.setVisibility(View.VISIBLE);
                normalBtn.setText(null);
            }
        } else {
            normalBtn.setVisibility(View.GONE);
            return;
        }

        // Every redraw replaces the click action with doCheckIn. This includes the red-packet case
        // where the button was just hidden.
        QfqFunctionUtil.setClickEvent(normalBtn, this::doCheckIn);

    }

    /**
     * 打开视频奖励页
     */
    private void openRewardPage() {
        // Reads the newest value straight from the shared repository rather than checkInInfo, and
        // returns silently when it holds nothing.
        RewardConfig repositoryData = (RewardConfig) AppViewModels.getInstance().getRepositoryData().getValue();
        if (repositoryData == null) {
            return;
        }
        String btnText;
        // Keep-day counts of 4 and 7 get fixed labels. Any other count looks up the coin list at
        // the index equal to keepDays; since day 1 is index 0, that is the next day's amount, so
        // keepDays 2 reads index 2, the day-3 coins.
        switch (repositoryData.getCheckinKeepDays()) {
            case 4:
                // 连续 4 天
                btnText = StringDecoder.decode(new byte[]{}, new byte[]{37, -91});
                break;
            case 7:
                // 连续 7 天
                btnText = StringDecoder.decode(new byte[]{}, new byte[]{-93, 113});
                break;
            default:
                // 其他天：根据签到金币列表计算金额
                int amount = 0;
                int index = repositoryData.getCheckinKeepDays();
                // The bounds check leaves amount at 0 when the list is missing or too short, which
                // selects the fallback label. List entries must be Integers for the cast to
                // succeed.
                if (repositoryData.getCheckinCoinList() != null && repositoryData.getCheckinCoinList().size() > index) {
                    amount = (Integer) repositoryData.getCheckinCoinList().get(index);
                }
                if (amount > 0) {
                    btnText = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), amount);
                } else {
                    btnText = StringDecoder.decode(new byte[]{}, new byte[]{55, 46});
                }
                break;
        }
        // The preload starts before the delayed video show, so the ad has about 2 s to load.
        AdHelper.preloadAd(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 延迟 2000ms 启动视频奖励页面
        handler.postDelayed(() -> showRewardVideo(), 2000);

        // Opens the video reward page with the chosen label as an extra; showRewardVideo follows
        // after the delay.
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), btnText);
        startActivity(intent);
    }

    /**
     * 安全地打开奖励页，防止快速连点触发多次
     */
    private void openRewardPageSafe() {
        // The auto claim and the red-packet click both come through here and share one throttle
        // key with a 2000 ms window.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}),
                () -> openRewardPage(), 2000);
    }

    /**
     * Rounded container that receives the banner ad.
     */
    private RoundFrameLayout adContainer;

    /**
     * Only asks AdHelper to show the ad for a fixed id on the given activity; it does not start
     * this page, which is what startCheckIn does.
     */
    public static void showCheckInPage(Activity activityRef) {
        AdHelper.showAd(activityRef,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 更新所有视图信息
     */
    private void updateViews() {
        // Called on each accepted config and again when the countdown ends; without a config it
        // does nothing.
        if (checkInInfo == null) return;
        // The banner is loaded again on every redraw.
        AdShowHelper.loadBannerIntoGroup(activityRef.get(), adContainer,
                StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // 关闭按钮
        closeBtn.setVisibility(
                checkInInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeBtn.setOnClickListener(this::onCloseClick);
        // The order matters: days first, then the red packet, countdown and bottom button, which
        // all read showRedPacket and availability from the same checkInInfo.
        updateDays(checkInInfo.getCheckinKeepDays());
        setupRedPacketBtn();
        // 更新倒计时
        updateCountdown();
        // 更新底部按钮
        updateSignButton();
        // 更新自动签到
        if (checkInInfo.isIsautocheckin()) {
            // Replacing the runnable keeps at most one auto claim pending, even when redraws
            // happen in quick succession.
            if (autoCheckInRunnable != null) {
                handler.removeCallbacks(autoCheckInRunnable);
            }
            autoCheckInRunnable = () -> autoCheckIn();
            handler.postDelayed(autoCheckInRunnable, 5000);
        }

        // 埋点
        trackCheckIn(0,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 展示广告
        AdHelper.showAd(activityRef.get(), pageEventId);
    }

    /**
     * 显示全屏视频广告
     */
    private void showRewardVideo() {
        // Shows a titled full-screen video with no close button; the outcome decides whether the
        // video reward is requested.
        AdShowHelper.loadRewardVideo(activityRef.get(), new FeedAdConfig()
                        .setTitle(
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setShowCloseButton(false),
                new VideoListener() {
                    @Override
                    public void onVideoShow() {
                        // Shows a second ad, under a fixed id, once the video appears.
                        AdHelper.showAd(activityRef.get(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoSkip() {
                        // After a skip, the same listener is registered with SdkHelper again.
                        SdkHelper.registerListener(this);
                    }

                    @Override
                    public void onResponse(boolean isSuccess, String videoTaskReportId) {
                        // Only a successful video passes its report id on to the reward request; a
                        // failed video closes the page.
                        if (isSuccess) {
                            // 调用上传数据，领取金币接口
                            requestCheckInReward(videoTaskReportId);
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * 请求签到接口
     *
     * @param videoTaskReportId 视频任务上报 ID
     */
    private void requestCheckInReward(String videoTaskReportId) {
        StringDecoder.decode(new byte[]{}, new byte[]{46, 95});
        String ids =
                StringDecoder.decode(new byte[]{}, new byte[]{-20, -115}) + videoTaskReportId;
        // 请求奖励
        HttpRequest request = HttpRequest.createNoProxy(LabelText.hintText(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // 如果存在任务ID，则携带视频任务信息
        if (!TextUtils.isEmpty(videoTaskReportId)) {
            // 视频广告的上报ID
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    videoTaskReportId);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdFacade.getStatusName(4));
        }
        // 执行请求
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String errorMessage, String err) {
                super.onError(code, errorMessage, err);
                // Shows the server's message, or a fixed fallback when it is empty, and then
                // closes.
                ToastHelper.showShortToast(getApplicationContext(),
                        TextUtils.isEmpty(errorMessage) ?
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                : errorMessage);
                finish();
            }

            @Override
            public void onSuccess(JSONObject json) {
                // The result page shows the returned coins and the current coin and cash totals
                // from AppViewModels.
                if (json != null) {
                    int coin = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    trackCheckIn(coin,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    RewardResultActivity.start(activityRef.get(),
                            /*3、视频签到成功，跳转成功结果页*/
                            new ReportBuilder()
                                    .setCount(coin)
                                    .setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .setPath(QfqStringUtil.format(
                                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            AppViewModels.getInstance().getCoin(),
                                            AppViewModels.getInstance().getCash()))
                                    .setVerbose(true)
                    );
                } else {
                    ToastHelper.showShortToast(getApplicationContext(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Finishes after every success callback, whether or not the result page was
                // opened.
                finish();
            }
        });
    }

    /**
     * 上报业务埋点
     *
     * @param coin     金币数
     * @param btnState 状态描述
     */
    private void trackCheckIn(int coin, String btnState) {
        // checkInInfo must be non-null, because it is dereferenced at once. Each event carries the
        // check-in times, the keep days, the current coins and one of two labels, picked by
        // whether the countdown is running.
        QfqStatistics statistics =
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{-1, -84}),
                                checkInInfo.getCheckinTimes())
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                checkInInfo.getCheckinKeepDays())
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                AppViewModels.getInstance().getCoin())
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                checkInInfo.getCheckinCountdown() != 0 ?
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) :
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A zero coin amount is left out of the event rather than sent as 0.
        if (coin != 0) {
            statistics
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), coin);
        }
        // An empty state string is left out of the event rather than sent.
        if (!QfqStringUtil.isStringEmpty(btnState)) {
            statistics
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), btnState);
        }
        statistics.send();
    }

    /**
     * 请求视频奖励
     *
     * @param ids   视频任务ID
     * @param align 视频标题
     * @param event 广告位标记
     */
    private void requestVideoReward(String ids, String align, String event) {
        // 展示全屏视频广告，并设置奖励回调
        AdShowHelper.loadRewardVideo(activityRef.get(),
                new FeedAdConfig()
                        // 设置视频广告标题
                        .setTitle(align)
                        // 隐藏视频关闭按钮
                        .setShowCloseButton(false), new VideoListener() {
                    // Same video setup as showRewardVideo, but the title and the ad id come from
                    // the caller.
                    @Override
                    public void onVideoShow() {
                        // Shows the ad for the caller's event id once the video appears.
                        AdHelper.showAd(activityRef.get(), event);
                    }

                    @Override
                    public void onVideoSkip() {
                        // After a skip, this listener is registered with SdkHelper again, as in
                        // showRewardVideo.
                        SdkHelper.registerListener(this);
                    }

                    @Override
                    public void onResponse(boolean isSuccess, String videoTaskReportId) {
                        if (isSuccess) {
                            // On success, it submits the task report id from the check-in response
                            // (ids), not the id from this callback, and passes event as the view
                            // id.
                            submitCheckIn(ids, event);
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * Page name passed to the result page's callback launch.
     */
    private String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public void finish() {
        super.finish();
        // Removes the exit transition so closing matches the animation-free launch.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and the layout inflation.
        WindowUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, since every view lookup depends on it.
        setContentView(AppResources.layout.activity_qfq_check_in_3);
        // 弱引用持有 Activity
        activityRef = new WeakReference<>(this);
        // Must run before refreshTipText, which writes to broadcastTv, and before any observer
        // delivery redraws the views.
        bindViews();
        // 刷新广播的文字
        refreshTipText();
        isForeground = true;
        Intent intent = getIntent();
        if (intent != null) {
            // The launch extra overrides the default false; a missing extra keeps isInitialized
            // false, so this page starts its own load.
            isInitialized =
                    intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            isInitialized);
        }
        // Asks the shared view model to load the check-in data when no launcher did.
        if (!isInitialized) {
            // 初始化加载签到数据
            AppViewModels.getInstance().startForResult(null, 0);
        }
        // 观察数据刷新事件
        AppViewModels.getInstance().getRepositoryData().observe(this,
                rewardConfig -> onCheckInInfoChanged(rewardConfig));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清除所有延时任务
        if (handler != null) {
            // Clears the broadcast loop, the auto claim and any pending delayed video show.
            handler.removeCallbacksAndMessages(null);
        }

        // 取消倒计时
        if (countDownTimer != null) {
            // Stops the countdown so that its onFinish cannot redraw a destroyed page.
            countDownTimer.cancel();
        }
        // Allows startCheckIn to launch a new instance again.
        isForeground = false;
    }

    /**
     * 是否可以签到
     */
    public boolean isCheckInAvailable() {
        // Available only with a loaded config, a zero countdown and at least one claim left;
        // countdown 0 with remain 0 means today's claims are used up, so it returns false.
        return null != checkInInfo && checkInInfo.getCheckinCountdown() == 0
                && checkInInfo.getCheckinRemain() > 0;
    }

    /**
     * 创建倒计时，更新签到信息
     */
    private void updateCountdown() {
        // checkInInfo must be non-null here, because the unavailable branch reads it directly;
        // updateViews guarantees this.
        if (!isCheckInAvailable()) {
            checkInInfoTv.setVisibility(View.VISIBLE);
            // No claims left today shows the finished text with no timer, even if a countdown
            // value exists.
            if (checkInInfo.getCheckinRemain() == 0) {
                checkInInfoTv
                        .setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Otherwise the countdown is positive; the label shows it at once and then a timer
                // updates it every second.
                checkInInfoTv.setText(
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                TimeFormatter.getInstance(getApplicationContext())
                                        .formatDuration(checkInInfo.getCheckinCountdown()));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The countdown is in seconds, so 90 gives a 90 000 ms timer with about 90 ticks,
                // and each tick converts milliseconds back to seconds for the label.
                countDownTimer = new CountDownTimer(checkInInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkInInfoTv.setText(
                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                        TimeFormatter.getInstance(getApplicationContext())
                                                .formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown locally makes isCheckInAvailable true without a
                        // new server fetch; the redraw then hides this label, enables the buttons,
                        // re-arms the auto claim and shows the page ad again.
                        checkInInfo.setCheckinCountdown(0);
                        updateViews();
                    }
                };
                countDownTimer.start();
            }
        } else {
            checkInInfoTv.setVisibility(View.GONE);
        }
    }

    /**
     * 更新每日金币文字
     */
    private void updateCoinTexts() {
        // Runs only when the coin list has exactly seven entries. Days 1, 2, 4, 5 and 6 get
        // indices 0, 1, 3, 4 and 5, and the labels for days 3 and 7 are not written here.
        if (checkInInfo.getCheckinCoinList() != null && checkInInfo.getCheckinCoinList().size() == 7) {
            setTextView(AppResources.id.tv_day1_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(0)));
            setTextView(AppResources.id.tv_day2_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(1)));
            setTextView(AppResources.id.tv_day4_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(3)));
            setTextView(AppResources.id.tv_day5_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(4)));
            setTextView(AppResources.id.tv_day6_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(5)));
        }
    }
}
