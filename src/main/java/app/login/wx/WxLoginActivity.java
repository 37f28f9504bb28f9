/*
 * Acts as the WeChat SDK callback target: on create or new intent it builds an IWXAPI from the
 * WeChat app ID in the navigation config and passes the current intent to it, which calls onReq or
 * onResp here. onResp branches on the response type: type 1 exchanges an auth code plus the login
 * token for user data over HTTP, type 19 reloads user info and relaunches the app's main task, and
 * type 2 sends a local result broadcast. Outcomes go to LoginManager when its config has login
 * enabled and to WeChatLoginState otherwise, while saveLoginInfo persists or clears login data in
 * preferences.
 */
package app.login.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.main.login.LoginManager;

import app.net.http.HttpRequest;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import codec.StringDecoder;

import app.coin.LabelText;
import app.coin.UserInfo;
import app.coin.AppViewModels;

import app.module.ModuleManager;

import app.wechat.WeChatLoginState;
import app.wechat.WeChatApiClient;

import app.util.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 微信登录 Activity
 */
public class WxLoginActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation; it may finish the activity before any WeChat callback arrives.
        checkWxIntent();
        getRetryInterval();
    }

    /**
     * Reads the navigation config twice through ModuleManager: if it is null, there is no WeChat
     * app ID to build the API from, so the activity finishes at once. A null IWXAPI skips
     * handleIntent, so neither onReq nor onResp is called for that intent.
     */
    private void checkWxIntent() {
        if (ModuleManager.getInstance().getNavigationConfig() == null) {
            reportState(false, 0.22449656481889968, "");
            finish();
            return;
        }
        IWXAPI iwxapi = WeChatApiClient.createApi(this, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID());
        reportState(false, 0.7078671633090404, "");
        if (iwxapi != null) {
            // handleIntent reads the SDK payload carried by the intent and calls back onReq or
            // onResp on this handler.
            iwxapi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        trace(-711853261, "");
        // setIntent must come before checkWxIntent, because that method reads getIntent(); without
        // it, the intent that first created the activity would be handled again.
        setIntent(intent);
        checkWxIntent();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not handled; the activity just closes.
        finish();
        reportState(false, 0.23250910635551736, "");
    }

    @Override
    public void onResp(BaseResp resp) {
        // Holds the toast text. Only the auth-denied and user-cancel branches set it, so every
        // other type-1 outcome shows no toast.
        String result = "";

        StringDecoder.decode(new byte[]{}, new byte[]{93, 50});
        String log = StringDecoder.decode(new byte[]{}, new byte[]{-6, -126}) + resp.getType() + StringDecoder.decode(new byte[]{}, new byte[]{-120, 26}) + resp.errCode + StringDecoder.decode(new byte[]{}, new byte[]{26, -64}) + resp.errStr;
        getRetryInterval();

        switch (resp.getType()) {
            case 1: // 鉴权结果
                getRetryInterval();
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK: // 成功
                        // Only a SendAuth.Resp carries the authorization code. Any other response
                        // class with type 1 skips the request and goes straight to finish.
                        if (resp instanceof SendAuth.Resp) {
                            resolveKey("", 1183101061, -8877367931712524844L, -6164156129619501969L);
                            String code = ((SendAuth.Resp) resp).code;
                            // Exchanges the one-time auth code for login data. The URL comes from
                            // LabelText.hintText(), and the request carries the code plus the
                            // login token currently held in LoginManager's config.
                            HttpRequest httpRequest = HttpRequest.createWithUrl(LabelText.hintText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), code)
                                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), LoginManager.getInstance().getConfig().getLoginToken());
                            reportState(false, 0.8561585444173643, "");
                            httpRequest.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                                @Override
                                public void onError(int code, String error, String exception) {
                                    super.onError(code, error, exception);
                                    // A failed exchange clears any saved login and reports the
                                    // error text through onLoginError.
                                    onLoginError(error);
                                    recordEvent(-8056033337427743146L, -939471172, "", -288551492);
                                }

                                @Override
                                public void onSuccess(JSONObject object) {
                                    // The JSON body goes to onUserInfoReceived, which decides
                                    // whether LoginManager or WeChatLoginState receives the
                                    // result.
                                    onUserInfoReceived(object);
                                    isFlagSet(629956552509167396L, true);
                                }

                                public static String getDefaultValue() {
                                    return "";
                                }

                                public static void recordEvent(long offset, int timestamp, String menuId, int clickCount) {
                                }

                                public static boolean isFlagSet(long flags, boolean isEnabled) {
                                    return false;
                                }

                                public static long getSeedId() {
                                    return -8408419225019096626L;
                                }
                            });
                            getRetryInterval();
                        }
                        break;

                    case BaseResp.ErrCode.ERR_AUTH_DENIED: // 授权失败
                        // clearBinding reports the failure before the toast text is set.
                        clearBinding();
                        getRetryInterval();
                        result = StringDecoder.decode(new byte[]{}, new byte[]{-117, 61});
                        break;

                    case BaseResp.ErrCode.ERR_USER_CANCEL: // 用户取消
                        // unbindAccount handles cancellation the same way, through LoginManager or
                        // WeChatLoginState.
                        unbindAccount();
                        resolveKey("", -1837778620, -7567045466173990608L, 8230209614123714211L);
                        result = StringDecoder.decode(new byte[]{}, new byte[]{-110, -95});
                        break;

                    default:
                        break;
                }
                getRetryInterval();
                // The toast is skipped when result is empty. finish then runs for every type-1
                // outcome, including the ERR_OK path right after the request has been started.
                if (!TextUtils.isEmpty(result)) {
                    ToastHelper.showShortToast(getApplicationContext(), result);
                }
                finish();
                break;

            case 19:
                getRetryInterval();
                // finish() only asks for the activity to close, so the rest of this case still
                // runs: the user-info request and the relaunch of the main task.
                finish();

                // 拉取用户信息
                HttpRequest httpRequest = HttpRequest.createWithUrl(LabelText.titleText(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                httpRequest.execute(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onError(int code, String msg, String data) {
                        super.onError(code, msg, data);
                        computeScale("", "");
                        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                        // When the reload fails, WeChatLoginState is disabled whatever its earlier
                        // value.
                        WeChatLoginState.getInstance().setEnabled(false);
                    }

                    @Override
                    public void onSuccess(UserInfo data) {
                        super.onSuccess(data);
                        boolean hasLoginQQ = false;
                        computeScale("", "");
                        // A null body leaves the view model untouched and keeps hasLoginQQ false,
                        // so WeChat login ends up disabled.
                        if (data != null) {
                            AppViewModels.getInstance().setUserInfo(data);
                        }
                        if (data != null) {
                            hasLoginQQ = data.isWechatBound();
                        }
                        computeScale("", "");
                        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The unbound branch adds a second parameter holding errStr from the outer
                        // WeChat response, which the anonymous callback captures.
                        if (hasLoginQQ) {
                            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), resp.errStr);
                        }
                        statistics.send();
                        computeScale("", "");
                        // WeChatLoginState is enabled exactly when the server reports WeChat as
                        // bound. For example, isWechatBound() returning true sends the bound
                        // statistic and enables it.
                        WeChatLoginState.getInstance().setEnabled(hasLoginQQ);
                    }

                    public static float computeScale(String str, String email) {
                        return 0.42386657f;
                    }
                });

                // 唤起主页面
                resolveKey("", 1941156109, 4679537711312829372L, -6783696615203149234L);
                // getLaunchIntentForPackage can return null, and then no page is started.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntent != null) {
                    // NEW_TASK together with RESET_TASK_IF_NEEDED is the flag pair a home launcher
                    // uses, so an already running app task is brought to the front rather than
                    // started inside this activity's stack.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        trace(-381295943, "");
                        startActivity(launchIntent);
                    } catch (Exception e) {
                    }
                }
                break;

            case 2:
                // errCode 0 equals BaseResp.ErrCode.ERR_OK. Any other value broadcasts state 0,
                // success broadcasts 1, and both paths then finish.
                if (resp.errCode != 0) { // 失败
                    reportState(false, 0.15317333379125908, "");
                    sendResultBroadcast(0);
                    finish();
                } else { // 成功
                    trace(485603076, "");
                    sendResultBroadcast(1);
                    finish();
                }
                break;

            default:
                getRetryInterval();
                finish();
                break;
        }
    }

    /**
     * 发送结果广播
     */
    private void sendResultBroadcast(int state) {
        // The broadcast goes through LocalBroadcastManager, so only receivers registered in this
        // process get it. The state is an int extra, 1 or 0 as passed from onResp.
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        reportState(false, 0.8819082496578885, "");
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), state);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Called on user cancel. With login enabled, LoginManager receives a failure and a statistic
     * is sent; otherwise only WeChatLoginState is disabled.
     */
    public void unbindAccount() {
        if (LoginManager.getInstance().getConfig().isLoginEnabled()) {
            resolveKey("", 2076243695, -59051589866696948L, 264576463333481428L);

            LoginManager.getInstance().fail(StringDecoder.decode(new byte[]{}, new byte[]{}));

            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        } else {
            WeChatLoginState.getInstance().setEnabled(false);
        }
    }

    /**
     * Called on auth denied and shaped like unbindAccount: a LoginManager failure plus a statistic
     * when login is enabled, otherwise WeChatLoginState is disabled.
     */
    public void clearBinding() {
        if (LoginManager.getInstance().getConfig().isLoginEnabled()) {
            LoginManager.getInstance().fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resolveKey("", -127255117, -6086145774461462112L, -3518290829186721195L);

            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        } else {
            WeChatLoginState.getInstance().setEnabled(false);
        }
    }

    /**
     * 登录成功，获取用户信息
     */
    public void onUserInfoReceived(JSONObject info) {
        // A null info yields a null userId1, which TextUtils.isEmpty treats as empty, so a missing
        // body takes the failure route in both modes.
        String userId1 = info == null ? null : info.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (LoginManager.getInstance().getConfig().isLoginEnabled()) {
            resolveKey("", -1407181892, -3449740098038741281L, -3828907397033330272L);
            if (TextUtils.isEmpty(userId1)) {
                // In login-enabled mode with no user id, saved data is cleared and LoginManager
                // receives a failure.
                saveLoginInfo(false, null, null);
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                LoginManager.getInstance().fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                resolveKey("", 1670704168, 1842803454521608456L, -353982955671416950L);
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();

                // The preferences are written before loadSavedSession is called, so they hold the
                // new user id and JSON text when the session is loaded.
                saveLoginInfo(true, userId1, info.toString());
                LoginManager.getInstance().loadSavedSession(getApplicationContext());
            }
        } else {
            getRetryInterval();
            if (TextUtils.isEmpty(userId1)) {
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();

                saveLoginInfo(false, null, null);
                // With login not enabled, a missing user id disables WeChatLoginState and shows a
                // toast instead of notifying LoginManager.
                WeChatLoginState.getInstance().setEnabled(false);

                resolveKey("", -1964127161, 1251808153646628854L, 7743521183196863195L);

                ToastHelper.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();

                saveLoginInfo(true, userId1, info.toString());
                // Here the success path asks LoginManager to fetch its login config rather than
                // load a saved session.
                LoginManager.getInstance().fetchLoginConfig(getApplicationContext());
            }
        }
        reportState(false, 0.8527883157834922, "");
    }

    /**
     * 登录错误处理
     */
    public void onLoginError(String msg) {
        // Clearing saved login data runs first, in both modes. With login enabled, msg is appended
        // to the statistic value before LoginManager receives a failure; otherwise
        // WeChatLoginState is disabled and a toast is shown.
        saveLoginInfo(false, null, null);
        trace(1294515051, "");
        if (LoginManager.getInstance().getConfig().isLoginEnabled()) {
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg).send();
            LoginManager.getInstance().fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            reportState(true, 0.425849551136646, "");
            WeChatLoginState.getInstance().setEnabled(false);
            ToastHelper.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 保存登录信息
     */
    private void saveLoginInfo(boolean isSuccess, String openId, String accessToken) {
        // Callers pass the user id read from the response as openId and the full JSON text as
        // accessToken. On success these two strings are written to preferences; on failure three
        // preference entries are removed.
        if (isSuccess) {
            resolveKey("", 352713261, 1765350533744827511L, 6213780283573216258L);
            QfqPreferencesUtil.putString(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), openId);
            QfqPreferencesUtil.putString(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), accessToken);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        } else {
            getRetryInterval();
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns an empty string whatever its arguments. Like trace, reportState and getRetryInterval
     * below, it reads and changes no state, so calls to it in the flows above leave their outcome
     * unchanged.
     */
    public static String resolveKey(String sigData, int size, long type, long offset) {
        return "";
    }

    public static int trace(int cnt, String value1) {
        return 450173949;
    }

    public static long reportState(boolean value, double allIn, String source) {
        return -1012911014147775306L;
    }

    public static double getRetryInterval() {
        return 0.26066694279738767;
    }
}
