/*
 * Shows a full-screen coin reward notice built from a VideoAdConfig passed in the launching
 * intent, then closes itself after a timeout. onCreate loads the config. Only when it is present
 * does it bind views, fill them, and start a DelayHandler that calls finishDialog; otherwise it
 * closes immediately. showContent spins a circle image, styles the coin amount through
 * applyNumberStyle, and shows either the account description, the user's coin balance, or nothing
 * on the total line. onDestroy stops the animation and cancels the scheduled close.
 */
package app.webbrowser.core.sdk.ui.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.reward.model.VideoAdConfig;
import app.webbrowser.core.AppResources;

import ads.DelayHandler;

import ads2.AdManager2;

import json2.AdapterBase;
import app.util3.SystemUtils;

import codec.StringDecoder;

public class CoinVideoDialog extends AppCompatActivity {
    /**
     * initViews sets the view references, and they must exist before showContent runs. delayTimer
     * holds the scheduled close until onDestroy cancels it and drops it.
     */
    private VideoAdConfig dialogInfo; private ImageView circleImage; private ImageView coinIcon; private TextView coinText; private
    TextView totalCoinText; private TextView videoTipText; private DelayHandler delayTimer; private void closeDialog() {
        // The exit uses the same fade pair as the entry, and both finishDialog and the timeout
        // route through here.
        finish(); overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out); } private void loadDialogInfo() {
        // Any failure, such as a ClassCastException from an extra of another type, leaves
        // dialogInfo null, which onCreate treats as nothing to show.
        try { dialogInfo = (VideoAdConfig) this.getIntent().getSerializableExtra(StringDecoder.decode(new byte[] {
                }, new byte[] {
                })); } catch (Exception ignored) {
            return; } }
    private void showContent() {
        // The rotation repeats endlessly (repeat count -1) at a 3500 ms linear period until
        // onDestroy clears it.
        applyNumberStyle(); Animation animation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate); LinearInterpolator interpolator = new LinearInterpolator(); animation.setInterpolator(interpolator); long l = 3500; animation.setDuration(l); animation.setRepeatCount(-1); circleImage.startAnimation(animation);
        // When there is no account info the total line is hidden. When there is a description,
        // that text is shown after a decoded prefix.
        if (dialogInfo.accountInfo != null) {
            if (SystemUtils.isNullOrEmpty(dialogInfo.accountInfo.accountDesc)) {
                // Without an account description the coin balance of the current user is shown.
                if (AdManager2.getUserSession() == null || AdManager2.getUserSession().getUserInfo() == null) { totalCoinText.setVisibility(View.GONE); } else {
                    // The balance is appended to a decoded prefix, and the session is fetched
                    // again for each access.
                    totalCoinText.setText(
                        StringDecoder.decode(new byte[] {
                        }, new byte[] {
                        }) + AdManager2.getUserSession().getUserInfo().getCoin()); } }
            else {
                totalCoinText.setText(
                    StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    }) + dialogInfo.accountInfo.accountDesc); } }
        else { totalCoinText.setVisibility(View.GONE); }
        // A failed icon load is only logged, which leaves whatever image the layout already holds.
        if (dialogInfo.icon != null && !SystemUtils.isNullOrEmpty(dialogInfo.icon.iconUrl)) { try { AdapterBase.loadImage(CoinVideoDialog.this, coinIcon, dialogInfo.icon.iconUrl); } catch (Exception e) { e.printStackTrace(); } } }
    private void applyNumberStyle() {
        // Digits are drawn larger, the leading description smaller than the rest of the text.
        String fullText = dialogInfo.textInfo.preDesc + dialogInfo.textInfo.number + dialogInfo.textInfo.unit; SpannableStringBuilder ssb = new SpannableStringBuilder(fullText);
        // Every digit anywhere in the text, including in preDesc or unit, gets its own span at 1.4
        // times the view's current size. With preDesc "Got ", number "50" and 40px text, both
        // digits become 56px.
        for (int i = 0; i < fullText.length(); i++) { char ch = fullText.charAt(i); if (ch >= '0' && ch <= '9') { AbsoluteSizeSpan span = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)); ssb.setSpan(span, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); } }
        // The preDesc range, from 0 to its length, gets 0.8 times the size, so 40px text becomes
        // 32px. An empty or null preDesc adds no span.
        if (!SystemUtils.isNullOrEmpty(dialogInfo.textInfo.preDesc)) { AbsoluteSizeSpan span = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)); ssb.setSpan(span, 0, dialogInfo.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); }
        coinText.setText(ssb); }
    /**
     * This static entry is used by the delayed runnable to close the given dialog.
     */
    public static  void finishDialog(CoinVideoDialog dialog) { dialog.closeDialog(); }
    /**
     * The tip becomes INVISIBLE rather than GONE when checkDeviceStatus is false, so it keeps its
     * space. The decoded placeholder text is replaced later by applyNumberStyle.
     */
    private void initViews() { circleImage = this.findViewById(AppResources.id.qfq_pull_dialog_circle_iv); coinIcon = this.findViewById(AppResources.id.qfq_pull_dialog_coin_Iv); coinText = this.findViewById(AppResources.id.qfq_pull_dialog_coin_tv); totalCoinText = this.findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv); videoTipText = this.findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv); if (SystemUtils.checkDeviceStatus()) {
            videoTipText.setVisibility(View.VISIBLE); } else { videoTipText.setVisibility(View.INVISIBLE); } coinText.setText(
            StringDecoder.decode(new byte[] {
            }, new byte[] {
            })); }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Time is in seconds, so a configured 5 gives 5000 ms, while 0 or a negative value keeps
        // the 3 s default.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out); super.onCreate(savedInstanceState); setContentView(AppResources.layout.qfq_activity_video_dialog1); loadDialogInfo();
        // The dialog closes itself after the configured time, 3 seconds by default.
        if (dialogInfo != null) { initViews(); showContent(); int duration = 3; if (dialogInfo.adConfig.time > 0) { duration = dialogInfo.adConfig.time; } delayTimer = new DelayHandler(); delayTimer.schedule(new Runnable() { @Override public void run() { finishDialog(CoinVideoDialog.this); } }, duration * 1000L); } else { closeDialog(); } }
    @Override
    public void onDestroy() {
        // Stops the endless rotation, cancels the scheduled close, and drops the handler
        // reference; both null checks cover the path where dialogInfo was missing and nothing was
        // set up.
        super.onDestroy(); if (circleImage != null) { circleImage.clearAnimation(); } if (delayTimer != null) { delayTimer.cancel(null); delayTimer = null; } }
    // Back presses are ignored while the dialog is shown.
    @Override
    public void onBackPressed() { return; }
}
