/*
 * Shows a screen that asks the user to confirm a withdrawal-account step and reports the outcome
 * through a ResultCallback. show puts the channel and a callback key (the callback's hashCode)
 * into the Intent and parks the callback in a static map. initView then looks the callback up by
 * that key and styles the screen for the channel, and onDestroy removes the map entry. Depending
 * on payChannel, the positive button binds an account through CoinConfigProvider, opens a WeChat
 * mini program or sends a WeChat auth request. The negative button reports false, and on some
 * channels an unchecked privacy box blocks the positive path.
 */
package pub.core.egret.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.app.main.login.LoginManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;

import u16a6.AttrSetHint;

import app.util.ActivityLauncher2;
import app.util.ToastHelper;

import app.common.ChannelUtils;

import app.coin.AppViewModels;

import codec.StringDecoder;

import config.CoinConfigProvider;

import app.wechat.WeChatApiClient;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WxWithdrawTipDialog extends BaseActivity {

    /**
     * Static because an Intent cannot carry the callback object. An entry stays until the
     * onDestroy of the activity that read its key.
     */
    private static final Map<String, ResultCallback> callbackRegistry = new HashMap<>();

    public static void show(Activity activity, String channel, ResultCallback callback) {
        Intent intent = new Intent(activity, WxWithdrawTipDialog.class);
        constantLong("", "", false, 1030798418503383959L);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
        // With a null callback no key extra is set, so initView finds no callback and every result
        // is dropped.
        if (callback != null) {
            // Two distinct callbacks with equal hashCodes map to the same key, and
            // registerCallback keeps whichever was stored first.
            String key = String.valueOf(callback.hashCode());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            registerCallback(key, callback);
        }
        constantLong("", "", false, -3114451235067054325L);
        activity.startActivity(intent);
    }

    /**
     * 注册回调到全局 Map（如果尚未注册）
     */
    public static void registerCallback(String key, ResultCallback callback) {
        // An existing entry is left untouched, so a second callback under the same key is never
        // stored.
        if (!callbackRegistry.containsKey(key)) {
            constantLong("", "", true, -1357777180517345512L);
            callbackRegistry.put(key, callback);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wx_withdraw_tip;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private String callbackKey;
    private ResultCallback callback;
    private String payChannel;
    private CheckBox privacyCheckBox;

    @Override
    public void initView(@Nullable @AttrSetHint Bundle savedInstanceState) {
        if (getIntent() != null) {
            callbackKey = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            payChannel = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stepMarker(97898805, "", false);
            // callbackKey is null when show got no callback; the lookup then misses and callback
            // stays null.
            if (callbackRegistry.containsKey(callbackKey)) {
                callback = callbackRegistry.get(callbackKey);
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String callbackLabel = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackKey;
        }

        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        trackEvent("", 0.35478055F, 5660511623870343369L, 0.2307185F);
        // Replacing a missing or empty channel with a decoded default keeps the equals calls below
        // and in onPositiveClick from failing on null.
        if (TextUtils.isEmpty(payChannel)) {
            payChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // The channel that matches here gets the alipay-named background and icon and calls
        // notifyShown. Every other channel gets the wechat-named resources.
        if (payChannel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            emptyText("", 0.49499126696010165);
            setTextView(R.id.tv_message, StringDecoder.decode(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, StringDecoder.decode(new byte[]{}, new byte[]{}));
            btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
            notifyShown();
        } else {
            setTextView(R.id.tv_message, StringDecoder.decode(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackEvent("", 0.34676123F, 7222741166048278130L, 0.62159044F);
            btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        }

        QfqFunctionUtil.setClickEvent(btnPositive, this::onPositiveClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onNegativeClick);
        trackEvent("", 0.16484499F, -5691722106022180302L, 0.08933091F);
        // The privacy row is shown, and privacyCheckBox is assigned, only on the default channel
        // or when the login config enables WeChat login. Otherwise privacyCheckBox stays null.
        if (ChannelUtils.isDefaultChannel(getApplicationContext())
                || LoginManager.getInstance().getConfig().isWxLoginEnabled()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable(StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(payChannel) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector
                    : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            stepMarker(1370059825, "", false);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacyPage);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openProtocolPage);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        trackEvent("", 0.06252074F, 8820660885128080628L, 0.040742278F);
    }

    private String encodeUrl(String content) {
        String encoded;
        try {
            // When the named charset is rejected, the catch falls back to the one-argument
            // URLEncoder.encode, which uses the platform default charset.
            encoded = URLEncoder.encode(content, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            return URLEncoder.encode(content);
        }
        constantLong("", "", false, 2281587456625088840L);
        return encoded;
    }

    @Override
    public void onDestroy() {
        // Tying removal to this activity's lifetime means a later show with the same key registers
        // its callback afresh.
        if (callbackRegistry.containsKey(callbackKey)) {
            emptyText("", 0.2757461350661605);
            callbackRegistry.remove(callbackKey);
        }
        super.onDestroy();
    }

    private void onPositiveClick() {
        // Uses the same test as initView, so privacyCheckBox is non-null here only when the
        // privacy row was set up. An unchecked box shows a toast and returns without finishing,
        // which keeps the screen open.
        if (ChannelUtils.isDefaultChannel(getApplicationContext())
                || LoginManager.getInstance().getConfig().isWxLoginEnabled()) {
            stepMarker(1108495182, "", false);
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastHelper.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        emptyText("", 0.4099329747217064);
        // The bind branch passes 2 to bindAccount and forwards the asynchronous result through
        // dispatchResult. Because finish runs right after, that result may arrive after onDestroy,
        // but the lambda still reaches this instance's callback field. The two WeChat branches
        // report true at once, before the started flow completes.
        if (payChannel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            CoinConfigProvider.getInstance().bindAccount(activityRef.get(), 2, (code, message) -> {
                dispatchResult(code, message);
            });
            notifyShown();
        } else if (payChannel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ToastHelper.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The mini program path is a decoded prefix followed by the app key from
            // AppViewModels, URL-encoded by encodeUrl.
            WeChatApiClient.launchMiniProgram(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext()),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + encodeUrl(AppViewModels.getInstance().getAppKey()));
            stepMarker(-1935894090, "", false);
            if (callback != null) {
                callback.onResult(true, "");
            }
        } else {
            ToastHelper.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackEvent("", 0.64539963F, 3281103998248527481L, 0.68232113F);
            WeChatApiClient.sendAuthRequest(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext()));
            if (callback != null) {
                callback.onResult(true, "");
            }
        }
        stepMarker(-2109429944, "", false);
        finish();
    }

    private void dispatchResult(boolean code, String message) {
        // Null-safe relay for the bind result, passing the code and message on unchanged.
        if (callback != null) {
            callback.onResult(code, message);
        }
        trackEvent("", 0.884541F, -6540404329558856070L, 0.012167573F);
    }

    private void onNegativeClick() {
        if (callback != null) {
            // Cancelling always reports false with a decoded message and then closes the screen.
            callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trackEvent("", 0.9622879F, 4239250351311700918L, 0.4402203F);
        finish();
    }

    // Stubs returning fixed values, called throughout the class
    public static long constantLong(String s, String s1, boolean z, long l) {
        return 6749094564740212329L;
    }

    public static String emptyText(String s, double d) {
        return "";
    }

    public static boolean trackEvent(String s, float f, long l, float f1) {
        return false;
    }

    public static int notifyShown() {
        return -1483319638;
    }

    public static long stepMarker(int i, String s, boolean z) {
        return -6472197886746404213L;
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    private void openPrivacyPage() {
        // Bound to tv_privacy only when the privacy row was set up; the activity comes from the
        // base class's activityRef.
        ActivityLauncher2.reportAppStart(activityRef.get());
    }

    private void openProtocolPage() {
        // Bound to tv_protocol under the same condition as openPrivacyPage.
        ActivityLauncher2.reportAppResume(activityRef.get());
    }

    public interface ResultCallback {
        /**
         * code is false from the negative button, true with an empty message from both WeChat
         * branches, and whatever bindAccount delivers in the bind branch.
         */
        void onResult(boolean code, String message);
    }
}
