/*
 * Implements the AuthService authorization flows. It checks whether the external login app can be
 * used for an app id, then launches either a native or a mini-program authorization through
 * WeChatApiClient, or hands the work to CoinAuthManager or AuthManager, and reports each outcome
 * through the caller's Callback or AuthListener. queryAuthStatus first loads remote config, and
 * handleCheckResult uses that config either to dispatch by type or to show WxWithdrawTipDialog.
 * The launchAuth and launchWebAuth results arrive later: bindLifecycleListener registers an
 * observer on the WeChatLoginState singleton for the FragmentActivity, and finishWithResult
 * removes that observer and forwards the Boolean result. A successful type-2 authorization sets
 * the flag on the cached user info and refreshes it through LoginManager.
 */
package plib.core.common_main.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.main.login.LoginManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import plib.core.common_main.ui.dialog.withdraw.WxWithdrawTipDialog;

import app.codec.ByteStrings;

import coinauth.CoinAuthManager;

import app.common.ToastHelper;

import login.AuthErrorCodes;
import login.AuthManager;

import app.coin.AppViewModels;

import auth.AuthService;
import config.CoinConfigProvider;
import auth.ServiceNames;

import app.wechat.WeChatLoginState;
import app.wechat.WeChatApiClient;

import vch.qqf.common.QfqStatistics;

/**
 * 授权登陆逻辑处理类
 *
 */
public class PubAuthService implements AuthService {

    /**
     * Returns a fixed string decoded by ByteStrings.
     */
    @Override
    public String getVersion() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns true only when appId is non-empty and WeChatApiClient.createApi returns a non-null
     * api for it. On either failure it sends a statistics event, reports false with a message to
     * the callback when one is given, and returns false, so callers must stop on false and not
     * report the failure again.
     */
    public boolean validateAuthApp(Context context, String appId, final AuthService.Callback callback) {
        //校验appId
        if (TextUtils.isEmpty(appId)) {
            traceMark("");
            //错误上报
            QfqStatistics.create(ByteStrings.decode(new byte[]{}, new byte[]{}))
                    .params(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})).send();
            if (callback != null) {
                callback.onResult(false, ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Reached only with a non-empty appId; a null api means the external app cannot be used
        // for it.
        if (WeChatApiClient.createApi(context, appId) == null) {
            traceTick();
            QfqStatistics.create(ByteStrings.decode(new byte[]{}, new byte[]{}))
                    .params(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}))
                    .send();
            if (callback != null) {
                callback.onResult(false, ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        traceMark("");
        return true;
    }

    /**
     * Copies extend into extendParams and passes them to AuthManager.authorize. Each JSON key maps
     * to its optString value, so nested values become strings and a key already present in
     * extendParams is overwritten. The listener is invoked from inside AuthManager's callback, so
     * it may fire after this method returns.
     */
    @Override
    public void startAuthorization(Activity activity, String scope, JSONObject extend, Map<String, String> extendParams, AuthService.AuthListener listener) {
        // A non-null caller map is written into directly, so its contents change after the call.
        if (extendParams == null) extendParams = new HashMap<>();
        if (extend != null) {
            traceValue(6012747462241811352L, 0.7833306132642355);
            for (Iterator<String> it = extend.keys(); it.hasNext(); ) {
                String key = it.next();
                extendParams.put(key, extend.optString(key));
                traceMark("");
            }
        }
        AuthManager manager = AuthManager.getInstance();

        // 失败时按错误码替换提示信息
        manager.authorize(activity, scope, extendParams, (isSuccess, errorCode, message) -> {
            // On failure the message is replaced by a fixed text for each known AuthErrorCodes
            // value, and an unrecognised code keeps the message AuthManager supplied. On success
            // the message passes through unchanged.
            if (!isSuccess) {
                traceStep("");
                if (TextUtils.equals(errorCode, AuthErrorCodes.NOT_INSTALLED)) {
                    message = ByteStrings.decode(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(errorCode, AuthErrorCodes.AUTH_DENIED)) {
                    message = ByteStrings.decode(new byte[]{}, new byte[]{});
                } else {
                    traceTick();
                    if (TextUtils.equals(errorCode, AuthErrorCodes.USER_CANCEL)) {
                        message = ByteStrings.decode(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(errorCode, AuthErrorCodes.SEND_FAILED)) {
                        message = ByteStrings.decode(new byte[]{}, new byte[]{});
                    } else {
                        traceTick();
                        if (TextUtils.equals(errorCode, AuthErrorCodes.UNSUPPORTED)) {
                            message = ByteStrings.decode(new byte[]{}, new byte[]{});
                        } else if (TextUtils.equals(errorCode, AuthErrorCodes.BANNED)) {
                            message = ByteStrings.decode(new byte[]{}, new byte[]{});
                        } else {
                            traceStep("");
                            if (TextUtils.equals(errorCode, AuthErrorCodes.OTHER_ERROR)) {
                                message = ByteStrings.decode(new byte[]{}, new byte[]{});
                            }
                        }
                    }
                }
            }
            if (listener != null) {
                traceStep("");
                listener.onResult(isSuccess, errorCode, message);
            }
        });
        traceStep("");
    }

    /**
     * If createApi fails, false is reported at once. Otherwise the observer is bound before the
     * auth request is sent, so a result produced by the request finds a listener. sendAuthRequest
     * runs whether or not binding succeeded.
     */
    public void launchAuth(Activity activity, String appId, final AuthService.Callback callback) {
        if (WeChatApiClient.createApi(activity, appId) == null) {
            traceTick();
            if (callback != null) {
                callback.onResult(false, ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            bindLifecycleListener(activity, callback);
            WeChatApiClient.sendAuthRequest(activity, appId);
        }
        traceStep("");
    }

    /**
     * Shows a toast first. When the api is available, it builds appKey as a fixed prefix plus the
     * URL-encoded key from AppViewModels and opens a mini program with it. The result arrives
     * later through the observer bound by bindLifecycleListener.
     */
    public void launchWebAuth(Activity activity, String appId, AuthService.Callback callback) {
        ToastHelper.showToast(ByteStrings.decode(new byte[]{}, new byte[]{}));
        traceTick();
        if (WeChatApiClient.createApi(activity, appId) == null) {
            if (callback != null) {
                callback.onResult(false, ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            String appKey = null;
            try {
                traceStep("");
                appKey = ByteStrings.decode(new byte[]{}, new byte[]{}) +
                        URLEncoder.encode(AppViewModels.getInstance().getAppKey(), ByteStrings.decode(new byte[]{}, new byte[]{}));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            traceMark("");

            // appKey is null only when URLEncoder threw before the concatenation finished, in
            // which case nothing is launched.
            if (null == appKey) {
                if (callback != null) {
                    callback.onResult(false, ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                bindLifecycleListener(activity, callback);
                WeChatApiClient.launchMiniProgram(activity, appId, ByteStrings.decode(new byte[]{}, new byte[]{}), appKey);
            }
        }
        traceTick();
    }

    /**
     * Returns at once when callback is null, so no work is done without a receiver, and platform
     * must be non-null for hashCode. Index 0 asks CoinAuthManager for a token in mode 2 and
     * forwards it asynchronously. Index 1 answers synchronously with the app id from LoginManager,
     * or false when that id is empty. Any other platform reports false.
     */
    @Override
    public void queryToken(Activity activity, String type, String platform, final AuthService.Callback callback) {
        if (callback == null) return;
        traceStep("");
        // 按平台字符串分发
        int index = -1;
        // The hash comparison only narrows the candidate and equals confirms it, so a different
        // string with the same hash still ends at index -1.
        int hashCode = platform.hashCode();
        if (hashCode != -1414960566) {
            if (hashCode == -791770330
                    && platform.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                index = 1;
            }
        } else if (platform.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            index = 0;
        }
        if (index != 0) {
            if (index != 1) {
                traceStep("");
                callback.onResult(false, ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else {
                String appid = LoginManager.getInstance().getWeChatAppId(activity);
                if (TextUtils.isEmpty(appid)) {
                    traceStep("");
                    callback.onResult(false, ByteStrings.decode(new byte[]{}, new byte[]{}));
                } else {
                    callback.onResult(true, appid);
                }
            }
        } else {
            CoinAuthManager.getInstance().requestToken(activity, type, 2, (isSuccess, token) -> {
                callback.onResult(isSuccess, token);
                traceTick();
            });
            traceValue(-1730329356886723547L, 0.5405694199473345);
        }
    }

    /**
     * An empty or null type reports false and stops. For two specific types the app id is
     * validated first; validateAuthApp has already notified the callback on failure, hence the
     * bare return. Other types skip validation. The final decision waits until config is loaded,
     * so the callback runs asynchronously in handleCheckResult with the app id captured here.
     */
    @Override
    public void queryAuthStatus(Activity activity, String type, final AuthService.Callback callback) {
        if (TextUtils.isEmpty(type)) {
            traceValue(-8876134268143460038L, 0.37257433636597714);
            if (callback != null)
                callback.onResult(false, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 微信AppId
        String wxAppId = LoginManager.getInstance().getWeChatAppId(activity);
        traceValue(-8040758172978902355L, 0.5386470529680149);
        if ((ByteStrings.decode(new byte[]{}, new byte[]{}).equals(type)
                || ByteStrings.decode(new byte[]{}, new byte[]{}).equals(type))) {
            boolean validAuthApp = validateAuthApp(activity, wxAppId, callback);
            if (!validAuthApp) {
                return;
            }
        }
        CoinConfigProvider.getConfigLoader().loadConfig(codeConfigBean -> handleCheckResult(activity, type, callback, wxAppId, codeConfigBean));
        traceStep("");
    }

    // 拉起授权
    @Override
    public void performAction(Activity activity, int authType, final AuthService.Callback callback) {
        // Types 1, 3 and 10 go through the external app: they validate first, then types 3 and 10
        // take the mini-program path and type 1 takes the direct auth request. Type 2 uses
        // requestAuthorization. Any other value, including 0 or negatives, goes to
        // CoinAuthManager.authorize with the configured app id, and onRequestFinished handles the
        // reply.
        switch (authType) {
            case 1:
            case 3:
            case 10:
                String appid = LoginManager.getInstance().getWeChatAppId(activity);
                traceMark("");

                if (validateAuthApp(activity, appid, callback)) {
                    if (authType == 10 || authType == 3) {
                        launchWebAuth(activity, appid, callback);
                    } else {
                        traceMark("");
                        launchAuth(activity, appid, callback);
                    }
                }
                break;
            case 2:
                requestAuthorization(activity, callback);
                break;
            default:
                traceStep("");
                CoinAuthManager.getInstance().authorize(activity, CoinConfigProvider.getAppConfig().getAppInfo().getAppId(), authType,
                        (isGoldSystem, alertContent) -> onRequestFinished(authType, callback, isGoldSystem, alertContent));
        }
    }

    /**
     * When the config object is null or its flag is false, the dispatch is skipped and
     * WxWithdrawTipDialog is shown, with its result forwarded to the callback. Otherwise the type
     * string selects a path: index 0 calls requestAuthorization, 1 calls launchAuth, 2 calls
     * launchWebAuth, and an unmatched type reports false.
     */
    private void handleCheckResult(Activity activity, String type, final AuthService.Callback callback, String appId, JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            traceValue(4156023289819257453L, 0.8195633996865549);

            // 按类型字符串分发
            int validAuth = -1;
            // Uses the same hash-then-equals check as queryToken, with the 118509 branch adding a
            // third candidate; type is non-empty here because queryAuthStatus returned earlier for
            // empty.
            int hashCode = type.hashCode();
            if (hashCode != -1414960566) {
                if (hashCode != -791770330) {
                    if (hashCode == 118509 && type.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                        validAuth = 2;
                    }
                } else if (type.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                    validAuth = 1;
                }
            } else if (type.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                validAuth = 0;
            }

            if (validAuth != 0) {
                if (validAuth != 1) {
                    if (validAuth != 2) {
                        traceMark("");
                        if (callback != null) {
                            callback.onResult(false, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        launchWebAuth(activity, appId, callback);
                    }
                } else {
                    traceTick();
                    launchAuth(activity, appId, callback);
                }
            } else {
                requestAuthorization(activity, callback);
            }

        } else {
            traceStep("");
            WxWithdrawTipDialog.show(activity, type, (isSuccess, message) -> {
                if (callback != null) {
                    callback.onResult(isSuccess, message);
                }
                traceValue(-1386532791218674531L, 0.13959828861297607);
            });
        }
        traceValue(-146360061378044669L, 0.5293277438588804);
    }

    /**
     * Only authType 2 updates the user's bound flag. For every type, the callback receives the raw
     * success flag and alert text.
     */
    private void onRequestFinished(int authType, final AuthService.Callback callback, boolean isGoldSystem, String alertContent) {
        logAuthResult(isGoldSystem, alertContent);
        traceValue(4629334172481717318L, 0.003512536350660067);

        if (2 == authType) {
            markAuthorized(isGoldSystem);
        }
        if (callback != null) {
            callback.onResult(isGoldSystem, alertContent);
        }
    }

    /**
     * Calls CoinAuthManager.authorizeApp with the configured app id and mode 2. onAuthFinished
     * then marks the user authorized on success and forwards the result.
     */
    public void requestAuthorization(Activity activity, final AuthService.Callback callback) {
        CoinAuthManager.getInstance().authorizeApp(activity, CoinConfigProvider.getAppConfig().getAppInfo().getAppId(), 2,
                (isSuccess, token) -> onAuthFinished(callback, isSuccess, token));
        traceTick();
    }

    /**
     * Only a FragmentActivity can be observed, so any other Activity reports false at once and
     * nothing is registered. The lifecycle observer clears the state observers on ON_DESTROY so
     * that no listener outlives the screen.
     */
    private void bindLifecycleListener(Activity activity, final AuthService.Callback callback) {
        if (!(activity instanceof FragmentActivity)) {
            if (callback != null) {
                callback.onResult(false, ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        traceStep("");

        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    marker();
                    // 页面销毁时移除监听
                    WeChatLoginState.getInstance().removeStateObservers(fragmentActivity);
                }
            }

            public static float marker() {
                return 0.2711954F;
            }
        });
        traceMark("");
        // 先移除已有监听再重新监听
        WeChatLoginState.getInstance().removeStateObservers(fragmentActivity);
        // finishWithResult also removes the observers, which makes each registration one-shot.
        WeChatLoginState.getInstance().observeState(fragmentActivity, (result) -> finishWithResult(fragmentActivity, callback, result));
    }

    private void logAuthResult(boolean isGoldSystem, String alertContent) {
        getName();
        if (isGoldSystem) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
        } else {
            String str = ByteStrings.decode(new byte[]{}, new byte[]{}) + alertContent;
        }
        traceTick();
    }

    /**
     * Unregisters first so that a later state change cannot call the callback again, then passes
     * the result with a null message.
     */
    private void finishWithResult(FragmentActivity activity, AuthService.Callback callback, Boolean result) {
        WeChatLoginState.getInstance().removeStateObservers(activity);
        traceMark("");
        getName();
        String str = ByteStrings.decode(new byte[]{}, new byte[]{}) + result;
        if (callback != null) {
            callback.onResult(result, null);
        }
    }

    /**
     * markAuthorized runs before the callback, so a listener that reads user info after a success
     * already sees the bound flag set.
     */
    private void onAuthFinished(final AuthService.Callback callback, boolean isSuccess, String str) {
        logAuthResult(isSuccess, str);
        traceTick();
        markAuthorized(isSuccess);
        if (callback != null) {
            callback.onResult(isSuccess, str);
        }
    }

    /**
     * Acts only when isSuccess is true and cached user info exists. It sets the flag to 1 locally
     * so readers see it immediately, then asks LoginManager to refetch user info with no callback.
     */
    private void markAuthorized(boolean isSuccess) {
        if (isSuccess && AppViewModels.getInstance().getUserInfo() != null) {
            traceValue(-460080452651878075L, 0.4733890913251585);
            AppViewModels.getInstance().getUserInfo().alipayBound = 1;
            LoginManager.getInstance().fetchUserInfo(null);
        }
    }

    public static void traceStep(String s) {}

    public static void traceValue(long l, double d) {}

    public static int traceMark(String s) {
        return 1373566514;
    }

    public static long traceTick() {
        return -8764683401186275914L;
    }

    /**
     * Delegates to ServiceNames.nameOf for this instance.
     */
    @Override
    public String getName() {
        return ServiceNames.nameOf(this);
    }
}
