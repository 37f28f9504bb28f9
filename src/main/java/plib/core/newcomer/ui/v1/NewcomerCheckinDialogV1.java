/*
 * Runs a check-in dialog that draws a day-by-day reward strip, a countdown to the next check-in, a
 * rotating broadcast line and one or two check-in buttons, chosen from rewardModel flags. A button
 * press, or the end of an auto-check-in countdown, enters performCheckin or handleCheckin. The
 * red-packet path plays a reward video through ResourceLookup and, when it succeeds, calls the
 * base requestCheckin, whose outcome arrives in onCheckinResult. That opens
 * NewcomerCheckinRewardResultDialogV1; its matching button plays a countdown video ad, which leads
 * to requestCheckinReward and a second result dialog showing coins. State is shared through base
 * fields (rewardModel, handler, pendingCallback, checkinDay, hasCheckedIn, isDismissed), and the
 * failure branches here end in exitCheckin.
 */
package plib.core.newcomer.ui.v1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.ui.VideoRewardTempActivity;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

import app.newcomer.listener.CheckinAdListener;
import app.newcomer.listener.CheckinDialogAdListener;

import resource.ResourceLookup;

import ad.AdListeners;

import app.common.RequestBuilder;
import app.common.ScreenUtils;
import app.common.ToastHelper;

import app.popup2.PopupInfo;

import crypto.StringCipher;

import config.CoinConfigProvider;
import app.service.RequestSender;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到框
 *
 */
public class NewcomerCheckinDialogV1 extends BaseNewcomerCheckinDialog {

    /**
     * Bound in onCheckinSuccessUi. Shown only while rewardModel.isDisplayRPBtn is set, and a click
     * on it starts handleCheckin, the path that goes through the reward video.
     */
    private ImageButton redPacketButton; // 红包签到按钮
    /**
     * Also bound in onCheckinSuccessUi and starts performCheckin when clicked. Both button fields
     * stay null until that method runs, so refreshAllViews must not be called any earlier.
     */
    private Button      normalButton; // 普通按钮

    /**
     * Picked again on every broadcast as 2 to 5 seconds. It is read only when the next broadcast
     * is posted.
     */
    private int      broadcastDelaySeconds;
    /**
     * Holds the broadcast task that is waiting on the handler. scheduleBroadcast removes it before
     * it posts a new one, which keeps a single broadcast chain queued.
     */
    private Runnable broadcastRunnable;


    /**
     * 缩放动画，突出显示按钮
     *
     */
    private void animScaleIn(View view) {
        // A null view is ignored. The set makes the view pulse around its center between 100% and
        // 110% size and between full and 0.9 alpha, 500 ms each way, and it reverses without end.
        if (view == null) return;
        trace();

        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        trace();
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        // 创建透明动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        trackEvent(-869141323586767733L, "", -48244099);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        // This INFINITE count replaces the count of 1 set above, so the alpha pulse loops in step
        // with the scale pulse.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        // Passing true makes both child animations use the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        trackFlag("", false, -787979805);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // Clearing first drops any pulse already on the view, so a later refresh starts again from
        // normal size.
        view.clearAnimation();
        trace();

        view.startAnimation(animationSet);
    }

    /**
     * 更新底部签到按钮
     */
    private void updateCheckinButton() {
        // The normal button is hidden when check-in is off, or when the red-packet button is shown
        // and check-in isn't possible now, because the red-packet button then carries the "more"
        // art. Example: ischeckin true, isDisplayRPBtn true, canCheckinNow false gives GONE.
        if ((!rewardModel.ischeckin) || (rewardModel.isDisplayRPBtn && !rewardModel.canCheckinNow())) {
            // 未开启签到，或开启了导流按钮且当前不能签到时不显示普通按钮
            trackFlag("", true, 41523295);
            normalButton.setVisibility(View.GONE);
            return;
        }
        // Next to a red-packet button, the normal button is only a text label with no background.
        // Its text includes checkinFromGeneral, formatted into the decoded pattern, when that
        // value is above zero.
        if (rewardModel.isDisplayRPBtn) {
            trace();
            normalButton.setBackground(null);
            if (rewardModel.checkinFromGeneral > 0) {
                normalButton.setText(String.format(StringCipher.decode(new byte[]{}, new byte[]{}), rewardModel.checkinFromGeneral));
            } else {
                normalButton.setText(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // With no red-packet button, the normal button shows image art and no text: the "more"
            // image when check-in isn't open, otherwise the pulsing normal image.
            if (!rewardModel.canCheckinNow()) {
                trackEvent(-3870897770742492152L, "", -1902448385);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                // 自动签到倒计时
                if (rewardModel.isautocheckin) {
                    trackEvent(-5295424862247276829L, "", -1108304404);
                    // Sets five ticks for the countdown. tickAutoCheckin runs at once and then
                    // every 1000 ms, taking one tick each time (5→4 … 1→0), so
                    // performCheckin(true) fires about five seconds later. pendingCallback keeps
                    // the task so that a manual press can cancel it.
                    checkinDay = 5;
                    handler.post(pendingCallback = () -> tickAutoCheckin());
                }
            }
            trackFlag("", false, -382421414);
            normalButton.setText(null);
        }

        // The cast requires the button's parent to be a LinearLayout. The top margin is 2 dp under
        // a red-packet button and 18 dp otherwise.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        lp.topMargin = ScreenUtils.dp2px(this, rewardModel.isDisplayRPBtn ? 2.0F : 18.0F);
        trackEvent(-1267356612288853245L, "", 513040044);
        normalButton.setLayoutParams(lp);
        normalButton.setVisibility(View.VISIBLE);
        // The click handler is attached again on each refresh through
        // QfqFunctionUtil.setClickEvent.
        QfqFunctionUtil.setClickEvent(normalButton, this::onCheckinButtonClick);
    }

    /**
     * 红包按钮签到
     *
     */
    private void handleCheckin(boolean fromAuto) {
        // After dismissal, an auto-triggered call only sets hasCheckedIn. onResume replays it once
        // the dialog is no longer marked dismissed. A manual call is simply dropped.
        if (isDismissed) {
            trace();
            if (fromAuto) {
                hasCheckedIn = true;
            }
            return;
        }
        // Cleared here so the replay in onResume happens once and does not repeat on every resume.
        this.hasCheckedIn = false;
        trace();
        // 停止待定的延迟任务（比如自动签到的延迟任务）
        if (pendingCallback != null) {
            // Removes the auto-check-in tick so a manual press and the countdown cannot both start
            // check-in.
            handler.removeCallbacks(pendingCallback);
        }
        // 能签到时播放视频，否则直接退出签到
        if (rewardModel.canCheckinNow()) {
            reportCheckin(0, StringCipher.decode(new byte[]{}, new byte[]{}));
            trace();
            throttleVideoReward();
        } else {
            reportCheckin(0, StringCipher.decode(new byte[]{}, new byte[]{}));
            exitCheckin();
        }
        trackFlag("", true, -119229812);
    }

    /**
     * 底部签到按钮所触发的点击事件
     */
    private void onCheckinButtonClick() {
        // The manual press path. performCheckin(false) is not recorded for a replay if the dialog
        // is already dismissed.
        performCheckin(false);
    }

    /**
     * 奖励视频播放结果：成功后请求签到
     */
    private void onRewardVideoResult(boolean success, String extra) {
        // Reached through dispatchCheckinResult from showRewardVideo's listener and through
        // handleCheckinResult. On success the base requestCheckin sends the check-in, and its
        // reply comes back in onCheckinResult.
        if (success) {
            trackEvent(-7232035321135498485L, "", -652303091);
            requestCheckin(false, false, extra);
        } else {
            // 如果播放视频异常，退出签到
            exitCheckin();
        }
        trackEvent(8265991796807346L, "", -444901264);
    }

    private void handleCheckinResult(boolean success) {
        // Passes no extra data. This is the path behind the public onCheckinFinished.
        onRewardVideoResult(success, null);
    }

    /**
     * 获取广告位标记
     *
     */
    private String getAdPlacement() {
        // The ad placement tag. It goes into the failure result dialog and, through getRewardTag,
        // into the coin reward dialog.
        return StringCipher.decode(new byte[]{}, new byte[]{-73, -118});
    }

    /**
     * 刷新所有组件（红包、普通签到）
     */
    private void refreshAllViews() {
        // Red-packet first, then normal. Each may post an auto-check-in countdown, but the
        // red-packet one needs isDisplayRPBtn set and the normal one needs it clear, so one
        // refresh starts at most one countdown.
        refreshRedPacketButton();
        updateCheckinButton();
        trace();
    }

    /**
     * 关闭结果弹窗后退出签到
     */
    private void onCheckinFailed(String result) {
        // The dialog's button value is ignored, so any way of closing the failure dialog leaves
        // check-in.
        exitCheckin();
    }

    /**
     * 刷新红包签到按钮（仅开启导流时显示）
     */
    private void refreshRedPacketButton() {
        // With no diversion button, only the normal button is used, so the red-packet button is
        // hidden and gets no click handler.
        if (!rewardModel.isDisplayRPBtn) {
            trackEvent(3815881092276075741L, "", -600678119);
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        // When check-in isn't open, the button stays visible with the "more" art and keeps its
        // click handler. handleCheckin then reports and exits.
        if (!rewardModel.canCheckinNow()) {
            // 如果开启导流按钮，但是当前不能签到则显示“更多签到”按钮
            trace();
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        } else {
            // 可以签到时显示红包按钮
            trackFlag("", false, -1315320789);
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            trace();
            // 红包签到自动签到倒计时
            if (rewardModel.isautocheckin) {
                // The same five-tick countdown as the normal button, but driven by
                // tickRedPacketAutoCheckin, so automatic check-in here also goes through the
                // video.
                checkinDay = 5;
                handler.post(pendingCallback = () -> tickRedPacketAutoCheckin());
            }
        }
        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClick);
        redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * 点击红包签到按钮触发
     */
    private void onRedPacketClick() {
        handleCheckin(false);
    }

    private void onAdClosed(String rewardCode) {
        // Runs as the close callback of showCountdownVideo. It hides the loading indicator and
        // claims the reward with the code captured when the ad was requested.
        ResourceLookup.getInstance().hideLoading(activityRef.get());
        trackEvent(8408042554520995364L, "", 1038409638);
        requestCheckinReward(rewardCode);
    }

    /**
     * 普通签到自动签到倒计时
     */
    private void tickAutoCheckin() {
        // The countdown ends when checkinDay reaches 0 or when autoCheckinDone is set. Either way
        // the next call performs the check-in rather than posting another tick. Each tick posts
        // pendingCallback again, the same lambda, so removeCallbacks(pendingCallback) stops the
        // chain.
        if (checkinDay > 0 && !autoCheckinDone) {
            checkinDay--;
            trackEvent(1614012707643344561L, "", 1428394308);
            handler.postDelayed(pendingCallback, 1000);
        } else {
            performCheckin(true);
        }
    }

    /**
     * 普通按钮签到
     *
     */
    private void performCheckin(boolean fromAuto) {
        // Same dismissal rule as handleCheckin. An auto call is remembered for onResume and a
        // manual one is dropped.
        if (isDismissed) {
            if (fromAuto) {
                hasCheckedIn = true;
            }
            trace();
            return;
        }
        this.hasCheckedIn = false;
        // 1. 停止所有待定的延迟任务（比如自动签到的延迟任务）
        if (pendingCallback != null) {
            handler.removeCallbacks(pendingCallback);
        }
        trackEvent(-965658704398864973L, "", -148813628);
        // 2. 检查是否可以签到（如果不能，直接退出签到）
        if (!rewardModel.canCheckinNow()) {
            exitCheckin();
            return;
        }
        // 3. 走到这里，说明可以签到
        trackFlag("", true, -1337621162);
        // Marks the check-in through ResourceLookup before the report and before the base
        // onSubmitClick sends the request. The report label differs for automatic and manual
        // presses.
        ResourceLookup.getInstance().markCheckin(activityRef.get());
        reportCheckin(0, fromAuto ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}));
        onSubmitClick();
        trackFlag("", false, 1179449950);
    }

    /**
     * 红包签到自动签到倒计时
     *
     */
    private void tickRedPacketAutoCheckin() {
        // Same ticking as tickAutoCheckin, but it ends in handleCheckin(true), so the red-packet
        // auto path plays the video before checking in.
        if (checkinDay > 0 && !autoCheckinDone) {
            trackEvent(46421888447397882L, "", -584734360);
            checkinDay--;
            handler.postDelayed(pendingCallback, 1000);
        } else {
            handleCheckin(true);
        }
    }

    /**
     * 请求签到奖励
     *
     */
    private void requestCheckinReward(String rewardCode) {
        // Builds a request from the configured base URL and a decoded path, with rewardCode under
        // a decoded key. The callback turns the reply into a result dialog or an exit.
        RequestBuilder builder = RequestBuilder.createWithPath(CoinConfigProvider.getInstance().getBaseUrl(), StringCipher.decode(new byte[]{}, new byte[]{}));
        String paramKey = StringCipher.decode(new byte[]{}, new byte[]{-43, 57});
        trackEvent(-1718781021201859L, "", -1939183122);
        builder.addParam(paramKey, rewardCode).send(new RequestSender.Callback<JSONObject>() {
            // Close callback of the reward dialog. Whatever button is chosen, it leaves check-in
            // through onNetworkFailed.
            private void onRewardClosed(String args) {
                NewcomerCheckinDialogV1.onNetworkFailed(NewcomerCheckinDialogV1.this);
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int statusCode, String body, JSONObject raw) {
                // Shows the server body text as a toast, then exits.
                ToastHelper.showToast(body);
                NewcomerCheckinDialogV1.onCheckinError(NewcomerCheckinDialogV1.this);
                decoyScore(0.55780816F, "");
            }

            @Override
            public void onSuccess(JSONObject response) {
                int rewardCoin;
                // A null reply counts as 0 coins and goes to the toast-and-exit branch below.
                if (response != null) {
                    rewardCoin = response.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
                } else {
                    rewardCoin = 0;
                }
                decoyValue(0.44043422F);
                // 领取金币
                if (rewardCoin > 0) {
                    String coinText;
                    String rewardDesc;
                    // Amounts above 10000 are shown divided by 10000 as a float with a different
                    // unit: 25000 formats from 2.5. Exactly 10000 stays in the integer branch.
                    if (rewardCoin > 10000) {
                        coinText = String.format(Locale.getDefault(), StringCipher.decode(new byte[]{}, new byte[]{}), rewardCoin / 10000f);
                        decoyText(-7569761602130783942L);
                        rewardDesc = StringCipher.decode(new byte[]{}, new byte[]{-10, -111});
                    } else {
                        coinText = String.format(Locale.getDefault(), StringCipher.decode(new byte[]{}, new byte[]{}), rewardCoin);
                        rewardDesc = StringCipher.decode(new byte[]{}, new byte[]{111, 88});
                    }
                    Activity activity = activityRef.get();
                    PopupInfo resultDialogModel = new PopupInfo();
                    String title = StringCipher.decode(new byte[]{}, new byte[]{-52, 2});
                    decoyRatio();
                    PopupInfo withReward = resultDialogModel.setTitle(title)
                            .setRewardCount(coinText) // 奖励数量
                            .setRewardUnit(rewardDesc) // 奖励单位
                            .setAdCode(NewcomerCheckinDialogV1.getRewardTag(NewcomerCheckinDialogV1.this)); // 广告位标记
                    String text1 = StringCipher.decode(new byte[]{}, new byte[]{76, -107});
                    decoyText(7353893715720660183L);
                    // The dialog is registered under getResultConfig with setTime(1) and
                    // setNoCache(true). Its close goes to onRewardClosed.
                    NewcomerCheckinRewardResultDialogV1.show(activity, withReward.setText1(text1)
                            .setText2(StringCipher.decode(new byte[]{}, new byte[]{}))
                            .setTime(1)
                            .setNoCache(true), NewcomerCheckinDialogV1.this.getResultConfig(), s -> onRewardClosed(s));
                    decoyValue(0.6420324F);
                } else {
                    ToastHelper.showToast(StringCipher.decode(new byte[]{}, new byte[]{}));
                    NewcomerCheckinDialogV1.onEmptyResponse(NewcomerCheckinDialogV1.this);
                }
                decoyValue(0.36921877F);
            }

            public static String decoyText(long seed) {
                return "";
            }

            public static double decoyValue(float seed) {
                return 0.7825833770314161;
            }

            public static double decoyRatio() {
                return 0.835451390103058;
            }

            public static double decoyScore(float seed, String tag) {
                return 0.5606419063241737;
            }
        });
        trackFlag("", true, -1156574286);
    }

    /**
     * 显示奖励视频
     */
    private void showRewardVideo() {
        // Called 2000 ms after startVideoReward has preloaded with the same type, position, scene
        // and unit. The loading indicator stays up until onVideoShow.
        ResourceLookup lookup = ResourceLookup.getInstance();
        Activity activity = activityRef.get();
        trackEvent(2050486432078112666L, "", -1827679386);
        lookup.playRewardVideo(activity, getCheckVideoType(), getPosId(), getScene(), getUnitId(), false, null, new AdListeners.VideoAdListener() {
            @Override
            public void onResponse(boolean isSuccess, String error) {
                // Any outcome, success or error, goes to onRewardVideoResult, which either
                // requests check-in or exits.
                dispatchCheckinResult(NewcomerCheckinDialogV1.this, isSuccess, error);
            }

            @Override
            public void onVideoShow(String platform) {
                // Hides the loading indicator as soon as the video appears.
                ResourceLookup.getInstance().hideLoading(activityRef.get());
                decoyCode(6870753305468228294L);
            }

            public static String decoyLabel(double value, float scale, String tag, int code) {
                return "";
            }

            public static int decoyHash(String tag) {
                return -1627019182;
            }

            public static boolean decoyCheck(double first, double second, float scale, String tag) {
                return true;
            }

            public static int decoyCode(long seed) {
                return 1976362301;
            }
        }, new CheckinDialogAdListener(this));
        trackEvent(-1738687425970346708L, "", 1732615123);
    }

    /**
     * 展示激励视频广告
     */
    private void showVideoAd(String rewardCode) {
        // Plays the countdown video ad for the post-check-in bonus. rewardCode is captured both by
        // the close callback and by CheckinAdListener, and later claims the reward.
        ResourceLookup lookup = ResourceLookup.getInstance();
        Activity activity = activityRef.get();
        trackFlag("", false, -1893756052);
        // Unlike showRewardVideo, the position and scene arguments here are decoded literals
        // rather than getPosId and getScene.
        lookup.showCountdownVideo(activity, getCheckVideoType(),
                StringCipher.decode(new byte[]{}, new byte[]{}),
                StringCipher.decode(new byte[]{}, new byte[]{}), getUnitId(), () -> onAdClosed(rewardCode), new AdListeners.VideoAdListener() {
            @Override
            public void onResponse(boolean isSuccess, String error) {
                if (isSuccess) {
                    // A rewarded view claims the reward with requestCheckinReward.
                    notifyVideoRewarded(NewcomerCheckinDialogV1.this, rewardCode);
                } else {
                    decoyWeight(0.024494837444279494, "", -908955802, 0.13839471F);
                    ToastHelper.showToast(StringCipher.decode(new byte[]{}, new byte[]{}));
                    // 播放视频失败
                    onVideoRewardFailed(NewcomerCheckinDialogV1.this);
                }
            }

            @Override
            public void onVideoShow(String platform) {
                // Reaches the activity through the static accessor, the same reference as
                // activityRef.
                ResourceLookup.getInstance().hideLoading((Activity) getDialogActivity(NewcomerCheckinDialogV1.this).get());
                decoyWeight(0.16310773613224627, "", 889904384, 0.7009707F);
            }

            public static double decoyWeight(double value, String tag, int code, float scale) {
                return 0.7258890065940247;
            }

            public static void decoyNoop() {}

            public static String decoyName(double value) {
                return "";
            }

            public static String decoyTag() {
                return "";
            }
        }, new CheckinAdListener(this, rewardCode));
        trackFlag("", true, -787864492);
    }

    /**
     * 播放奖励视频
     */
    private void startVideoReward() {
        // When the model needs no video, check-in is requested directly with no extra data.
        if (rewardModel.isCheckVideoNone()) {
            ResourceLookup.getInstance().hideLoading(activityRef.get());
            trackFlag("", true, 1663305569);
            requestCheckin(false, false, null);
        } else {
            ResourceLookup.getInstance().preloadVideo(activityRef.get(), getCheckVideoType(), getPosId(), getScene(), getUnitId());
            trackFlag("", false, -359594879);
            // Preload first, then show after a 2000 ms delay. The VideoRewardTempActivity started
            // below covers the screen during that wait.
            handler.postDelayed(this::showRewardVideo, 2000L);
            trackEvent(1472106803752013567L, "", 255582212);
            String coinText;
            // Chooses the coin text for the current day. Days 4 and 7 use fixed decoded text.
            // Other days read checkinCoinList[checkinKeepDays - 1], for example day 2 reads
            // element 1, so checkinKeepDays must be at least 1 and within the list. Zero or
            // negative coins use the fallback text.
            switch (rewardModel.checkinKeepDays) {
                case 4:
                    trackEvent(-3143452515368826386L, "", -42764786);
                    coinText = StringCipher.decode(new byte[]{}, new byte[]{-63, -99});
                    break;
                case 7:
                    coinText = StringCipher.decode(new byte[]{}, new byte[]{41, -17});
                    trackEvent(-7514162010874234740L, "", -707277436);
                    break;
                default:
                    int coin = rewardModel.checkinCoinList.get(rewardModel.checkinKeepDays - 1);
                    coinText = coin > 0 ? String.format(
                            StringCipher.decode(new byte[]{}, new byte[]{}),
                            coin
                    ) : StringCipher.decode(new byte[]{}, new byte[]{-17, 54});
                    break;
            }
            trackFlag("", true, 1769765291);
            Intent videoTempIntent = new Intent(activityRef.get(), VideoRewardTempActivity.class);
            // No transition animation, so the temporary screen appears at once over the dialog.
            videoTempIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            videoTempIntent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), coinText);
            startActivity(videoTempIntent);
        }
        trackEvent(-4835176402710600456L, "", 1785700621);
    }

    /**
     * 防暴击：避免重复点击播放视频
     */
    private void throttleVideoReward() {
        // Calls under the same decoded key within 2000 ms are throttled by QfqFunctionUtil, so
        // repeated taps start one video.
        QfqFunctionUtil.throttle(StringCipher.decode(new byte[]{}, new byte[]{}), this::startVideoReward, 2000L);
    }

    /**
     * Public results through onVideoResult arrive here. Success claims the reward, and failure
     * shows a toast and exits.
     */
    private void onAdVideoResult(String rewardCode, boolean success) {
        if (success) {
            trackEvent(-7163603198011742077L, "", 42202747);
            requestCheckinReward(rewardCode);
        } else {
            ToastHelper.showToast(StringCipher.decode(new byte[]{}, new byte[]{}));
            exitCheckin();
        }
        trackEvent(631020941296893131L, "", 918909427);
    }

    private String getScene() {
        return StringCipher.decode(new byte[]{}, new byte[]{90, 71});
    }

    private String getUnitId() {
        return StringCipher.decode(new byte[]{}, new byte[]{-42, 84});
    }

    /**
     * 结果弹窗回调的登记键
     */
    private String getResultConfig() {
        // The page id is the key the result dialog uses to register its button callback.
        return getPageId();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent(4629178571298668529L, "", 1166995923);
        // Replays an automatic check-in recorded while the dialog was dismissed. It follows the
        // button type currently in use, so the red-packet path plays the video again.
        if (!isDismissed && hasCheckedIn) {
            StringCipher.decode(new byte[]{}, new byte[]{-116, 10});
            String RP = StringCipher.decode(new byte[]{}, new byte[]{-114, 38}) + rewardModel.isDisplayRPBtn;
            if (rewardModel.isDisplayRPBtn) {
                handleCheckin(true);
            } else {
                performCheckin(true);
            }
        }
        trackFlag("", true, 27849057);
    }

    private String getPosId() {
        return StringCipher.decode(new byte[]{}, new byte[]{-15, 94});
    }

    private int getCheckVideoType() {
        // -1 when ResourceLookup asks for its default video type, otherwise the model's
        // checkVideoType.
        return ResourceLookup.getInstance().useDefaultVideoType() ? -1 : rewardModel.checkVideoType;
    }

    @Override
    public void setDayCoin(int index, int coin) {
        // index is 1-based over dayViews. Cells 3 and 7 are the five-day and ten-day bonus cells
        // and get no coin text.
        View dayView = dayViews[index - 1];
        trackEvent(129692853369074257L, "", -472523828);
        TextView tvDayTitle = dayView.findViewById(R.id.tv_day_title);
        ImageView imgDayBg = dayView.findViewById(R.id.iv_day_bg);
        // 十日签和五日签标记
        boolean isTenDay = (index == 7);
        boolean isFiveDay = (index == 3);
        if (!isFiveDay && !isTenDay) {
            trace();
            TextView tvDayCoin = dayView.findViewById(R.id.tv_day_coin);
            tvDayCoin.setText(String.valueOf(coin));
        }
        // Three states. Today (index equals checkinKeepDays and checkinRemain > 0) is green, shows
        // the remaining count and plays the animation. Later days are orange with their index.
        // Anything else is gray, including today when checkinRemain ≤ 0. Example: keepDays 3,
        // remain 2: cell 3 is today, 5 is future, 1 is past.
        if (index == rewardModel.checkinKeepDays && rewardModel.checkinRemain > 0) {
            // 如果是今天
            tvDayTitle.setBackgroundResource(isTenDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            // 设置剩余的天数
            tvDayTitle.setText(StringCipher.decode(new byte[]{}, new byte[]{}) + rewardModel.checkinRemain + StringCipher.decode(new byte[]{}, new byte[]{}));
            trace();
            LottieAnimationView animationView = dayView.findViewById(R.id.lv_day);
            // 如果动画不在播放 开启动画
            if (!animationView.isAnimating()) {
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                trackFlag("", false, -1794411457);
                animationView.setRepeatCount(LottieDrawable.INFINITE);
            }
            // 1. 处理十日签背景图
            if (isTenDay) {
                imgDayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red);
            } else if (isFiveDay) {
                // 2. 处理五日签背景图（第3天）
                imgDayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_five_red);
            } else {
                imgDayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
            }
        } else if (index > rewardModel.checkinKeepDays) {
            // 是否是今天以后的日期
            tvDayTitle.setText(String.format(StringCipher.decode(new byte[]{}, new byte[]{}), index));
            trace();
            tvDayTitle.setBackgroundResource(isTenDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            // 1. 先处理十日签背景图
            if (isTenDay) {
                imgDayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red);
            } else if (isFiveDay) {
                // 2. 处理五日签背景图（第3天）
                imgDayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_five_red);
            } else {
                imgDayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
            }
        } else {
            // 是否是昨天以前的日期
            tvDayTitle.setText(StringCipher.decode(new byte[]{}, new byte[]{}));
            trackEvent(81509438452231681L, "", 1671280005);
            tvDayTitle.setBackgroundResource(isTenDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            // 1. 先处理十日签背景图
            if (isTenDay) {
                imgDayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray);
            } else if (isFiveDay) {
                // 2. 处理五日签背景图（第3天）
                imgDayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray);
            } else {
                imgDayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
            }
        }
        trackEvent(-554254931461925086L, "", 839703757);
    }

    @Override
    public void initDayViews() {
        super.initDayViews();
        trackEvent(-2742089153901651417L, "", 52012421);
        // 初始化签到时间倒计时
        TextView tvCheckInInfo = findViewById(R.id.tv_check_in_info);
        // 签到倒计时（秒）
        long checkinCountdown = rewardModel.getCheckinCountdown();
        // The text is hidden when no wait is left and check-ins remain, that is, when check-in is
        // open now. With no check-ins left it shows fixed text. Otherwise it counts down.
        if (checkinCountdown <= 0 && rewardModel.checkinRemain > 0) {
            tvCheckInInfo.setVisibility(View.GONE);
        } else {
            trace();
            tvCheckInInfo.setVisibility(View.VISIBLE);
            if (rewardModel.checkinRemain <= 0) {
                tvCheckInInfo.setText(StringCipher.decode(new byte[]{}, new byte[]{}));
            } else {
                // 开始倒计时
                trackFlag("", true, -521318757);
                // Any earlier timer is cancelled so two timers can't both write to the text.
                if (countDownTimer != null) countDownTimer.cancel();
                // The extra 300 ms makes the first tick read the full second count: 90 s gives
                // 90300 ms, shown as 90.
                countDownTimer = new CountDownTimer(checkinCountdown * 1000L + 300, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies before the division, so the millisecond count is
                        // truncated to int first. 89700 ms shows 89.
                        tvCheckInInfo.setText(StringCipher.decode(new byte[]{}, new byte[]{}) + formatCountdown((int) millisUntilFinished / 1000));
                        decoyVoidB();
                    }

                    @Override
                    public void onFinish() {
                        // Once the countdown ends, checkinCountdown is set to zero and the views
                        // are refreshed, so the buttons switch to the ready state and may start an
                        // auto-check-in countdown.
                        getRewardModel(NewcomerCheckinDialogV1.this).checkinCountdown = 0L;
                        decoyVoidA("", true, 0.1892755522462951);
                        refreshAllViews();
                    }

                    public static void decoyVoidA(String p1, boolean p2, double p3) {}

                    public static void decoyVoidB() {}
                }.start();
            }
        }
        trackEvent(7495697915849880116L, "", 2137764856);
    }

    @Override
    public void onCheckinResult(boolean success, JSONObject response) {
        // INVISIBLE hides the dialog body but keeps its layout while the result dialog is on top.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        // response is read before the branch, so it must be non-null on both success and failure.
        int myMoney = response.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
        trackEvent(3987895523934618605L, "", 689077121);
        if (success) {
            // A missing config object gives an empty tvSign and a multiple of 0.
            JSONObject config = response.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
            String tvSign = config != null ? config.optString(StringCipher.decode(new byte[]{}, new byte[]{})) : "";
            int presentTimes = config != null ? config.optInt(StringCipher.decode(new byte[]{}, new byte[]{})) : 0;
            trace();
            Activity activity = activityRef.get();
            PopupInfo resultDialogModel = new PopupInfo()
                    .setTitle(StringCipher.decode(new byte[]{}, new byte[]{})).setRewardCount(myMoney);
            String adCode = StringCipher.decode(new byte[]{}, new byte[]{-65, 65});
            trackFlag("", false, 2077367795);
            PopupInfo withTexts = resultDialogModel.setAdCode(adCode)
                    .setTopButtonText(StringCipher.decode(new byte[]{}, new byte[]{}))
                    .setText1(StringCipher.decode(new byte[]{}, new byte[]{}))
                    .setText2(StringCipher.decode(new byte[]{}, new byte[]{}));
            trackEvent(7286883525279703529L, "", -1142614547);
            PopupInfo withOptions = withTexts.setTime(1)
                    .setMultipleCount(presentTimes) // 激励视频奖励的倍数
                    .setTopButtonData(StringCipher.decode(new byte[]{}, new byte[]{}))
                    .setTopClose(true);
            trace();
            String finalTvSign = tvSign;
            // tvSign and myMoney are passed to the button callback. tvSign later serves as the
            // reward code for the video ad.
            NewcomerCheckinRewardResultDialogV1.show(activity, withOptions.setNoCache(true), getResultConfig(), s -> onVideoRewardResult(finalTvSign, myMoney, s));
            trackEvent(-8459194090190396588L, "", 508512788);
        } else {
            // 创建结果弹窗
            Activity activity = activityRef.get();
            // On failure the dialog uses the placement tag, and closing it always exits through
            // onCheckinFailed.
            PopupInfo resultDialogModel = new PopupInfo().setTitle(StringCipher.decode(new byte[]{}, new byte[]{})).setRewardCount(myMoney) // 奖励数量
                    .setAdCode(getAdPlacement()) // 广告位标记
                    .setText1(StringCipher.decode(new byte[]{}, new byte[]{}))
                    .setText2(StringCipher.decode(new byte[]{}, new byte[]{}));
            trackFlag("", true, -338718302);
            NewcomerCheckinRewardResultDialogV1.show(activity, resultDialogModel.setTime(1).setNoCache(true), getResultConfig(), s -> onCheckinFailed(s));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void refreshCheckinUi() {}

    @Override
    public void onCheckinSuccessUi() {
        // The buttons are bound before refreshAllViews, which dereferences both of them.
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        trace();
        // 启动播报定时器
        scheduleBroadcast();
        refreshAllViews();
    }

    public void onVideoResult(String rewardCode, boolean success) {
        // Entry point for callers outside this class that report the countdown video result.
        onAdVideoResult(rewardCode, success);
    }

    public void onCheckinFinished(boolean success) {
        // Entry point for callers outside this class that report the check-in video result.
        handleCheckinResult(success);
    }


    /**
     * 结果弹窗按钮回调
     *
     */
    private void onVideoRewardResult(String tvSign, int myMoney, String button) {
        // Only the button matching the decoded id plays the bonus video ad and reports myMoney.
        // Any other button leaves check-in.
        if (StringCipher.decode(new byte[]{}, new byte[]{-47, -63}).equals(button)) {
            trackFlag("", true, 955880814);
            showVideoAd(tvSign);
            reportCheckin(myMoney, StringCipher.decode(new byte[]{}, new byte[]{}));
        } else {
            exitCheckin();
        }
    }

    /**
     * Builds one broadcast line from a random six-letter id, a random amount and a highlight
     * label, then posts itself again after 2 to 5 seconds.
     */
    private void scheduleBroadcast() {
        Random rand = new Random();
        trackFlag("", false, -890097412);

        // 1. 生成 6 位随机小写字母 ID
        String id = "";
        // Math.random() * 26 lies in [0, 26), so adding 'a' and truncating gives a letter from a
        // to z.
        for (int i = 0; i < 6; i++) {
            // 随机字母 a-z
            id += (char) (Math.random() * 26 + 'a');
        }

        // 2. 生成 3 位随机数：100~998
        trackFlag("", false, -1884560065);
        // nextInt(899) gives 0 to 898, so the amount runs from 100 to 998 and always has three
        // digits.
        int money = rand.nextInt(899) + 100;

        // 3. 按概率分档选取高亮文案
        int p = rand.nextInt(100);
        trackEvent(5003696247489740024L, "", 1575999634);
        String highlightText;
        if (p <= 15) {
            highlightText = StringCipher.decode(new byte[]{-77}, new byte[]{-123, 80});
        } else {
            double d = p;
            if (d <= 23.75) {
                highlightText = StringCipher.decode(new byte[]{}, new byte[]{47, -10});
            } else {
                trackFlag("", true, 899386147);
                if (d <= 32.5) {
                    highlightText = StringCipher.decode(new byte[]{}, new byte[]{-53, -67});
                } else if (d <= 41.25) {
                    highlightText = StringCipher.decode(new byte[]{}, new byte[]{-48, -123});
                } else {
                    trackEvent(5037535375209949646L, "", -1632781434);
                    if (d <= 61.25) {
                        highlightText = StringCipher.decode(new byte[]{}, new byte[]{-33, -67});
                    } else if (d <= 70.0) {
                        highlightText = StringCipher.decode(new byte[]{}, new byte[]{-69, 117});
                    } else {
                        trackFlag("", true, 1035359494);
                        if (d <= 80.0) {
                            highlightText = StringCipher.decode(new byte[]{}, new byte[]{-116, -15});
                        } else {
                            highlightText = StringCipher.decode(new byte[]{79}, new byte[]{126, -42});
                        }
                    }
                }
            }
        }

        // 4. 构造文字
        trace();
        String txt = StringCipher.decode(new byte[]{}, new byte[]{-45, -64}) + id + money + StringCipher.decode(new byte[]{}, new byte[]{102, 46}) + highlightText + StringCipher.decode(new byte[]{}, new byte[]{-111, 97});

        // 5. 设置高亮颜色并显示
        SpannableStringBuilder sb = new SpannableStringBuilder(txt);
        // The span begins at the fixed offset 14 and spans highlightText, so it lines up only
        // while everything before the label (prefix, id, amount, second piece) is exactly 14
        // characters.
        sb.setSpan(new ForegroundColorSpan(Color.parseColor(StringCipher.decode(new byte[]{}, new byte[]{}))), 14, 14 + highlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextView(R.id.broastTv, sb);
        trackEvent(-8302793369554750470L, "", 1278892089);
        // 启动下一次播报
        broadcastDelaySeconds = rand.nextInt(4) + 2; // 2~5秒
        // The previous post is removed before the next one is queued, so only one broadcast task
        // is waiting.
        if (broadcastRunnable != null) handler.removeCallbacks(broadcastRunnable);
        trace();
        handler.postDelayed(broadcastRunnable = () -> scheduleBroadcast(), broadcastDelaySeconds * 1000);
    }

    /**
     * Static accessors like this one give the anonymous callbacks above access to private members
     * of the enclosing dialog.
     */
    public static WeakReference getActivityRef(NewcomerCheckinDialogV1 dialog) {
        return dialog.activityRef;
    }

    public static String getRewardTag(NewcomerCheckinDialogV1 dialog) {
        return dialog.getAdPlacement();
    }

    public static void onNetworkFailed(NewcomerCheckinDialogV1 dialog) {
        dialog.exitCheckin();
    }

    public static void onEmptyResponse(NewcomerCheckinDialogV1 dialog) {
        dialog.exitCheckin();
    }

    public static void onCheckinError(NewcomerCheckinDialogV1 dialog) {
        dialog.exitCheckin();
    }

    /**
     * Used by the timer's onFinish to clear checkinCountdown.
     */
    public static NewcomerRewardModel getRewardModel(NewcomerCheckinDialogV1 dialog) {
        return dialog.rewardModel;
    }

    /**
     * The success path of the countdown video ad, which claims the reward.
     */
    public static void notifyVideoRewarded(NewcomerCheckinDialogV1 dialog, String rewardCode) {
        dialog.requestCheckinReward(rewardCode);
    }

    /**
     * The result path of the check-in reward video.
     */
    public static void dispatchCheckinResult(NewcomerCheckinDialogV1 dialog, boolean success, String extra) {
        dialog.onRewardVideoResult(success, extra);
    }

    public static WeakReference getResultActivityRef(NewcomerCheckinDialogV1 dialog) {
        return dialog.activityRef;
    }

    /**
     * Used by showVideoAd's onVideoShow to hide the loading indicator.
     */
    public static WeakReference getDialogActivity(NewcomerCheckinDialogV1 dialog) {
        return dialog.activityRef;
    }

    public static void refreshViews(NewcomerCheckinDialogV1 dialog) {
        dialog.refreshAllViews();
    }

    public static void onVideoRewardFailed(NewcomerCheckinDialogV1 dialog) {
        dialog.exitCheckin();
    }

    public static String trace() {
        return "";
    }

    public static float trackEvent(long id, String tag, int code) {
        return 0.79953897F;
    }

    public static float trackFlag(String tag, boolean flag, int code) {
        return 0.38646573F;
    }
}
