/*
 * Shows a gift reward notice from a RewardAdConfig passed in the launching intent and closes
 * itself after a timeout, showing two plain text lines instead of a styled amount. onCreate loads
 * the config and closes at once if it is absent. Otherwise initViews, showContent and a
 * DelayHandler-scheduled finishDialog run in that order. onDestroy stops the spinning circle and
 * cancels the pending close.
 */
package app.webbrowser.core.sdk.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.reward.model.RewardAdConfig;
import app.webbrowser.core.AppResources;

import ads.DelayHandler;

import json2.AdapterBase;
import app.util3.SystemUtils;

import codec.StringDecoder;

public class GiftRewardDialog extends AppCompatActivity {
    /**
     * The view fields are filled by initViews before showContent uses them, and delayTimer keeps
     * the scheduled close so onDestroy can cancel it.
     */
    private DelayHandler delayTimer; private ImageView circleImage; private ImageView giftIcon; private TextView titleText; private
    TextView tipText; private RewardAdConfig giftInfo; private void closeDialog() {
        // The exit plays the same fade pair as the entry, and both finishDialog and the timeout
        // end here.
        finish(); overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out); } private void loadGiftInfo() {
        // Any failure reading or casting the extra leaves giftInfo null, which onCreate treats as
        // nothing to show.
        try { giftInfo = (RewardAdConfig) this.getIntent().getSerializableExtra(StringDecoder.decode(new byte[] {
                }, new byte[] {
                })); } catch (Exception ignored) {
            return; } }
    private void showContent() {
        // This overwrites the decoded placeholder title set by initViews.
        titleText.setText(giftInfo.text1);
        tipText.setText(giftInfo.text2);
        // The circle spins endlessly at a 3500 ms linear period, and a failed icon load is only
        // logged.
        Animation animation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate); LinearInterpolator interpolator = new LinearInterpolator(); animation.setInterpolator(interpolator); animation.setDuration(3500L); animation.setRepeatCount(-1); circleImage.startAnimation(animation); if (giftInfo.icon != null && !SystemUtils.isNullOrEmpty(giftInfo.icon.iconUrl)) { try { AdapterBase.loadImage(GiftRewardDialog.this, giftIcon, giftInfo.icon.iconUrl); } catch (Exception e) { e.printStackTrace(); } } }
    /**
     * This static entry is called by the delayed runnable to close the given dialog.
     */
    public static void finishDialog(GiftRewardDialog dialog) { dialog.closeDialog(); }
    /**
     * The tip becomes INVISIBLE rather than GONE when checkDeviceStatus is false, so the layout
     * keeps its space.
     */
    private void initViews() { circleImage = this.findViewById(AppResources.id.qfq_pull_dialog_circle_iv); giftIcon = this.findViewById(AppResources.id.qfq_pull_dialog_gift_Iv); titleText = this.findViewById(AppResources.id.qfq_pull_dialog_title_tv); tipText = this.findViewById(AppResources.id.qfq_pull_dialog_tip_tv); if (SystemUtils.checkDeviceStatus()) {
            tipText.setVisibility(View.VISIBLE); } else { tipText.setVisibility(View.INVISIBLE); } titleText.setText(
            StringDecoder.decode(new byte[] {
            }, new byte[] {
            })); }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Time is in seconds, so a configured 4 becomes 4000 ms, and 0 or a negative value keeps 3
        // s.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out); super.onCreate(savedInstanceState); setContentView(AppResources.layout.qfq_activity_video_dialog2); loadGiftInfo();
        // The dialog closes itself after the configured time, 3 seconds by default.
        if (giftInfo != null) { initViews(); showContent(); int duration = 3; if (giftInfo.adConfig.time > 0) { duration = giftInfo.adConfig.time; } delayTimer = new DelayHandler(); delayTimer.schedule(new Runnable() { @Override public void run() { finishDialog(GiftRewardDialog.this); } }, duration * 1000L); } else { closeDialog(); } }
    @Override
    public void onDestroy() {
        // The null checks cover the path where giftInfo was missing and neither the animation nor
        // the timer was started.
        super.onDestroy(); if (circleImage != null) { circleImage.clearAnimation(); } if (delayTimer != null) { delayTimer.cancel(null); delayTimer = null; } }
    // Back presses are ignored while the dialog is shown.
    @Override
    public void onBackPressed() { return; }
}
