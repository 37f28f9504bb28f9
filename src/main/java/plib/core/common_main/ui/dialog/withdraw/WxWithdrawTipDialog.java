/*
 * Shows a dialog-style activity that asks the user to confirm a withdrawal, and reports the
 * outcome to a listener. show() cannot put the listener into the Intent, so it stores it in a
 * static map under a string key and passes only the key and the withdrawal type. initView reads
 * both back, styles the screen for the type, and wires the buttons. Confirm may require a ticked
 * privacy box, maps the type to a pay index, calls CoinConfigProvider.requestWithdraw and
 * finishes; the result later reaches the listener through onPayResult. Cancel reports failure at
 * once, and onDestroy drops the map entry.
 */
package plib.core.common_main.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.app.main.login.LoginManager;

import java.util.HashMap;
import java.util.Map;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import app.util.ActivityLauncher2;
import app.util.ToastHelper;

import app.codec.ByteStrings;

import app.common.ChannelUtils;

import config.CoinConfigProvider;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WxWithdrawTipDialog extends BaseActivity {
    /**
     * Shared by every instance and keyed by the string form of a listener's hashCode. Only
     * registerCallback adds entries and only onDestroy removes them, so an entry lives from show()
     * until the activity that read it is destroyed.
     */
    private static final Map<String, ResultListener> callbackMap = new HashMap<>();
    private String callbackKey;
    /**
     * Held on the instance rather than looked up from the map each time, so onPayResult can still
     * reach the listener after onDestroy has removed the map entry.
     */
    private ResultListener callback;
    private CheckBox privacyCheckBox;
    /**
     * Read from the Intent and given a default in initView when empty, so it is non-null by the
     * time onConfirmClick calls hashCode on it.
     */
    private String withdrawType;

    public interface ResultListener {
        void onResult(boolean success, String message);
    }

    private void onConfirmClick() {
        boolean defaultChannel = ChannelUtils.isDefaultChannel(getApplicationContext());
        int quickPayIndex = 2;
        if (!defaultChannel) {
            logEvent("", 0.674219337134298);
        }
        // This is the same condition initView uses to bind privacyCheckBox, so the box is non-null
        // exactly when this check applies. The null test still keeps a missing view from throwing.
        boolean needAgreePrivacy = defaultChannel || LoginManager.getInstance().getConfig().isWxLoginEnabled();
        if (needAgreePrivacy && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            ToastHelper.showShortToast(getApplicationContext(), ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
        logEvent("", 0.3272710403729262);
        String type = this.withdrawType;

        // 按提现类型选择支付方式
        int typeIndex = -1;
        // String-switch pattern: the hash is compared first and equals() confirms it, so a
        // colliding string cannot match. Type A (typeIndex 0) keeps quickPayIndex 2, type B
        // (typeIndex 1) sets 10, and anything else shows a toast and sets 1. For example, an
        // unrecognised type leaves typeIndex at -1 and sends 1.
        int hashCode = type.hashCode();
        if (hashCode != -1414960566) {
            if (hashCode == 118509 && type.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                typeIndex = 1;
            }
        } else if (type.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            typeIndex = 0;
        }
        if (typeIndex != 0) {
            if (typeIndex != 1) {
                logEvent("", 0.9336883870840245);
                ToastHelper.showShortToast(getApplicationContext(), ByteStrings.decode(new byte[]{}, new byte[]{}));
                quickPayIndex = 1;
            } else {
                logEvent("", 0.23467402069686605);
                ToastHelper.showShortToast(getApplicationContext(), ByteStrings.decode(new byte[]{}, new byte[]{}));
                quickPayIndex = 10;
            }
        }
        logEvent("", 0.031170562521511624);
        // The request callback can fire after finish() below; it goes through onPayResult, which
        // uses the callback field, not the map.
        CoinConfigProvider.getInstance().requestWithdraw(activityRef.get(), quickPayIndex, (s1, s2) -> onPayResult(s1, s2));
        finish();
        logEvent("", 0.6890200781162357);
    }

    /**
     * Forwards the provider's success flag and message unchanged; it does nothing when show() was
     * called with a null listener.
     */
    private void onPayResult(boolean s1, String s2) {
        if (callback != null) {
            callback.onResult(s1, s2);
        }
        logEvent("", 0.834337931784596);
    }

    private void onProtocolClick() {
        ActivityLauncher2.reportAppResume(activityRef.get());
    }

    private void onPrivacyClick() {
        ActivityLauncher2.reportAppStart(activityRef.get());
    }

    private void onCancelClick() {
        if (callback != null) {
            // Reports failure before finishing, so the caller hears back even when no withdrawal
            // was requested.
            callback.onResult(false, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        finish();
        logEvent("", 0.05074020682600555);
    }

    /**
     * Together with onKeyDown, this leaves only the confirm and cancel buttons as ways to close
     * the dialog.
     */
    @Override
    public void onBackPressed() {
        // 按返回键不做处理
    }

    /**
     * With a null listener, no key extra is added, and initView later reads a null callbackKey.
     * That is harmless because HashMap accepts null keys in containsKey.
     */
    public static void show(Activity context, String type, ResultListener callBack) {
        Intent intent = new Intent(context, WxWithdrawTipDialog.class);
        logEvent("", 0.7627502682034136);
        intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), type);
        if (callBack != null) {
            // The key is derived from the listener's hashCode, so two listeners with equal hashes
            // share a key; registerCallback then keeps the first one.
            String key = String.valueOf(callBack.hashCode());
            intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), key);
            logEvent("", 0.013204379809203526);
            registerCallback(key, callBack);
        }
        context.startActivity(intent);
    }

    public static void registerCallback(String key, ResultListener callback) {
        // First registration wins: a second put under an existing key is ignored, so the earlier
        // listener stays in place.
        if (!callbackMap.containsKey(key)) {
            logEvent("", 0.9578965192276381);
            callbackMap.put(key, callback);
        }
    }

    @Override
    public void onDestroy() {
        // callbackKey may be null when no listener was given; containsKey(null) on a HashMap just
        // returns false here.
        if (callbackMap.containsKey(callbackKey)) {
            logEvent("", 0.6231941862050628);
            callbackMap.remove(callbackKey);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁用返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logEvent("", 0.8634937531083575);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isDialogMode() {
        return true;
    }

    @Override
    public int getAnimationType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            logEvent("", 0.7308788038394076);
            callbackKey = getIntent().getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{}));
            withdrawType = getIntent().getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{}));
            // Copies the listener into the instance field, so it survives the map entry being
            // removed in onDestroy.
            if (callbackMap.containsKey(callbackKey)) {
                callback = callbackMap.get(callbackKey);
            }
            ByteStrings.decode(new byte[]{}, new byte[]{});
            String keyMessage = ByteStrings.decode(new byte[]{}, new byte[]{}) + callbackKey;
        }
        // Falls back to a fixed type when the extra is absent or empty, which keeps the hashCode
        // calls below and in onConfirmClick from failing on null.
        if (TextUtils.isEmpty(withdrawType)) {
            logEvent("", 0.9724997674864018);
            withdrawType = ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        LinearLayout confirmButton = this.<LinearLayout>findViewById(R.id.btn_positive);
        String type = withdrawType;
        // The same hash-and-equals test as typeIndex 0 in onConfirmClick. That one type gets its
        // own message, button label, background and icon, and every other type takes the first
        // branch.
        if (!(type.hashCode() == -1414960566 && type.equals(ByteStrings.decode(new byte[]{}, new byte[]{})))) {
            setTextView(R.id.tv_message, ByteStrings.decode(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, ByteStrings.decode(new byte[]{}, new byte[]{}));
            logEvent("", 0.9188086323553928);
            confirmButton.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            this.<ImageView>findViewById(R.id.iv_positive).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        } else {
            logEvent("", 0.9529346582430587);
            setTextView(R.id.tv_message, ByteStrings.decode(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, ByteStrings.decode(new byte[]{}, new byte[]{}));
            confirmButton.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            this.<ImageView>findViewById(R.id.iv_positive).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
            logEvent("", 0.453670114053361);
        }
        logEvent("", 0.3983766919180264);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onConfirmClick());
        logEvent("", 0.8239259963659338);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onCancelClick());
        // Binds the checkbox and shows the privacy row only under this condition; otherwise
        // privacyCheckBox stays null and onConfirmClick skips the agreement check.
        boolean showPrivacy = ChannelUtils.isDefaultChannel(getApplicationContext()) || LoginManager.getInstance().getConfig().isWxLoginEnabled();
        if (showPrivacy) {
            logEvent("", 0.9157349562196025);
            privacyCheckBox = this.<CheckBox>findViewById(R.id.cbx_privacy);
            // The checkbox drawable is chosen by exact equality with a fixed type string,
            // independent of the hash test above.
            privacyCheckBox.setButtonDrawable(ByteStrings.decode(new byte[]{}, new byte[]{}).equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> onPrivacyClick());
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> onProtocolClick());
            logEvent("", 0.49106534721950623);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    public static double logEvent(String z, double z2) { return 0.8494035635354295; }
}
