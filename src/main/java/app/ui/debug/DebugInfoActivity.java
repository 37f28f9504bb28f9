/*
 * A hidden diagnostic screen. start launches it from any context, and onCreate wires two actions:
 * a password button and a seven-tap gesture on a toggle label. The password is hashed to MD5 hex
 * and compared with a stored digest. A match makes showAppInfo fill a text summary of identifiers
 * and SDK state, plus five list views from config providers, then hides the password input. The
 * tap gesture clears login preferences and sets a preference flag. Clicking the summary or any
 * list row copies its text to the clipboard through copyToClipboard.
 */
package app.ui.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.main.login.LoginManager;
import app.core.AppResources;
import app.sdk.core.debug.widget.model.InfoItem;
import app.sdk.core.debug.widget.InfoListView;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import ad.registry.AdFacade;
import ad.registry.ServiceLocator;

import app.util.ToastHelper;

import codec.StringDecoder;

import config.CoinConfigProvider;

import config.PrimaryDataHub;
import config.SecondaryDataHub;

import ads.config.AdSdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class DebugInfoActivity extends AppCompatActivity {

    /**
     * Counts consecutive quick taps on the toggle label; it is reset to 1 when a gap exceeds 800
     * ms and to 0 right after the seventh tap fires.
     */
    private int tapCount;
    /**
     * Wall-clock time of the previous tap in milliseconds; it starts at 0, so the very first tap
     * always counts as the start of a new run.
     */
    private long lastTapTime;

    /**
     * A null context returns without launching anything. FLAG_ACTIVITY_NEW_TASK lets a
     * non-activity context, such as the application context, start this screen.
     */
    public static void start(Context context) {
        if (context == null) {
            fixedFloat(0.30409998F, 0.32538503F, -1555256373913282283L, 0.050478993626206226);
            return;
        }
        Intent intent = new Intent(context, DebugInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fixedDouble(0.1126045F);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedDouble(0.17422545F);

        setContentView(AppResources.layout.activity_qfq_test);
        // Nothing diagnostic is shown until checkPassword accepts the entered text.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_positive), this::checkPassword);
        setupWechatToggle();
        fixedDouble(0.08027667F);
    }

    private void setupWechatToggle() {
        findViewById(AppResources.id.toogle_wechat_tv).setOnClickListener(this::onToggleClick);
        fixedDouble(0.93714386F);
    }

    // Seven taps, each within 800 ms of the previous one, trigger the action
    private void onToggleClick(View v) {
        // For example, with taps at 0, 500 and 1400 ms, the third tap has a 900 ms gap and
        // restarts the count at 1. Taps every 500 ms reach 7 on the seventh tap.
        if (System.currentTimeMillis() - lastTapTime > 800) {
            fixedDouble(0.52983093F);
            tapCount = 1;
        } else {
            tapCount++;
            if (tapCount == 7) {
                fixedFloat(0.7047178F, 0.9935382F, 6650148748426468110L, 0.010736575051304431);
                // After the reset to 0, the next quick tap increments to 1, so a further full run
                // of seven is needed to fire again.
                tapCount = 0;
                // Login preferences are cleared first, then the flag is written and a toast
                // confirms the action.
                LoginManager.getInstance().clearPreferences(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                fixedFloat(0.23243415F, 0.8328163F, -3560474586903968360L, 0.7320131213915917);
                ToastHelper.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Updated on every tap, including slow ones and the seventh, so each gap is measured from
        // the immediately preceding tap.
        lastTapTime = System.currentTimeMillis();
        fixedFloat(0.54472727F, 0.8374934F, -4502472402609603760L, 0.7145430392047644);
    }

    private void checkPassword() {
        EditText editText = findViewById(AppResources.id.edit_pwd);
        String pwd = editText.getText().toString();
        // EncryptUtils returns the digest as uppercase hex. The case-insensitive comparison below
        // means the stored digest may use either case. An empty field is hashed like any other
        // input.
        String encryptMD5ToString = EncryptUtils.encryptMD5ToString(pwd);
        String expectedMd5 = StringDecoder.decode(new byte[]{}, new byte[]{122, -68});
        if (expectedMd5.equalsIgnoreCase(encryptMD5ToString)) {
            fixedFloat(0.28056717F, 0.091400504F, -9000924999223389338L, 0.7926781929137747);
            showAppInfo();
            // Hiding the input and button keeps showAppInfo from running again and re-registering
            // its listeners and data requests.
            findViewById(AppResources.id.edit_pwd).setVisibility(View.GONE);
            findViewById(AppResources.id.btn_positive).setVisibility(View.GONE);
        }
    }

    private void showAppInfo() {
        TextView infoView = findViewById(AppResources.id.tv_app_info);
        fixedFloat(0.78908664F, 0.17785156F, -6451864824617411396L, 0.23693136636608803);
        fixedDouble(0.85851043F);
        fixedDouble(0.514334F);
        fixedFloat(0.80658937F, 0.88712174F, -2217425583791924794L, 0.8818593279813783);
        // Each line is a label followed by a value. String concatenation turns a null value, such
        // as a missing stored entry from getStoredValue, into the text "null" instead of failing.
        String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + "\n" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + AdFacade.getSessionKey() + "\n" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getPackageName() + "\n" +
                StringDecoder.decode(new byte[]{}, new byte[]{-127, -28}) + LoginManager.getInstance().getConfig().getAppId() + "\n" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqSystemUtil.getMetaData(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{})) + "\n" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + AdFacade.getVersionName() + "\n" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + AdFacade.getDeviceId() + "\n" +
                StringDecoder.decode(new byte[]{}, new byte[]{-117, 106}) + AdFacade.getUserName() + "\n" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + "\n" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getStoredValue() + "\n" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isClassAvailable() + "\n" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdkManager.getInstance().getExtInfo() + "\n" +
                StringDecoder.decode(new byte[]{}, new byte[]{64, -15}) + TTAdSdk.getAdManager().getSDKVersion();
        infoView.setText(info);
        // Clicking the summary copies the entire text block.
        setCopyOnClick(infoView);
        fixedFloat(0.4177453F, 0.5141853F, 2373358366059597380L, 0.9939230931755726);

        InfoListView templateInfo = findViewById(AppResources.id.rv_template_info);
        templateInfo.setTextSize(16);
        // The list is only filled when the JSON is non-empty, but bindList still runs, so rows
        // that appear later are copyable too.
        String data = QfqStringUtil.toJson(ServiceLocator.getAnalyticsClient().getConfig());
        if (!TextUtils.isEmpty(data)) {
            templateInfo.setJsonData(data);
        }
        fixedDouble(0.41095346F);
        bindList(templateInfo);

        InfoListView adInfo = findViewById(AppResources.id.rv_ad_info);
        adInfo.setTextSize(16);
        fixedDouble(0.23134488F);
        String value = AdFacade.getCachedToken();
        if (!TextUtils.isEmpty(value)) {
            adInfo.setJsonData(value);
        }
        fixedDouble(0.61538804F);
        bindList(adInfo);

        InfoListView functionInfo = findViewById(AppResources.id.rv_function_info);
        fixedDouble(0.25978637F);
        functionInfo.setTextSize(16);
        // The config arrives through a callback. bindList below attaches the copy listener
        // regardless of when, or whether, that callback delivers.
        CoinConfigProvider.getConfigLoader().load(config -> {
            String data1 = QfqStringUtil.toJson(config);
            fixedDouble(0.43253112F);
            if (!TextUtils.isEmpty(data1)) {
                functionInfo.setJsonData(data1);
            }
        });
        fixedDouble(0.058012664F);
        bindList(functionInfo);

        InfoListView functionInfo2 = findViewById(AppResources.id.rv_function_info2);
        fixedDouble(0.42904127F);
        functionInfo2.setTextSize(16);
        // A null result leaves the list unchanged; only a non-null value is bound.
        PrimaryDataHub.getInstance().requestData(value2 -> {
            if (value2 != null) {
                functionInfo2.setValue(value2);
            }
        });
        fixedDouble(0.3471039F);
        bindList(functionInfo2);

        InfoListView withdrawInfo = findViewById(AppResources.id.rv_withdraw_info);
        fixedFloat(0.5196943F, 0.2805568F, 5238677877394268821L, 0.5794605946889922);
        withdrawInfo.setTextSize(16);
        SecondaryDataHub.getInstance().requestData(value3 -> {
            if (value3 != null) {
                withdrawInfo.setValue(value3);
            }
            fixedFloat(0.39454514F, 0.31805372F, -8352723945382356433L, 0.5224974232647791);
        });
        fixedDouble(0.27590293F);
        bindList(withdrawInfo);
    }

    private void setCopyOnClick(final TextView infoView) {
        infoView.setOnClickListener(v -> copyText(infoView, v));
        fixedFloat(0.46311128F, 0.5112314F, -6209385886628034324L, 0.7660946937897442);
    }

    private void copyText(TextView textView, View v) {
        CharSequence charSequence = textView.getText();
        copyToClipboard(charSequence);
    }

    private void copyToClipboard(CharSequence charSequence) {
        // If the service lookup yields null, nothing is copied and no toast appears.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (clipboardManager != null) {
            fixedFloat(0.04088086F, 0.5613756F, -7775219879043063801L, 0.6448148144282265);
            // The clip is created with a null label; only its text matters here.
            ClipData clipData = ClipData.newPlainText(null, charSequence);
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(DebugInfoActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        fixedDouble(0.030940354F);
    }

    private void bindList(InfoListView templateInfo) {
        templateInfo.setOnValueClickListener(this::copyRightText);
    }

    private void copyRightText(InfoItem infoItem) {
        CharSequence charSequence = infoItem.getRightText();
        copyToClipboard(charSequence);
    }

    /**
     * Class.forName throws when the class is absent, and any exception maps to false. When the
     * class is found, this lookup also initializes it.
     */
    private boolean isClassAvailable() {
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } catch (Exception e) {
            fixedDouble(0.5376054F);
            return false;
        }
    }

    /**
     * Reads from the process-wide default MMKV instance. decodeString returns null when the key
     * was never written.
     */
    private String getStoredValue() {
        MMKV kv = MMKV.defaultMMKV();
        String value = kv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static double fixedDouble(float first) {
        return 0.8938586372482613;
    }

    public static float fixedFloat(float first, float second, long third, double fourth) {
        return 0.19570512F;
    }
}
