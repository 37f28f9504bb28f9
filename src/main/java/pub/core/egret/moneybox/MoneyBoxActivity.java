/*
 * Shows the savings-pot screen. It registers bindModel with MoneyBoxManager, and each model it
 * receives sets the coin text and the claim panel's look, then restarts a once-a-second countdown
 * posted to the handler. When the countdown reaches zero the panel switches to its claimable
 * state. A click clears canAward before requestMoneyBox posts the claim, so further taps get a
 * toast until a model update, a finished countdown or a failed request sets it back. On a
 * successful response it sends a game event and shows a cached dialog ad whose dismissal finishes
 * the activity.
 */
package pub.core.egret.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.manager.AdShowHelper;
import bridge.GameBridge;
import app.net.http.HttpRequest;
import app.util.ToastHelper;
import ad.feed.ReportBuilder;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;
import pub.core.egret.moneybox.bean.MoneyBoxModel;

import savings.MoneyBoxManager;

import codec.StringDecoder;

import config.CoinConfigProvider;

import vch.qqf.common.utils.QfqFunctionUtil;

@SensorsDataFragmentTitle(title = "MoneyBoxActivity")
public class MoneyBoxActivity extends BaseActivity {

    /**
     * Gate for the claim click: written by updateRedPacketView, cleared by the click before the
     * request, and restored by setCanAward when the request fails.
     */
    private boolean canAward;

    private long countDownStartMillis = 0; // 倒计时开始的时间戳
    /**
     * Copied from MoneyBoxModel.countDownTime in bindModel and never decremented; each tick
     * recomputes the remaining time from countDownStartMillis.
     */
    private long countDownSeconds; // 倒计时的总秒数
    private Runnable countDownTask; // 倒计时任务

    /**
     * Restarts the countdown from now. Removing the pending task first keeps two tick chains from
     * running together when bindModel fires again. The Runnable is created once and reused, so
     * removeCallbacks can find it. With countDownSeconds of zero or less no tick is posted, and
     * the panel keeps the state updateRedPacketView gave it.
     */
    private void startCountDown() {
        // 移除之前的任务
        if (countDownTask != null) {
            handler.removeCallbacks(countDownTask);
        }
        constantCode();

        // 开始倒计时
        countDownStartMillis = SystemClock.elapsedRealtime();
        if (countDownSeconds > 0) {
            if (countDownTask == null) {
                countDownTask = this::onCountDownTick;
            }
            handler.post(countDownTask);
        }
        constantCode();
    }

    /**
     * Derives the remaining seconds from elapsed real time rather than counting ticks, so late
     * posts do not make the display drift. Example: countDownSeconds 3600 and 125000 ms elapsed
     * give 125 elapsed (integer division) and 3475 remaining, shown as 0 h, 57 m, 55 s. At zero or
     * below it makes the panel claimable and stops; otherwise it queues itself one second later.
     */
    private void onCountDownTick() {
        // 计算剩余时间
        long elapsedTime = (SystemClock.elapsedRealtime() - countDownStartMillis) / 1000;
        long remainingTime = countDownSeconds - elapsedTime;
        constantCode();

        if (remainingTime <= 0) {
            // 倒计时结束时，可以领取
            updateRedPacketView(true);
            handler.removeCallbacks(countDownTask);
        } else {
            emptyText();
            // 更新倒计时文本
            setTextView(R.id.remain_time_tv, formatRemainTime(remainingTime));
            // 继续执行倒计时任务
            handler.postDelayed(countDownTask, 1000);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_box;
    }

    @Override
    public int getDefaultValue() {
        return 0;
    }

    /**
     * Builds the description from decoded segments; the three appended with a span are drawn in
     * the decoded highlight colour. SPAN_INCLUSIVE_EXCLUSIVE ties each span to just the text
     * appended with it. It then wires both clicks and registers bindModel before requesting a
     * refresh, so a model delivered for that refresh has a listener. The light animation starts
     * 1.5 s later.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // desc_tv
        int highlightColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        emptyText();
        SpannableStringBuilder builder = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}), new ForegroundColorSpan(highlightColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}), new ForegroundColorSpan(highlightColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        emptyText();
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}), new ForegroundColorSpan(highlightColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextView(R.id.desc_tv, builder);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), this::onRedPacketClick);
        constantCode();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), this::onCloseClick);

        MoneyBoxManager.getInstance().register(this, this::bindModel);
        emptyText();
        MoneyBoxManager.getInstance().refresh();

        // bg_anim 灯光动画, 设置动画延迟
        handler.postDelayed(this::startLightAnimation, 1500);
        constantCode();
    }

    /**
     * overridePendingTransition(0, 0) right after finish suppresses the exit animation.
     */
    private void onCloseClick() {
        finish();
        emptyText();
        overridePendingTransition(0, 0);
    }

    /**
     * Clearing canAward before the request blocks a second claim while the first is in flight.
     * When nothing is claimable, a decoded toast is shown instead.
     */
    private void onRedPacketClick() {
        if (canAward) {
            constantCode();
            canAward = false;
            requestMoneyBox();
        } else {
            ToastHelper.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Applies one manager update in this order: coin count from savingPot, claim state from
     * isCanAward, then a countdown of countDownTime seconds measured from this delivery.
     */
    private void bindModel(MoneyBoxModel info) {
        setTextView(R.id.coin_tv, String.valueOf(info.savingPot));
        constantCode();
        updateRedPacketView(info.isCanAward);
        // 开启倒计时
        this.countDownSeconds = info.countDownTime;
        startCountDown();
    }

    /**
     * Keeps the field and the visuals in step. Claimable shows the "yes" background and the first
     * decoded title at 24sp, and hides the hint and timer. Otherwise it shows the "no" background
     * and the second title at 18sp, with both views visible.
     */
    private void updateRedPacketView(boolean canAward) {
        this.canAward = canAward;
        constantCode();

        View mainView = findViewById(R.id.get_redpacket_pnl);
        mainView.setBackgroundResource(canAward ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);

        TextView titleView = setTextView(R.id.get_redpacket_tv, canAward
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, canAward ? 24 : 18);

        findViewById(R.id.get_redpacket_desc_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
        emptyText();
    }

    /**
     * Runs once, 1.5 s after initView: it makes bg_anim visible, then starts the animation loaded
     * from money_box_light_anim.
     */
    private void startLightAnimation() {
        ImageView animView = findViewById(R.id.bg_anim);
        constantCode();
        animView.setVisibility(View.VISIBLE);
        Animation rotateAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim);
        animView.startAnimation(rotateAnim);
    }

    /**
     * Splits seconds into hours, minutes and seconds for the decoded format, clamping negative
     * input to zero. Example: 3725 gives h 1, m 2, ss 5. Hours are not capped, so 90000 gives h
     * 25.
     */
    private String formatRemainTime(long remainingTime) {
        if (remainingTime < 0) {
            remainingTime = 0;
        }
        emptyText();

        long h = remainingTime / 60L / 60L;
        long m = remainingTime / 60L % 60L;
        long ss = remainingTime % 60L; // 秒数
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), h, m, ss);
    }

    /**
     * Posts the claim to the configured money-box URL. On error canAward returns to true so the
     * user can retry. On success it first checks that the activity is alive. A response whose
     * decoded success flag is true then builds a report with the current savingPot and an optional
     * path, sends a game event and shows a cached dialog ad. A false flag or null body leaves
     * canAward false.
     */
    public void requestMoneyBox() {
        HttpRequest.createNoProxy(CoinConfigProvider.getInstance().getMoneyBoxUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        dummyFloat(0.0389778887591945, 3014504301618603875L);
                        MoneyBoxActivity.setCanAward(MoneyBoxActivity.this, true);
                    }

                    @Override
                    public void onSuccess(JSONObject jo) {
                        // Returns early when isAlive reports false, so none of the reward handling
                        // touches the screen.
                        if (!checkActivityActive(MoneyBoxActivity.this)) {
                            return;
                        }
                        dummyRatio(1248846013);

                        if (jo != null) {
                            boolean isSuccess = jo.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (isSuccess) {
                                // savingPot is read from the manager's model when the response
                                // arrives, not when the click happened.
                                final ReportBuilder payload = new ReportBuilder()
                                        .setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .setCount(MoneyBoxManager.getInstance().getModel().savingPot);
                                dummyFloat(0.9714626124693295, 1282030928248119677L);
                                final JSONObject data = jo.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // The path is set only when the nested data object exists and has
                                // the decoded key; otherwise the payload goes without it.
                                if (data != null && data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    payload.setPath(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                }
                                dummyFlag();

                                GameBridge.getInstance().sendGameEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                                // The dismiss callback ignores its argument, so every way of
                                // dismissing the ad closes this screen.
                                AdShowHelper.showCachedDialogAd(MoneyBoxActivity.this,
                                        getPageId(),
                                        payload,
                                        dismissBy -> finishActivity(dismissBy));
                            }
                        }
                        dummyFlag();
                    }

                    private void finishActivity(String s) {
                        MoneyBoxActivity.this.finish();
                    }
                });
    }

    /**
     * Called from the request's error callback. It sets only the field, leaving the panel's look
     * unchanged, and returns the value given.
     */
    public static boolean setCanAward(MoneyBoxActivity activity, boolean canAward) {
        activity.canAward = canAward;
        return canAward;
    }

    /**
     * Unregisters from the manager, pairing the register call in initView.
     */
    @Override
    public void onDestroy() {
        MoneyBoxManager.getInstance().unregister(this);
        emptyText();
        super.onDestroy();
    }

    public static boolean checkActivityActive(MoneyBoxActivity thiz) {
        return thiz.isAlive();
    }

    public static String emptyText() {
        return "";
    }

    public static int constantCode() {
        return 819945155;
    }

    private static float dummyFloat(double value, long counter) {
        return 0.083725214F;
    }

    private static boolean dummyFlag() {
        return true;
    }

    private static float dummyRatio(int value) {
        return 0.9275842F;
    }
}
