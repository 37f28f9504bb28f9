/*
 * Runs a newcomer check-in dialog: it draws the per-day reward strip, runs the check-in
 * countdowns, and starts a check-in either through a rewarded video or through a direct submit.
 * Clicks, the auto countdown and onResume all go through scheduleCheckin, which throttles
 * showCheckinMessage. showCheckinMessage reports the attempt and then either shows a video ad or
 * submits. Ad responses come back through handleCheckinResult into the base class's
 * requestCheckin, and onCheckinResult opens the matching result dialog. Shared state comes from
 * the base class: handler, pendingCallback, isDismissed, hasCheckedIn, checkinDay, countDownTimer
 * and rewardModel.
 */
package plib.core.newcomer.ui;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

import resource.ResourceLookup;

import ad.AdListeners;

import codec.StringDecoder;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinDialog extends BaseNewcomerCheckinDialog {
    
    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }
    
    @Override
    public void onCheckinSuccessUi() {
        // The action button is wired only once check-in data is ready, so a tap before then cannot
        // start a check-in.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), this::onClickCheckin);
        initCountdownView();
    }
    
    @Override
    public void onCheckinResult(boolean toResultPage, JSONObject data) {
        // The coin count falls back to 0 when the key is missing, because optInt returns 0 in that
        // case.
        int todayCoin = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (toResultPage) {
            JSONObject checkinData = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With no nested object, the next-day coin is 0 and the extra text is empty, so the
            // double-reward dialog still opens.
            int coinNext = checkinData != null ? checkinData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
            String extraNext = checkinData != null ? checkinData.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            NewcomerCheckinResultDoubleDialog.launch(activityRef.get(), todayCoin, coinNext, extraNext);
        } else {
            NewcomerCheckinResultDialog.start(activityRef.get(), String.valueOf(todayCoin));
        }
        // The dialog closes in both branches, right after handing off to a result dialog.
        finish();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // hasCheckedIn is set only by scheduleCheckin, when a finished attempt arrived while the
        // dialog was dismissed. Resuming replays that attempt once.
        if (!isDismissed && hasCheckedIn) {
            scheduleCheckin(true);
        }
    }
    
    @Override
    public void refreshCheckinUi() {
        // The preloaded ad type matches what showCheckinMessage will need: a reward video for
        // double check-in, otherwise an interaction ad.
        if (rewardModel.isDoubleCheckin) {
            ResourceLookup.getInstance().preloadRewardVideo(activityRef.get(), getVideoType(), getAdPosId(), getAdSlotId(), getAdExtraData());
        } else {
            ResourceLookup.getInstance().preloadInteractionAd(activityRef.get());
        }
    }
    
    @Override
    public void setDayCoin(int day, int dayCoin) {
        // day is 1-based, so day 1 maps to dayViews[0]. A day of 0 or above the array length would
        // throw.
        View vItem = dayViews[day - 1];
        TextView tvDayTitle = vItem.findViewById(R.id.tv_day_title);
        TextView tvDayDesc = vItem.findViewById(R.id.tv_day_desc);
        // There are three states: the current day (equal to checkinKeepDays), already-passed days,
        // and future days.
        if (day == rewardModel.checkinKeepDays) {
            // A non-positive checkinRemain means today's check-in is used up, so the item is shown
            // as done.
            if (rewardModel.checkinRemain <= 0) {
                vItem.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tvDayTitle.setText(rewardModel.getCheckinCountdown() > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                if (rewardModel.getCheckinCountdown() > 0) {
                    // The previous timer is cancelled so that two timers never write into the same
                    // title view.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // For example, a countdown of 5 seconds gives 5300 ms with 1000 ms ticks. The
                    // extra 300 ms lets the first tick still show the full 5 seconds.
                    countDownTimer = new CountDownTimer(300L + rewardModel.getCheckinCountdown() * 1000L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvDayTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + formatCountdown((int) millisUntilFinished / 1000));
                        }
                        
                        @Override
                        public void onFinish() {
                            // The countdown is cleared before initCountdownView runs, so
                            // canCheckinNow is evaluated against an expired countdown.
                            rewardModel.checkinCountdown = 0;
                            tvDayTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardModel.checkinRemain));
                            initCountdownView();
                        }
                    }.start();
                } else {
                    tvDayTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardModel.checkinRemain));
                }
                // Days 3 and 7 have their own artwork, so only ordinary days get the rotating
                // shine.
                if (day != 3 && day != 7) {
                    ImageView ivCover = vItem.findViewById(R.id.iv_day_state_shine);
                    ivCover.setVisibility(View.VISIBLE);
                    // Checking for an existing animation keeps repeated setDayCoin calls from
                    // restarting the spin.
                    if (ivCover.getAnimation() == null) {
                        // This is one full turn about the view's centre every 2 s, repeated
                        // forever at constant speed.
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        ivCover.startAnimation(rotateAnimation);
                    }
                }
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvDayDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            vItem.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < rewardModel.checkinKeepDays) {
            tvDayTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDayDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            vItem.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            // Past days are faded to 30% opacity and carry the done mark.
            vItem.setAlpha(0.3f);
            vItem.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            tvDayTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), day));
            tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDayDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            vItem.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        ImageView iv = vItem.findViewById(R.id.iv_day_state);
        // Days 7 and 3 use fixed description text, while other days format their dayCoin into the
        // description.
        if (day == 7) {
            iv.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
            tvDayDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (day == 3) {
            iv.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
            tvDayDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            iv.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
            tvDayDesc.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), dayCoin));
        }
    }
    
    private void onClickCheckin() {
        scheduleCheckin(false);
    }
    
    public synchronized void scheduleCheckin(boolean isBiddingFinished) {
        // Dropping the pending tick stops the auto-check-in countdown, so a click and the
        // countdown do not both fire.
        if (pendingCallback != null) {
            handler.removeCallbacks(pendingCallback);
        }
        if (isDismissed) {
            // While dismissed, only a finished attempt is remembered (for onResume). An unfinished
            // attempt is dropped.
            if (isBiddingFinished) {
                hasCheckedIn = true;
            }
            return;
        }
        hasCheckedIn = false;
        String logInfo = StringDecoder.decode(new byte[]{}, new byte[]{-65, 122}) + isBiddingFinished;
        // The message step goes through QfqFunctionUtil.throttle with a fixed key and a 3000 ms
        // window.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> showCheckinMessage(isBiddingFinished), 3000L);
    }
    
    private void showCheckinMessage(boolean isFinished) {
        // The report tag depends on whether the call came from a finished attempt or from a click.
        if (rewardModel.canCheckinNow()) {
            // A double check-in needs a rewarded video first. Otherwise the base class submits
            // directly.
            if (rewardModel.isDoubleCheckin) {
                reportCheckin(0, isFinished ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{}))) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestVideoAd();
            } else {
                reportCheckin(0, isFinished ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{}))) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                onSubmitClick();
            }
        } else {
            // When check-in is not allowed, the attempt is still reported before the flow exits.
            reportCheckin(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitCheckin();
        }
    }
    
    private void handleCheckinResult(boolean isFinished, String message) {
        // message is the reward-video reason, or null when the interaction-ad path responds.
        // Whether the reward is doubled comes from the model's video type.
        if (isFinished) {
            boolean isDoubleReward = rewardModel.isCheckVideoTypeTwo();
            requestCheckin(false, isDoubleReward, message);
        } else {
            exitCheckin();
        }
    }
    
    private void initCountdownView() {
        TextView tvCountdown = findViewById(R.id.tv_countdown);
        if (rewardModel.canCheckinNow()) {
            // Any earlier tick chain is removed before a new countdown is started, so only one
            // chain runs at a time.
            if (pendingCallback != null) {
                handler.removeCallbacks(pendingCallback);
            }
            if (rewardModel.isDoubleCheckin) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (rewardModel.isautocheckin) {
                // The auto countdown starts at 3. pendingCallback is assigned inside post so that
                // tickCountdown can repost the same Runnable and scheduleCheckin can cancel it.
                checkinDay = 3;
                handler.post(pendingCallback = () -> tickCountdown(tvCountdown));
            } else {
                tvCountdown.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            tvCountdown.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    // Counts down once per second, then checks in automatically
    private void tickCountdown(TextView textView) {
        // Trace from 3: it shows 3, then 2, then 1, each a second apart. The fourth run sees 0,
        // shows the final text and checks in. Setting autoCheckinDone ends the countdown early.
        if (checkinDay <= 0 || autoCheckinDone) {
            String expiredText = StringDecoder.decode(new byte[]{}, new byte[]{35, 74});
            // A negative checkinDay is shown as 0.
            textView.setText(String.format(expiredText, checkinDay < 0 ? 0 : checkinDay));
            scheduleCheckin(true);
            return;
        } 
        textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinDay));
        checkinDay--;
        handler.postDelayed(pendingCallback, 1000);
    }
    
    private void requestVideoAd() {
        String from = StringDecoder.decode(new byte[]{}, new byte[]{94, 19});
        String ak = StringDecoder.decode(new byte[]{}, new byte[]{-118, -35});
        // Both a reward-video listener and an interaction-ad listener are passed in. Either
        // response ends in handleCheckinResult, and either show callback hides the loading
        // indicator.
        ResourceLookup.getInstance().showRewardVideo(activityRef.get(), getVideoType(), getAdPosId(), getAdSlotId(), getAdExtraData(), this::onVideoDismissed, new AdListeners.RewardVideoListener() {
            @Override
            public void onResponse(boolean isFinished, String videoOrFailReason) {
                handleCheckinResult(isFinished, videoOrFailReason);
            }

            @Override
            public void onVideoShow(String posId) {
                ResourceLookup.getInstance().hideLoading(activityRef.get());
            }
        }, new AdListeners.InteractionAdListener() {
            @Override
            public void onResponse(boolean isFinished) {
                handleCheckinResult(isFinished, null);
            }

            @Override
            public void onAdShow() {
                ResourceLookup.getInstance().hideLoading(activityRef.get());
            }
        });
    }
    
    private void onVideoDismissed() {
        ResourceLookup.getInstance().hideLoading(activityRef.get());
        // Dismissing the video still requests a check-in, without doubling and with an empty
        // message.
        requestCheckin(false, false, "");
    }
    
    private String getAdPosId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-27, 53});
    }
    
    private String getAdSlotId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-15, 42});
    }
    
    private int getVideoType() {
        // Debug builds pass -1 in place of the model's video type.
        return ResourceLookup.getInstance().isDebug() ? -1 : rewardModel.checkVideoType;
    }
    
    private String getAdExtraData() {
        return StringDecoder.decode(new byte[]{}, new byte[]{68, 0});
    }

}
