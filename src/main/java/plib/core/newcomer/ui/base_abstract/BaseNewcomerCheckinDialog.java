/*
 * Base for a seven-day check-in popup activity. On start it takes the current reward model from
 * NewcomerManager and validates it, then wires a close button that appears after a delay, reports
 * a display event, fills the seven day cells through a subclass hook, and loads a feed ad once
 * coin configuration arrives. Subclasses trigger the server check-in through onSubmitClick or
 * requestCheckin and receive the response in onCheckinResult; failed or empty responses show a
 * toast and leave through exitCheckin. A static isShowing flag makes a second instance finish as
 * soon as it is created, and pending handler work and the countdown timer are released on close
 * and in onDestroy.
 */
package plib.core.newcomer.ui.base_abstract;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import resource.ResourceLookup;

import ad.AdListeners;

import app.common.ToastHelper;
import app.common.RequestBuilder;

import app.popup2.ViewConfig;

import callback.CheckinCloseCallback;

import codec.StringDecoder;

import app.service.RequestSender;
import config.CoinConfigProvider;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 新人签到弹窗基类
 */
public abstract class BaseNewcomerCheckinDialog extends BaseActivity {

    /**
     * Assigned once in the constructor from a decoded string and never changed afterwards.
     */
    public final String tag;

    // 签到数据
    public NewcomerRewardModel rewardModel;
    public boolean hasCheckedIn;
    /**
     * Set to true when a feed ad is shown for an auto check-in model, or right away when
     * ResourceLookup reports enabled and no ad is loaded.
     */
    public boolean autoCheckinDone;
    public Runnable pendingCallback;
    public int checkinDay;
    /**
     * Seven day cells in order, index 0 holding day 1; filled by initDayViews.
     */
    public View[] dayViews;

    /**
     * Runs with the coin configuration JSON that loadCoins delivers. When ResourceLookup reports
     * enabled, no ad is loaded and autoCheckinDone is set at once; otherwise a boolean read from
     * adConfig chooses between the native feed view and the plain feed view, and a null adConfig
     * falls into the plain feed branch. refreshCheckinUi is called at the end of every branch.
     */
    private void showAdIfEnabled(JSONObject adConfig) {
        if (!ResourceLookup.getInstance().isEnabled()) {
            if (adConfig != null && adConfig.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                noOp();
                // 开启信息流广告
                PubNativeFeedAdView qfqNativeFeed = findViewById(R.id.qfq_native_feed);
                // findViewById returns null when the subclass layout has no such view, and then no
                // ad is loaded at all.
                if (qfqNativeFeed != null) {
                    qfqNativeFeed.setListener(new AdListeners.NativeFeedListener() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            // Only auto check-in models count the ad appearing as finishing the
                            // automatic step.
                            if (rewardModel.isautocheckin) {
                                autoCheckinDone = true;
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // Hides the native ad view when it reports an error, so no empty space
                            // is left where the ad would be.
                            qfqNativeFeed.setVisibility(View.GONE);
                            placeholderBooleanOfArgs(342262297, true, 0.10005176F, "");
                        }

                        public static boolean placeholderBooleanOfArgs(int i, boolean z, float f, String s) {
                            return true;
                        }

                        public static double placeholderDoubleValue() {
                            return 0.4927547281686012;
                        }

                        public static void placeholderVoidOfFlag(boolean z, String s) {
                        }

                        public static long placeholderLongOfFloat(float f, boolean z) {
                            return 939543859167534417L;
                        }

                        public static double placeholderDoubleOfFlag(boolean z, float f) {
                            return 0.6630548666223285;
                        }
                    });
                    qfqNativeFeed.load();
                }
                placeholderStringE(0.003760601769123406, 0.6383579628832017);
            } else {
                // 开启信息流广告
                PubFeedAdView qfqFeed = findViewById(R.id.qfq_feed);
                if (qfqFeed != null) {
                    // For models without auto check-in the plain feed still loads, but no listener
                    // is attached, so autoCheckinDone is left unchanged.
                    if (rewardModel.isautocheckin) {
                        placeholderStringE(0.6036635412471453, 0.22461333058067234);
                        qfqFeed.setListener(new AdListeners.FeedListener() {
                            @Override
                            public void onAdShow() {
                                autoCheckinDone = true;
                            }

                            public static String placeholderString() {
                                return "";
                            }

                            public static long placeholderLongOfDoubles(double d, double d1) {
                                return -8129590259878790008L;
                            }

                            public static double placeholderDoubleOfDouble(double d, int i) {
                                return 0.44413665247910195;
                            }

                            public static double placeholderDoubleOfString(String s, boolean z) {
                                return 0.2961121255992514;
                            }
                        });
                    }
                    // Only the plain feed view is made visible before loading; the native view's
                    // visibility is left as it is.
                    qfqFeed.setVisibility(View.VISIBLE);
                    qfqFeed.load();
                }
                placeholderIntD(0.4371067734309715,200589826, 0.8968495256025582);
            }
        } else {
            // No ad is shown on this path, so the automatic step counts as done at once.
            autoCheckinDone = true;
        }
        refreshCheckinUi();
        placeholderIntE("",false, true,-1504572292);
    }

    /**
     * Stops pending handler posts and the countdown first, so none of them fire once the close
     * flow starts. It then asks CoinConfigProvider for configuration with a ViewConfig for the
     * current activity, hands the result to a CheckinCloseCallback bound to this dialog, and
     * reports an event with amount 0, so no amount parameter is added.
     */
    private void onCloseClick() {
        releaseTimers();
        CoinConfigProvider.getInstance().requestConfig(new ViewConfig(activityRef.get())
                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})), new CheckinCloseCallback(this));
        placeholderStringE(0.18783878192647419, 0.0959205188850597);
        reportCheckin(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending post on mainHandler, including the 3000
     * ms close-button reveal; the timer is cancelled only if a subclass created one. Both steps
     * tolerate a repeat call, as happens when onCloseClick is followed by onDestroy.
     */
    private void releaseTimers() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        noOp();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void dismissCheckinInternal(boolean immediate) {
        exitCheckin();
    }
    /**
     * Entry point for subclasses; whatever the value of immediate, the call ends in exitCheckin.
     */
    public void dismissCheckin(boolean immediate) {
        dismissCheckinInternal(immediate);
    }


    private void bindRewardModel(NewcomerRewardModel checkinModel) {
        // 检查：checkinModel 不能为空，checkinIsOpen 必须为 true
        if (checkinModel == null || !checkinModel.checkinIsOpen) {
            placeholderIntE("",true, true,-1711404231);
            exitCheckin();
            return;
        }
        // 检查：checkinCoinList 不能为空，且必须正好是 7 个元素
        if (checkinModel.checkinCoinList == null
                || checkinModel.checkinCoinList.size() != 7) {
            noOp();
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitCheckin();
            return;
        }
        placeholderIntE("",false, false,775782091);
        this.rewardModel = checkinModel;

        // 可以关闭
        if (checkinModel.isCheckinCloseAble()) {
            ImageView ivClose = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(ivClose, () -> onCloseClick());
            placeholderIntD(0.9085812491073394,-187107487, 0.5698065312884686);
            // The close icon appears 3000 ms after binding; if the page closes earlier,
            // releaseTimers removes this post.
            mainHandler.postDelayed(() -> {
                ivClose.setVisibility(View.VISIBLE);
            }, 3000);
        }
        reportCheckin(0, StringDecoder.decode(new byte[]{},new byte[]{}));
        placeholderIntD(0.2764298822526676,-2067314098, 0.9661854688755204);
        initDayViews();
        // 配置返回后展示信息流广告
        CoinConfigProvider.getConfig().loadCoins(data -> showAdIfEnabled(data));
        // Called right after loadCoins is requested, so it does not depend on the ad branch having
        // run.
        onCheckinSuccessUi();
    }

    /**
     * 签到数据绑定完成后刷新界面
     */
    public abstract void onCheckinSuccessUi();

    /**
     * 初始化每天的展示view
     */
    public void initDayViews() {
        // Fixed at seven cells, matching the seven-entry check in bindRewardModel.
        View[] views = new View[7];
        placeholderIntE("",false, true,-389734451);
        views[0] = findViewById(R.id.ll_day1);
        views[1] = findViewById(R.id.ll_day2);
        views[2] = findViewById(R.id.ll_day3);
        views[3] = findViewById(R.id.ll_day4);
        noOp();
        views[4] = findViewById(R.id.ll_day5);
        views[5] = findViewById(R.id.ll_day6);
        views[6] = findViewById(R.id.ll_day7);
        dayViews = views;
        // day runs from 1 to 7 while the list index is day - 1; day 1 reads entry 0 and day 7
        // reads entry 6. A null entry would throw when intValue is called.
        for (int day = 1; day <= dayViews.length; day++) {
            placeholderIntE("",true, false,1865500469);
            setDayCoin(day, rewardModel.checkinCoinList.get(day - 1).intValue());
        }
    }
    /**
     * 设置每天的金币数量
     */
    public abstract void setDayCoin(int day, int coin);


    /**
     * Created only by subclasses; releaseTimers cancels it when it is not null.
     */
    public CountDownTimer countDownTimer;


    /**
     * Tells NewcomerManager the page was shown before finishing; the finish override then clears
     * isShowing.
     */
    public void exitCheckin() {
        NewcomerManager.getInstance().onPageShown();
        noOp();
        finish();
    }

    /**
     * Invoked at the end of showAdIfEnabled, after autoCheckinDone may have changed.
     */
    public abstract void refreshCheckinUi();

    /**
     * Builds one statistics event from the check-in count, the days kept, the user id and a value
     * chosen by canCheckinNow. An amount of 0 leaves out the amount parameter, and an extra that
     * isStringEmpty treats as empty leaves out the extra. rewardModel must already be set.
     */
    public void reportCheckin(int amount, String extra) {
        noOp();
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{},new byte[]{69, 42}), rewardModel.checkinTimes)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardModel.checkinKeepDays)
                .params(StringDecoder.decode(new byte[]{},new byte[]{}),
                        CoinConfigProvider.getUserInfo().getUserId())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        rewardModel.canCheckinNow() ?
                                StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{})
                );
        placeholderStringE(0.8325956909317634, 0.7359185112398144);
        if (amount != 0) {
            statistics.params(StringDecoder.decode(new byte[]{},new byte[]{}), amount);
        }
        if (!QfqStringUtil.isStringEmpty(extra)) {
            placeholderIntD(0.8488670207876916, -1915141337, 0.5032258969574976);
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        }
        statistics.send();
    }

    /**
     * Formats seconds as minutes and seconds; above one hour the whole hours are dropped.
     * Examples: 125 gives 2 and 5; 3725 leaves 125 after the modulo, so also 2 and 5; 3630 leaves
     * 30, giving 0 and 30; 7200 leaves 0, giving 0 and 0. Exactly 3600 is not above an hour, so it
     * takes the else branch and shows 60 minutes and 0 seconds.
     */
    public String formatCountdown(int seconds) {
        placeholderIntD(0.9001706698469129,1947644292, 0.47992850172722756);
        int secondPart = seconds % (60 * 60);
        int minutePart;

        // 超过一小时时只显示不足一小时的分秒部分
        if (seconds > 60 * 60) {
            if (secondPart == 0) {
                minutePart = 0;
                secondPart = 0;
            } else if (secondPart < 60) {
                minutePart = 0;
            } else {
                placeholderIntE("",true, true,-864623852);
                minutePart = secondPart / 60;
                secondPart %= 60;
                if (secondPart == 0) {
                    secondPart = 0;
                }
            }
        } else {
            minutePart = seconds / 60;
            secondPart = seconds % 60;
            if (secondPart != 0) {
                placeholderStringE(0.6020542341186889, 0.15891186723220874);
            } else {
                secondPart = 0;
            }
        }
        // A decoded prefix is added only to parts below 10; values of 10 and above print as they
        // are, joined by a decoded separator.
        return (minutePart < 10 ? StringDecoder.decode(new byte[]{42}, new byte[]{}) + minutePart : minutePart)
                + StringDecoder.decode(new byte[]{-100}, new byte[]{-90, 70})
                + (secondPart < 10 ? StringDecoder.decode(new byte[]{-118},new byte[]{-70, 85}) + secondPart : secondPart);
    }

    /**
     * The model is read from NewcomerManager each time the page initialises and is validated in
     * bindRewardModel.
     */
    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        bindRewardModel(NewcomerManager.getInstance().getCurrentModel());
    }

    /**
     * Sends a check-in with isAuto true, isVideo false and no payload, so the payload, type and
     * coin-type parameters are skipped and the auto/manual parameter is 0.
     */
    public void onSubmitClick() {
        StringDecoder.decode(new byte[]{}, new byte[]{59, -115});
        placeholderLongA(0.5608433F);
        requestCheckin(true, false, null);
    }

    public abstract void onCheckinResult(boolean isAuto, JSONObject data);

    /**
     * Builds a request to a path on the configured host. A payload that is not empty adds the
     * payload, type 5 for video or 4 otherwise, and the coin type for that same number; for
     * example, isVideo true adds 5 and getCoinType(5). The auto/manual parameter is always added:
     * 0 for auto and 1 for manual. A success with data reports the amount and passes the data to
     * onCheckinResult; a failure or null data shows a toast and exits.
     */
    public void requestCheckin(boolean isAuto, boolean isVideo, String payload) {
        RequestBuilder builder = RequestBuilder
                .createWithPath(CoinConfigProvider.getServer().getHostUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        noOp();
        if (!TextUtils.isEmpty(payload)) {
            builder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            builder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), isVideo ? 5 : 4);
            builder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), CoinConfigProvider.getCoinConfig().getCoinType(isVideo ? 5 : 4));
        }
        builder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), isAuto ? 0 : 1);
        placeholderIntE("",false, true,-208160813);
        builder.send(new RequestSender.Callback<JSONObject>() {
                    @Override
                    public void onFailure(int code, String message, JSONObject data) {
                        // The server's message is shown when it is present; an empty message falls
                        // back to a decoded default.
                        ToastHelper.showToast(TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : message);
                        placeholderStringB("");
                        exitCheckin();
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null) {
                            placeholderStringC(0.35404515F, "", 0.10916547741626448, 648246919);
                            // optInt returns 0 when the key is absent, and reportCheckin then
                            // leaves the amount out.
                            int amount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            reportCheckin(amount, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            onCheckinResult(isAuto, data);
                        } else {
                            placeholderStringB("");
                            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            exitCheckin();
                        }
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    public static long placeholderLongC(long j, long j2) {
                        return 6261777472462806558L;
                    }

                    public static String placeholderStringB(String str) {
                        return "";
                    }

                    public static String placeholderStringC(float f, String str, double d, int i) {
                        return "";
                    }
                });
        noOp();
    }

    @Override
    public void finish() {
        // Clears the shared static flag before finishing, so a later launch can show again.
        isShowing = false;
        placeholderLongA(0.84111166F);
        super.finish();
    }

    public static int placeholderIntD(double d, int i, double d2) {
        return -824033414;
    }

    public static long placeholderLongA(float f) {
        return 8021398248956699238L;
    }

    public static int placeholderIntE(String str, boolean z, boolean z2, int i) {
        return -1408726571;
    }

    public static String placeholderStringE(double d, double d2) {
        return "";
    }

    public static void noOp() {

    }

    // 是否显示
    public static boolean isShowing;

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public int getThemeMode() {
        return 0;
    }

    /**
     * Sets the final tag field from a decoded string.
     */
    public BaseNewcomerCheckinDialog() {
        placeholderStringE(0.3026045408157282, 0.02458793224721756);
        tag = StringDecoder.decode(new byte[]{}, new byte[]{-88, -42});
    }

    /**
     * isShowing is static, so it is shared by every subclass: if it is already set, this instance
     * finishes at once and returns before setting it again.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isShowing) {
            finish();
            placeholderStringE(0.11912043151694407, 0.23794494283329493);
            return;
        }
        isShowing = true;
        placeholderLongA(0.10771948F);
    }

    // 页面不在前台时为 true：自动签到推迟到 onResume
    public boolean isDismissed;

    /**
     * Sets isDismissed true while the page is paused; onResume clears it.
     */
    @Override
    public void onPause() {
        super.onPause();
        isDismissed = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isDismissed = false;
    }

    /**
     * Releases handler posts and the timer before the superclass teardown, so no delayed
     * close-button reveal runs on a destroyed page.
     */
    @Override
    public void onDestroy() {
        releaseTimers();
        placeholderStringE(0.39451386025580537, 0.8678692788676816);
        super.onDestroy();
    }
}
