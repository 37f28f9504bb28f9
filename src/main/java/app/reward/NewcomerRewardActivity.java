/*
 * Shows a one-time-style reward screen whose data comes from a shared repository value, and ends
 * by handing the reward amount and unit back to the caller as an activity result. onCreate reads
 * the config, records whether this is the first launch, formats the amount, starts the ad loads
 * and button pulse, and may start an auto countdown. Each exit path (countdown end, action click,
 * close button) calls finish with RESULT_OK, and the pending countdown posts are cleared in
 * onDestroy. Back navigation is swallowed, so the user can leave only through those paths.
 */
package app.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.R;
import app.ads.manager.AdShowHelper;
import app.reward.model.RewardConfig;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import ad.feed.BaseAdHandler;

import app.util.AdHelper;
import app.util.WindowUtils;

import codec.StringDecoder;

import app.coin.AppViewModels;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preference key for the first-launch flag read and cleared in onCreate.
     */
    private static final String prefKey = StringDecoder.decode(new byte[]{},
            new byte[]{50, 124});
    /**
     * Created in the constructor, so it posts to the thread that builds the activity; it drives
     * the countdown ticks.
     */
    private final Handler handler;
    private RewardConfig rewardInfo;
    private ViewGroup adContainer;
    private TextView actionTv;
    private boolean isFirstOpen;

    public NewcomerRewardActivity() {
        handler = new Handler();
    }

    /**
     * Re-posts itself once per second with countdown minus one until it reaches zero, then
     * finishes as an ad reward; for example, 3 shows three ticks and finishes about 3 seconds
     * later.
     */
    private void startCountdown(float ppValue, String unit, int countdown) {
        if (countdown == 0) {
            actionTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishWithReward(true, ppValue, unit);
        } else {
            actionTv.setText(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
            handler.postDelayed(() -> startCountdown(ppValue, unit, countdown - 1), 1000);
        }
    }

    /**
     * Sends one statistics event carrying the raw reward, the first-launch flag and the given type
     * string.
     */
    private void sendRewardStatistics(int ppValue, String type) {
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), ppValue)
                .params(StringDecoder.decode(new byte[]{}
                        , new byte[]{-9, 14}), isFirstOpen)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), type)
                .send();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the status bar color is in place before the layout is
        // inflated.
        WindowUtils.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        rewardInfo = (RewardConfig) AppViewModels.getInstance().getRepositoryData().getValue();
        // With no config there is nothing to show, so the screen closes at once with no transition
        // animation.
        if (rewardInfo == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // Defaults to true and is then stored as false, so only the very first launch reports
        // true.
        isFirstOpen = QfqPreferencesUtil.getBoolean(this, prefKey, true);
        if (isFirstOpen) {
            QfqPreferencesUtil.putBoolean(this, prefKey, false);
        }

        sendRewardStatistics(rewardInfo.getFirstReward(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        adContainer = findViewById(R.id.ad_container);
        AdShowHelper.loadBannerIntoGroup(this, adContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), new BaseAdHandler() {
            @Override
            public void onAdShow() {
                // The white background is applied only once a banner actually shows, so an empty
                // container stays unstyled.
                adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });

        TextView tvTotal = findViewById(R.id.tv_content);
        float ppTotal = rewardInfo.getFirstReward();
        String pp = StringDecoder.decode(new byte[]{}, new byte[]{-8, 5});
        SpannableStringBuilder valueSpan = new SpannableStringBuilder();
        // Strictly greater, so exactly 10000 stays in the plain branch; for example, 25000 becomes
        // 2.5 with the alternate unit.
        if (ppTotal > 10000) {
            // Large rewards are shown (and passed on) in units of ten thousand
            ppTotal = ppTotal / 10000;
            String value = String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), ppTotal);
            pp = StringDecoder.decode(new byte[]{}, new byte[]{-29, -20});
            valueSpan.append(value).append(pp, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // Amounts up to 10000 are shown as whole numbers, truncating any fraction.
            valueSpan.append(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), (int) ppTotal)).append(pp, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvTotal.setText(valueSpan);

        // Final copies so the lambdas below can capture the possibly scaled value and matching
        // unit.
        final float ppValue = ppTotal;
        final String ppUnit = pp;

        TextView tvTips = findViewById(R.id.tv_tips);
        tvTips.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_tips)));
        TextView tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_desc)));

        actionTv = findViewById(R.id.tv_action);
        actionTv.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_btn)));


        View actionRoot = findViewById(R.id.ll_action);
        QfqFunctionUtil.setClickEvent(actionRoot, () -> onActionClick(ppValue, ppUnit));
        int defaultDuration = 500;
        // Scales 1 to 1.1 around the view's center every 500 ms, reversing forever, which gives
        // the button a steady pulse.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1,
                1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(defaultDuration);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        actionRoot.startAnimation(scaleAnimation);

        if (rewardInfo.isAutoGetVideo()) {
            startCountdown(ppValue, ppUnit, rewardInfo.getCountdown());
        }

        boolean showFullScreenVideo = rewardInfo != null && rewardInfo.isShowFullScreenVideo();

        // A full-screen ad is loaded only when none is already held; otherwise, when that ad is
        // off and the other one is not enabled, the other ad is preloaded.
        if (showFullScreenVideo && !AdHelper.hasAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdHelper.loadAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (!showFullScreenVideo && !AdHelper.isAdEnabled(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdHelper.preloadAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        findViewById(R.id.iv_close).setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);
    }

    /**
     * Ad-triggered and click-triggered finishes differ only in the type string sent to statistics;
     * the statistics use the unscaled reward, while the result carries the scaled value and unit.
     */
    private void finishWithReward(boolean isAd, float ppValue, String ppUnit) {
        String rewardType = isAd ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{-98, 21})),
                StandardCharsets.UTF_8) : StringDecoder.decode(
                new byte[]{}
                , new byte[]{70, -12});
        sendRewardStatistics(rewardInfo.getFirstReward(), rewardType);
        Intent data = new Intent();
        data.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ppValue);
        data.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ppUnit);
        setResult(Activity.RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Also returns RESULT_OK, so the caller must tell a close from a reward by the extras rather
     * than by the result code.
     */
    private void closeDialog() {
        Intent data = new Intent();
        data.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        setResult(Activity.RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * A manual tap counts as a non-ad reward.
     */
    private void onActionClick(float ppValue, String ppUnit) {
        finishWithReward(false, ppValue, ppUnit);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public void onDestroy() {
        // Drops any pending countdown tick so finishWithReward cannot run after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key here as well as in onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
