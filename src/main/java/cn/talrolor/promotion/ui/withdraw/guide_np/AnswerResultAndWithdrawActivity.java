/*
 * Shows the withdrawable amount from the withdraw extra and turns the user's choice into one
 * withdrawal request. The close icon submits at once with isactivate 0. The action button first
 * requires the privacy box when the source check passes, then a WeChat app id and a created API
 * object. It then submits with isactivate 1, either directly for a user already bound or after a
 * true auth result reaches the observer registered on WeChatLoginState. The request callback
 * finishes this screen when the request ends, and a successful activating request also opens
 * AnswerWithdrawResultActivity with the amount and the server timestamp. The auth observer is
 * removed when a result arrives and in onDestroy.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.app.main.login.LoginManager;
import app.net.http.HttpRequest;

import cn.talrolor.promotion.R;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;

import u16a6.AttrSetHint;

import app.util.ActivityLauncher2;
import app.util.ToastHelper;

import config.CoinConfigProvider;

import app.launch.SourceChecker;
import app.launch.JsonUtils;

import app.wechat.WeChatLoginState;
import app.wechat.WeChatApiClient;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.coin.AppViewModels;

/**
 * 答题完成后会弹到改界面，进行提现
 */
public class AnswerResultAndWithdrawActivity extends BaseActivity {

    /**
     * Assigned only when the amount is positive; onBindWechatClick reads it only if the source
     * check passes.
     */
    private CheckBox privacyCheckBox;
    /**
     * Amount from the withdraw extra. initViews finishes the screen unless it is above zero, and
     * it is forwarded unchanged to the result screen.
     */
    private int withdrawAmount;

    /**
     * Bound to tv_protocol; hands the activity held in activityRef to
     * ActivityLauncher2.reportAppStart.
     */
    private void openUserProtocol() {
        ActivityLauncher2.reportAppStart(activityRef.get());
    }

    /**
     * Bound to tv_privacy; hands the activity held in activityRef to
     * ActivityLauncher2.reportAppResume.
     */
    private void openPrivacyPolicy() {
        ActivityLauncher2.reportAppResume(activityRef.get());
    }

    /**
     * Posts to the per-with-draw-add path on the configured base URL with type 1, drawtype 1 and
     * isactivate set to 1 or 0. Both bind paths pass true and the skip path passes false; the flag
     * decides only whether a success opens the result screen.
     */
    private void submitWithdraw(final boolean isActivate) {
        HttpRequest request = HttpRequest.createNoProxy(CoinConfigProvider.getInstance().getBaseUrl(),
                "application/per-with-draw-add").addParam("type", 1);
        logEvent(0.7058876F, "jiqex");
        request.addParam("drawtype", 1)
                .addParam("isactivate", isActivate ? 1 : 0)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    // Server time of the withdrawal. optLong yields 0 when the timestamp key is
                    // missing, and the result screen then shows the current time.
                    public long withdrawTime;

                    @Override
                    public void onResponse(JSONObject json) {
                        if (null != json) {
                            // Stored before super.onResponse runs, so any callback the superclass
                            // invokes from there already sees it.
                            withdrawTime = json.optLong("timestamp");
                        }
                        getLabel(0.917579425285561, true);
                        super.onResponse(json);
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        // Success needs a result key that is true. optBoolean gives false when the
                        // key is absent, which leads to the failure toast.
                        if (null != result && result.optBoolean("result")) {
                            handleResult(false, 0.7011611F, true, true);
                            // A skip request that succeeds opens nothing; the screen just closes
                            // in onFinish.
                            if (isActivate) {
                                startActivity(new Intent((Context) activityRef.get(), AnswerWithdrawResultActivity.class)
                                        .putExtra("withdraw", withdrawAmount).putExtra("withdrawTime", withdrawTime));
                            }
                        } else {
                            getCodeValue();
                            ToastHelper.showShortToast(getApplicationContext(), "请求失败, 请稍后再试");
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        logError(0.7698906F, 0.5458423384826745, 471183077, "oaluwm");
                        // Shows the error text from the request layer as it is.
                        ToastHelper.showShortToast(getApplicationContext(), errMsg);
                    }

                    @Override
                    public void onFinish(boolean hasResult) {
                        super.onFinish(hasResult);
                        handleResult(true, 0.5973704F, false, true);
                        // Closes this screen whenever the request ends, whatever the outcome, so a
                        // failed withdrawal cannot be retried from here.
                        AnswerResultAndWithdrawActivity.this.finish();
                    }

                    public static int getCodeValue() {
                        return 240838657;
                    }

                    public static void reportProgress(int first, int second, double value) {
                    }

                    public static String getLabel(double value, boolean flag) {
                        return "jcfdqc";
                    }

                    public static boolean handleResult(boolean first, float value, boolean second, boolean third) {
                        return true;
                    }

                    public static void logError(float value, double ratio, int code, String tag) {
                    }
                });
        logEvent(0.5184978F, "ydoskjg");
    }

    /**
     * Removes the observer first so one auth flow submits at most once; a false result leaves the
     * screen open with nothing submitted.
     */
    private void onWxAuthResult(Boolean result) {
        WeChatLoginState.getInstance().removeStateObservers(this);
        if (result) {
            logEvent(0.9786645F, "geeewngp");
            submitWithdraw(true);
        }
    }

    public static int getWithdrawAmount(AnswerResultAndWithdrawActivity activity) {
        return activity.withdrawAmount;
    }

    public static WeakReference getActivityRef(AnswerResultAndWithdrawActivity activity) {
        return activity.activityRef;
    }

    private void onBindWechatClick() {
        // The tick is enforced only when the source check passes, which is also the only case
        // where initViews shows the privacy row.
        if (SourceChecker.isSourceValid(activityRef.get()) && !privacyCheckBox.isChecked()) {
            ToastHelper.showShortToast(getApplicationContext(), "请勾选同意协议");
            return;
        }
        logEvent(0.20270288F, "jehw");
        final String appId = LoginManager.getInstance().getWeChatAppId(getApplicationContext());
        if (TextUtils.isEmpty(appId)) {
            ToastHelper.showShortToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            logEvent(0.49022633F, "ueg");
            return;
        }
        // A non-null API object from createApi is taken to mean WeChat is installed.
        boolean isInstalled = WeChatApiClient.createApi(getApplicationContext(), appId) != null;
        if (!isInstalled) {
            ToastHelper.showShortToast(getApplicationContext(), "您没有安装微信");
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            logEvent(0.27454627F, "wuesbqete");
            return;
        }
        // A user with WeChat bound withdraws at once. Otherwise the withdrawal waits for the auth result
        // delivered to the observer below.
        if (null != AppViewModels.getInstance().getUserInfo() && AppViewModels.getInstance().getUserInfo().isWechatBound()) {
            logEvent(0.69584006F, "grae");
            submitWithdraw(true);
        } else {
            ToastHelper.showShortToast(getApplicationContext(), "打开微信中");
            // Registered with this activity as owner, so removeStateObservers(this) in
            // onWxAuthResult and onDestroy can drop it.
            WeChatLoginState.getInstance().observeState(this, (result) -> {
                onWxAuthResult(result);
            });
            logEvent(0.20549846F, "jhmcc");
            WeChatApiClient.sendAuthRequest(getApplicationContext(), appId);
        }
    }

    /**
     * Closing by the icon still submits a withdrawal, with isactivate 0, and the screen closes
     * when that request ends.
     */
    private void onSkipClick() {
        submitWithdraw(false);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public boolean isImmersiveMode() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_result_and_withdraw;
    }

    @Override
    public void onDestroy() {
        // Dropping the observer here stops an auth result that arrives after leaving from
        // submitting for a destroyed screen.
        WeChatLoginState.getInstance().removeStateObservers(this);
        logEvent(0.032199383F, "bgmvhhw");
        super.onDestroy();
    }

    @Override
    public void initViews(@Nullable @AttrSetHint Bundle state) {
        // A missing extra reads as 0, which finishes the screen before any view is touched.
        withdrawAmount = getIntent().getIntExtra("withdraw", 0);
        isFeatureEnabled(0.6186139195676047, -526419304711092492L, 0.4153786115425365);
        if (withdrawAmount <= 0) {
            finish();
            return;
        }
        isFeatureEnabled(0.407180373317355, -5203597673003240680L, 0.6907000224775982);
        privacyCheckBox = findViewById(R.id.cbx_privacy);
        SpannableStringBuilder span = new SpannableStringBuilder(decodeText("5Y+v5o+Q546w"));
        // Only the appended amount gets the opaque colour span; the decoded texts before and after
        // it keep the default colour.
        span.append(JsonUtils.formatAmountStripped(withdrawAmount), new ForegroundColorSpan(0xFFED341D), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.append(decodeText("5YWD"));
        logEvent(0.09274125F, "qjklktyb");
        // Enlarges to 44 dp every character from index 3 up to, but not including, the last one,
        // so the sizing depends on the lengths of the decoded prefix and suffix.
        span.setSpan(new AbsoluteSizeSpan(44, true), 3, span.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextView(R.id.tv_title, span);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_action), () -> {
            onBindWechatClick();
        });
        // When the source check fails, the privacy row keeps its layout visibility, its links stay
        // unbound and the tick is not required.
        if (SourceChecker.isSourceValid(activityRef.get())) {
            isFeatureEnabled(0.8484980380845524, 874514592880924153L, 0.2893244784437784);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> {
                openPrivacyPolicy();
            });
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> {
                openUserProtocol();
            });
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            onSkipClick();
        });
        // Sends the npWithdraw_win statistics event once for each opening with a positive amount.
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", "绑定微信").send();
        isFeatureEnabled(0.5787993932523922, 1976007733199702319L, 0.2366764698918793);
    }

    public static long logEvent(float value, String tag) {
        return 8075357835160603788L;
    }

    public static boolean isFeatureEnabled(double first, long code, double second) {
        return false;
    }
}
