/*
 * Shows the newcomer check-in reward result. The launchers put an amount and a unit into the
 * intent, and initView reads them back, fills the texts, and may load a feed ad and show an ad. A
 * countdown task ticks once a second on the countdown field. At zero it switches the action button
 * to its collect state and reveals the close icon, which forwards its click to that button. The
 * button then either requests a reward video, whose listener ends the page through onAdResult, or
 * finishes directly.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;

import app.reward.ui.CheckinVideoAdListener;

import resource.ResourceLookup;

import app.popup2.ViewConfig;

import crypt.StringCrypt;

import config.CoinConfigProvider;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人签到结果弹窗。
 */
public class NewcomerCheckinResultDialog extends BaseActivity {
    /**
     * Set by initView from the intent and lowered by the countdown task on each tick; once it
     * reaches zero the task stops rescheduling itself.
     */
    private int countdown; // 倒计时秒数

    /**
     * 倒计时任务，奖励视频结束后由 CheckinVideoAdListener 回调 onAdResult
     */
    public abstract static class CountdownTask implements Runnable {
        /**
         * The task passes itself to CheckinVideoAdListener, so the video result comes back through
         * this method; the implementation below finishes the page whatever arguments arrive.
         */
        public abstract void onAdResult(boolean autoClose, String title);
    }

    /**
     * 启动新人签到结果页面
     *
     * @param activity Activity
     * @param money    金额
     * @param unit     单位
     */
    public static void startWithReward(Activity activity, String money, String unit) {
        Intent intent = new Intent(activity, NewcomerCheckinResultDialog.class);
        // The amount goes under this key and the unit under a second decrypted key; initView reads
        // both back with keys decrypted the same way.
        String moneyKey = StringCrypt.decrypt(new byte[]{}, new byte[]{-58, 11});
        activity.startActivity(intent.putExtra(moneyKey, money)
                .putExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}), unit));
    }

    /**
     * 启动新人签到结果页面
     *
     * @param activity Activity
     * @param money    金额
     */
    public static void start(Activity activity, String money) {
        // Delegates with a unit produced by the decryption helper instead of one from the caller.
        startWithReward(activity, money, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 结束 Activity
     */
    @Override
    public void finish() {
        super.finish();
        // Runs after the base finish, so every path that ends this page, direct or through the
        // video callback, reports to the manager.
        NewcomerManager.getInstance().onPageShown();
    }

    /**
     * 初始化页面
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        String money = getIntent().getStringExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        String unit = getIntent().getStringExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        NewcomerRewardModel model = NewcomerManager.getInstance().getCurrentModel();
        // && binds before ||, so this is true when the current model exists with checkinCloseAD
        // set, or when the close-ad flag is enabled; a null model rules out only the first part.
        boolean autoClose = model != null && model.checkinCloseAD || ResourceLookup.getInstance().isCloseAdEnabled();
        // Falls back to 1 when the extra is absent, giving a one-second countdown.
        countdown = getIntent().getIntExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 1);
        setTextView(R.id.tv_money, money);
        setTextView(R.id.tv_unit, unit);
        // 显示奖励说明
        setTextView(R.id.tv_desc, String.format(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                Integer.valueOf(CoinConfigProvider.getConfig().getCoinCount()),
                Double.valueOf(CoinConfigProvider.getConfig().getCashValue())));
        ImageView button = findViewById(R.id.btn_action);
        // 倒计时结束后显示领取按钮
        if (countdown > 0) {
            final TextView tvCountdown = findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            tvCountdown.post(new CountdownTask() {
                private void onCloseClick(boolean autoClose) {
                    // With autoClose the page stays open and requests a coin reward through the
                    // video flow; the listener holds this task, so its onAdResult ends the page.
                    if (autoClose) {
                        // 请求奖励视频
                        CoinConfigProvider.getCoinService().requestCoin(new ViewConfig((Activity) activityRef.get())
                                .setTitle(StringCrypt.decrypt(new byte[]{}, new byte[]{})).setAnimated(false),
                                new CheckinVideoAdListener(this));
                    } else {
                        finish();
                    }
                }

                private void onFailure(boolean autoClose, String title) {
                    finish();
                }

                @Override
                public void run() {
                    if (countdown > 0) {
                        // The post-decrement shows the current value, then lowers it. With
                        // countdown 1, the first tick shows 1 and sets 0, and the tick one second
                        // later takes the else branch.
                        tvCountdown.setText(String.format(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                                Integer.valueOf(countdown--)));
                        // The first tick was queued through the countdown view's post; later ticks
                        // reschedule through the handler every second.
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        button.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        // The click handler is attached only here, after the countdown ends, and
                        // uses the autoClose computed in initView.
                        QfqFunctionUtil.setClickEvent(button, () -> onCloseClick(autoClose));
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                // 奖励视频结束后的回调
                public void onAdResult(boolean autoClose, String title) {
                    onFailure(autoClose, title);
                }
            });
        }
        // 关闭按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> button.performClick());
        // The feed ad loads unless the resource lookup disables it, whatever autoClose is.
        if (!ResourceLookup.getInstance().isFeedDisabled()) {
            // 信息流广告
            ((PubFeedAdView) findViewById(R.id.qfq_feed)).loadAd(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        // 需要时展示广告
        if (autoClose) {
            // The same condition that sends the button to the reward video also shows this ad on
            // entry.
            CoinConfigProvider.getAdManager().showAd(activityRef.get(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public int getMenuResId() {
        return 0;
    }
}
