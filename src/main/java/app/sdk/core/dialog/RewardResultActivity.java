/*
 * Shows a reward-result dialog built from a JSON string carried in the launching intent, and
 * reports the user's choice back through RewardManager. start and startWithCallback serialize a
 * ReportBuilder into the intent, and startWithCallback also registers a callback and stores its
 * entry id as a second extra. initViews parses the JSON, and bindViews fills in the title, the
 * reward text and the close-button rules. It then sets up either a video-offer button or a confirm
 * button that unlocks after a countdown. The close and positive buttons both end in reportResult,
 * which dispatches to the registered callback only when the entry id extra is present, then
 * finishes.
 */
package app.sdk.core.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.banner.FeedAdView;
import app.client.core.base.BaseActivity;
import app.core.AppResources;

import org.json.JSONException;
import org.json.JSONObject;

import reward.RewardManager;

import ad.feed.StringCallback;
import ad.feed.ReportBuilder;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseActivity {

    /**
     * Seconds before the close button appears or the confirm button unlocks; it is overwritten
     * from the close settings and decremented by the countdown runnable.
     */
    private int countdown = 3;
    private JSONObject rewardData;
    /**
     * When true the close button is visible at once; otherwise it appears only after the
     * countdown.
     */
    private boolean closeEnabled;
    private String prefixText;
    private String finishedText;
    private String linkUrl;

    /**
     * Puts no entry id in the intent, so reportResult later finds none and dispatches nothing.
     */
    public static void start(Activity context,ReportBuilder rData){
        Intent intent = new Intent(context,RewardResultActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),rData.toString());
        context.startActivity(intent);
    }

    public static void startWithCallback(Activity context, ReportBuilder rData, String entryId, StringCallback callback) {
        // The callback is registered before the activity starts, so it exists by the time
        // reportResult dispatches under the same entry id.
        RewardManager.registerCallback(entryId, callback);
        Intent intent = new Intent(context, RewardResultActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rData.toString());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), entryId);
        context.startActivity(intent);
    }

    private void reportFromJson(JSONObject jsonObject) {
        // optString yields an empty string when the key is absent, and that empty value is passed
        // on as the result.
        String videoEntryId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        reportResult(videoEntryId);
    }

    private void dismiss() {
        reportResult("");
    }

    /**
     * Reads the entry id stored by startWithCallback; if it is missing or empty nothing is
     * dispatched, but the activity still finishes.
     */
    private void reportResult(String videoEntryId) {
        String openEntryId = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
        if (!TextUtils.isEmpty(openEntryId)) {
            RewardManager.dispatchResult(openEntryId, videoEntryId);
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            // If parsing throws JSONException, rewardData stays null and the check below closes
            // the activity before any view is bound.
            rewardData = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (rewardData == null) {
            finish();
            return;
        }
        bindViews();
    }

    private void bindViews() {
        final TextView tvPositive = findViewById(AppResources.id.tv_positive_text);
        final LinearLayout btnPositive = findViewById(AppResources.id.btn_positive);
        final View closeBtn = findViewById(AppResources.id.iv_close);
        setTextView(AppResources.id.tv_title,rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})));
        JSONObject closeData = rewardData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Falls back to a second key when the first holds no object; with neither, the field
        // defaults stay (countdown 3, close disabled).
        if (closeData == null) {
            closeData = rewardData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (closeData != null) {
            // optInt returns 3 when the key is absent; closeEnabled is true only for an exact
            // value of 1.
            countdown = closeData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}),3);
            closeEnabled = closeData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            prefixText = closeData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishedText = closeData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            linkUrl = closeData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        closeBtn.setVisibility(closeEnabled ? View.VISIBLE : View.GONE);
        // dismiss reports an empty result string.
        QfqFunctionUtil.setClickEvent(closeBtn, () -> dismiss());
        boolean showCoin = rewardData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) ==  1;
        if (showCoin) {
            // Spaces are stripped before the prefix check, so a leading space does not hide the
            // prefix.
            String subTitle = rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ","");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            if(!subTitle.startsWith(StringDecoder.decode(new byte[]{-91}, new byte[]{}))){
                spannableStringBuilder.append(StringDecoder.decode(new byte[]{-54}, new byte[]{}));
            }
            spannableStringBuilder.append(subTitle);
            // The appended text gets an absolute size of 20 dp (the true flag selects
            // density-independent units); the inclusive flag extends the span to text inserted at
            // either edge.
            spannableStringBuilder.append(rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(AppResources.id.tv_reward, spannableStringBuilder);
        }else{
            setTextView(AppResources.id.tv_reward, rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
        }
        final JSONObject videoData = rewardData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(videoData != null){
            int multi = videoData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The video icon is shown only when the flag is exactly 1.
            findViewById(AppResources.id.iv_video).setVisibility(videoData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}))==1?View.VISIBLE:View.GONE);
            tvPositive.setText(videoData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTextView(AppResources.id.tv_multi, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), multi)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // With close disabled, the close button is revealed after countdown seconds, e.g. 3
            // gives a 3000 ms delay; a countdown of 0 or less leaves it hidden.
            if(!closeEnabled){
                if(countdown>0){
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            closeBtn.setVisibility(View.VISIBLE);
                        }
                    },countdown * 1000L);
                }
            }
            QfqFunctionUtil.setClickEvent(btnPositive, () -> reportFromJson(videoData));
        }else{
            // Ticks once per second until the countdown reaches zero, then enables the button
            tvPositive.post(new Runnable() {
                @Override
                public void run() {
                    // Example with countdown 3: the first run shows 3 and reschedules, then 2,
                    // then 1, and the fourth run, about three seconds later, finds 0, reveals
                    // close and binds the click. Until then the button has no click handler.
                    if(countdown > 0){
                        tvPositive.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), prefixText,countdown));
                        btnPositive.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        handler.postDelayed(this,1000L);
                    }else{
                        closeBtn.setVisibility(View.VISIBLE);
                        tvPositive.setText(finishedText);
                        btnPositive.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        // linkUrl is passed as the result string.
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> reportResult(linkUrl));
                    }
                }
            });
        }
        FeedAdView feedAdView = findViewById(AppResources.id.view_feed);
        // The second argument is true when the flag is 0 or absent.
        feedAdView.setAdCode(rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),rewardData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}),0)==0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and onBackPressed below is empty, so the dialog can only be
        // left through the close or positive button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Ignores all of its arguments.
     */
    public static void recordEvent(int i, long j, boolean z, long j2) {
    }

    /**
     * Returns true regardless of its arguments.
     */
    public static boolean tracePoint(String str, float f) {
        return true;
    }

    /**
     * Returns an empty string regardless of its arguments.
     */
    public static String markStep(long j, boolean z, boolean z2, float f) {
        return "";
    }

}
