/*
 * Manages login for the whole process through one shared instance, from startup to WeChat binding.
 * init stores the AppConfig, fills channel and app ids from manifest meta-data, and builds an
 * ErrorListener that AdManager2 calls once its own startup ends. Depending on the config, that
 * listener logs in through a saved session, a whitelisted access token or an anonymous request,
 * and each path ends in notifyCallbacks. notifyCallbacks stores the outcome in lastResult and
 * copies it into the static loginState LiveData, which a process lifecycle observer sets to false
 * in the background and restores in the foreground. A successful login then tries WeChat binding
 * from stored JSON, refreshes user info and pushes SDK info, so init must run before start, resume
 * or any login call.
 */
package com.app.main.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.model.MemberInfo;
import ads.model.AdTemplate;

import app.core.AppResources;
import ad.loader.impl.ConfigLoader;
import ad.loader.impl.DataLoader;
import ad.loader.impl.StatisticsLoader;
import ad.loader.impl.NetworkLoader;
import ad.loader.impl.ReportEventLoader;
import ad.loader.impl.AdLoaderImpl;
import app.net.http.HttpRequest;
import app.splash.SplashAdManager;
import app.splash.PrivacyActivity;
import app.reward.model.ApiResponse;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ads.X5Initializer;

import ad.registry.SensorsTracker;
import ad.registry.ServiceLocator;
import ad.registry.AdFacade;

import app.util.SettingsBridge;
import app.util.AppEnvironment;
import app.util.ToastHelper;

import ads2.AdManager2;
import ads2.ErrorListener;
import ads2.UserSession;

import app.coin.LabelText;
import app.coin.UserInfo;
import app.coin.AppViewModels;

import logging.LogConfig;

import app.module.ModuleManager;

import app.wechat.WeChatLoginState;

import codec.StringDecoder;

import config.CustomConfig;
import config.AppConfig;
import config.NoticeType;
import config.ResultCallback;

import task.LoaderTask;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class LoginManager {
    private static final String TAG = "";
    /**
     * Callbacks waiting for a login outcome. A failure leaves them registered so they also hear
     * later attempts; only a successful notification or reset empties the list.
     */
    private final List<ResultCallback> pendingCallbacks = new ArrayList();
    /**
     * Null means no outcome yet; otherwise it holds the last value passed to notifyCallbacks.
     * start, resume and clearLogin set it back to null.
     */
    private Boolean lastResult = null;
    private final static LoginManager INSTANCE = new LoginManager();

    /**
     * When set, the init listener calls its onInit and skips the built-in login paths.
     */
    private CustomConfig initCallback;
    private AppConfig config;
    /**
     * Stops start from running twice. init and resume set it from the privacy agreement, so once
     * that is agreed start returns at once.
     */
    private boolean initialized;
    private ErrorListener errorListener;
    /**
     * Codes used here: 0 after reset or an init error, 1 when no saved session exists, 3 after
     * fail, 4 while requestLogin is in flight. 2 can only arrive through setState.
     */
    private byte state = 0;

    /**
     * Lets fetchLoginConfig retry once after a generic error. Only reset and clearLogin set it
     * back to zero.
     */
    private int retryCount = 0;
    private LoaderTask loader;

    private boolean inProgress = false;

    /**
     * Access tokens that skip the saved session. Entries collect across addWhitelist calls, and
     * reset does not clear them.
     */
    private Set<String> whitelist = new HashSet<String>();

    private LoginManager(){
    }

    /**
     * These static helpers take an instance, so the anonymous callbacks below reach private
     * members and methods through them.
     */
    public static void reportSdkInfo(LoginManager  loginManager){loginManager.configureSdkInfo();}
    public static MutableLiveData  getLoginState(){return loginState;}
    /**
     * Runs only when the custom config has a certain flag set. The notice key includes the current
     * user id, and if MMKV already holds true under the prefixed key nothing is requested.
     * Otherwise AppViewModels requests the notice for that key with NoticeType.DEFAULT.
     */
    private void checkNotice(){
        JSONObject customConfig = this.config.getCustomConfig();
        if (customConfig != null && customConfig.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String noticeKey = QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getUserId());
            if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + noticeKey, false)) {
                return;
            }
            AppViewModels.getInstance().requestIfNotDone(100, noticeKey, NoticeType.DEFAULT);
        }
    }
    public static void initFromContext(LoginManager loginManager,Context context ){loginManager.dispatchInit( context);}
    public static AppConfig getConfig (LoginManager loginManager){return loginManager.config;}
    public static CustomConfig getInitCallback(LoginManager loginManager){return loginManager.initCallback;}
    public static void launchMiniProgram(Context context) {sendMiniProgramRequest( context);}
    public static void triggerNotice(LoginManager loginManager){ loginManager.checkNotice();};
    /**
     * Marks the loaded user as WeChat-bound and copies the icon and nickname into it. It does
     * nothing while no user info is loaded.
     */
    private void setLoginInfo(String icon, String nickname){if(AppViewModels.getInstance().getUserInfo() != null){
        AppViewModels.getInstance().getUserInfo().wechatBound = 1;
        AppViewModels.getInstance().getUserInfo().icon = icon;
        AppViewModels.getInstance().getUserInfo().nickname = nickname;
    };}
    public static void applyLoginInfo(LoginManager loginManager, String icon, String nickname){loginManager.setLoginInfo(icon, nickname);}
    /**
     * Returns whether PrivacyActivity records the privacy agreement. init and resume use the
     * result as the initialized flag.
     */
    private static boolean isInMainProcess(Context context){return PrivacyActivity.isAgreed( context);}
    public static int getRetryCount(LoginManager loginManager){return loginManager.retryCount;}
    /**
     * Shared by every observer. Null means no outcome; true and false mirror notifyCallbacks, and
     * the lifecycle observer forces false while the app is in the background.
     */
    private static final MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    /**
     * True only when the LiveData holds TRUE; both null and false give false.
     */
    public static boolean isLoggedIn() {
        Boolean value = LoginManager.loginState.getValue();
        return value != null && value;
    }
    /**
     * Returns the value it stores, so a caller can use the assignment inside an expression.
     */
    public static byte setState(LoginManager loginManager,byte p_state){loginManager.state = p_state; return p_state;}

    /**
     * ON_STOP writes false, and ON_START writes lastResult back, which may be null. Because init
     * calls this after every reset, each init call adds one more observer.
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                LoginManager.getLoginState().setValue(lastResult);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                LoginManager.getLoginState().setValue(false);
            }
        });
    }

    /**
     * refresh runs after enableLog so the new log switch takes effect.
     */
    public static void setSdkLogEnabled(boolean p_enabled) {
        LogConfig.enableLog(p_enabled);
        LogConfig.refresh();
    }

    public static LiveData<Boolean> getLoginStateData() {
        return LoginManager.loginState;
    }

    /**
     * If the SDK already holds an info object, it is updated in place first. A new QfqSdkInfo is
     * then built from the config, the settings bridge and fresh loader instances, passed to
     * notifySdkInitSuccess, and stored as JSON in MMKV. The app version and avatar are written
     * into the config before getCustomConfig is copied, so the custom config carries them. config
     * must be set, so init has to have run.
     */
    private void configureSdkInfo() {
        QfqSdkInfo currentInfo = QfqService.getInstance().getSdkInfo();
        if (currentInfo != null) {
            currentInfo.setAppChannel(this.config.getChannel());
            currentInfo.setTurn(SettingsBridge.getTurn());
            currentInfo.setAdTurn(SettingsBridge.getAppVersion());
            currentInfo.setAppOpen(SettingsBridge.isEnabled());
            currentInfo.setMemberId(AdFacade.getVersionName());
            currentInfo.setCsjId(AdFacade.getChannelName());
            currentInfo.setAdPopConfirm(AdFacade.isDebugMode());
        }
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        sdkInfo.setDebug(this.config.isDebug());
        sdkInfo.setAppId(this.config.getAppId());
        sdkInfo.setAppName(this.config.getAppName());
        sdkInfo.setAppChannel(this.config.getChannel());
        sdkInfo.setTurn(SettingsBridge.getTurn());
        sdkInfo.setAdTurn(SettingsBridge.getAppVersion());
        sdkInfo.setAppOpen(SettingsBridge.isEnabled());
        sdkInfo.setMemberId(AdFacade.getVersionName());
        sdkInfo.setCsjId(AdFacade.getChannelName());
        sdkInfo.setLogEnabled(this.config.isLogEnabled());
        this.config.putValue(StringDecoder.decode(new byte[]{}, new byte[]{}), this.config.getAppVersion());
        this.config.putValue(StringDecoder.decode(new byte[]{}, new byte[]{}),
                AdFacade.getUserAvatar());
        sdkInfo.setCustomConfig(this.config.getCustomConfig());
        sdkInfo.setQfqAdLoader(new AdLoaderImpl());
        sdkInfo.setQfqDataLoader(new DataLoader());
        sdkInfo.setQfqNetworkLoader(new NetworkLoader());
        sdkInfo.setQfqConfigInterfaceLoader(new ConfigLoader());
        sdkInfo.setAdPopConfirm(AdFacade.isDebugMode());
        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo);
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(sdkInfo));
    }

    /**
     * The request is not sent here. A callback is registered on the user session, and when that
     * callback receives a userName and path it opens the mini program through a new IWXAPI. When
     * no WeChat app id is found, no callback is registered.
     */
    private static void sendMiniProgramRequest(Context context){UserSession userSession = AdManager2.getUserSession();
        String appId = LoginManager.getInstance().getWeChatAppId(context);
        if (!TextUtils.isEmpty(appId)) {
            userSession.setResultCallback((userName, path) -> {
                IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = 0;
                wxApi.sendReq(req);
            });
        }
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns login state to its pre-init values and drops any queued callbacks. config,
     * errorListener and whitelist stay as they are.
     */
    private void reset() {
        this.pendingCallbacks.clear();
        this.lastResult = null;
        loginState.setValue(null);
        this.state = 0;
        this.retryCount = 0;
        this.initialized = false;
        this.loader = null;
        this.initCallback = null;
    }

    /**
     * Reads one application meta-data entry. Any exception, such as a missing metaData bundle,
     * gives null. If the bundle exists but the key does not, String.valueOf turns the null into
     * the text "null".
     */
    private static String readMetaValue(Context context) {
        String value;
        try {
             ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            value = String.valueOf(applicationInfo.metaData.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            value = null;
        }
        return value;
    }

    /**
     * The manifest value is replaced by HumeSDK's channel only when it equals one particular
     * marker and HumeSDK returns a non-empty channel. Otherwise the manifest value, possibly null,
     * is kept.
     */
    private static String resolveChannel(Context context) {
        String channel = readMetaValue(context);
        if (StringDecoder.decode(new byte[]{120}, new byte[]{72, -38}).equals(channel)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
        }
        return channel;
    }

    /**
     * Compares the current access token with each whitelist entry. A match logs in with a null
     * session, while an empty whitelist or no match falls back to the saved session.
     */
    private void dispatchInit(Context context) {
        boolean contains = false;
        for(String item:whitelist){
            if(item.equals(AdFacade.getAccessToken())){
                contains = true;
                break;
            }
        }
        if (contains) {
            requestLogin(context, (String) null);
        } else {
            loadSavedSession(context);
        }
    }

    /**
     * Works only in the main process and only once. It needs init first, because init creates
     * errorListener, and otherwise throws. When ServiceLocator.checkReady() is true, it returns
     * without setting initialized, so a later call tries again.
     */
    public void start(Context context) {
        if (!AppEnvironment.isMainProcess(context)) {
            return;
        }
        if (this.initialized) {
            return;
        }
        if (this.errorListener == null) {
            throw new IllegalArgumentException();
        }
        if(ServiceLocator.checkReady()){
            return ;
        }
        this.initialized = true;
        this.lastResult = null;
        AdManager2.setErrorListener(this.errorListener);
    }

    /**
     * Entries are added to the set, so duplicates collapse.
     */
    public void addWhitelist(Set<String> p_whitelist){
        whitelist.addAll(p_whitelist);
    }

    /**
     * The statistics and report loaders are set in every process, before the main-process check.
     * Everything after that check runs only in the main process and needs a non-null config.
     */
    public void init(final Application application, AppConfig appConfig) {
        QfqStatistics.init(new StatisticsLoader());
        QfqReportEvent.init(new ReportEventLoader());
        if (!AppEnvironment.isMainProcess((Context) application)) {
            return;
        }
        if (appConfig == null) {
            throw new IllegalArgumentException();
        }
        // reset clears state from any earlier init before the new config is stored.
        this.reset();
        this.registerLifecycleObserver();
        this.config = appConfig;
        // An empty app name falls back to the app_name string resource.
        if (TextUtils.isEmpty(appConfig.getAppName())) {
            this.config.setAppName(application.getString(AppResources.string.app_name));
        }
        this.config.setChannel(resolveChannel((Context) application));
        // Manifest values replace the config's app id and platform only when they are non-empty.
        String appId = AppEnvironment.getMetaData((Context) application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(appId)) {
            this.config.setAppId(appId);
        }
        String platform = AppEnvironment.getMetaData((Context) application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(platform)) {
            this.config.setPlatform(platform);
        }
        X5Initializer.preload(application, appConfig.getPreloadCallback((Context) application));
        // Given to AdManager2 by start and resume. onFinished chooses one login path: the injected
        // init callback if set; otherwise dispatchInit when login is enabled and either the
        // settings bridge is on or privacy is not yet accepted; otherwise an anonymous
        // requestLogin. In each case it then registers the mini program launcher.
        this.errorListener = new ErrorListener() {
            @Override
            public void onFinished() {
                if (LoginManager.getInitCallback(LoginManager.this) != null) {
                    LoginManager.getInitCallback(LoginManager.this).onInit();
                } else if (LoginManager.getConfig(LoginManager.this).isLoginEnabled() && (SettingsBridge.isEnabled() || !LoginManager.getConfig(LoginManager.this).isPrivacyAccepted())) {
                    LoginManager.initFromContext(LoginManager.this, (Context) application);
                } else {
                    Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LoginManager.this.requestLogin((Context) application, (String) null);
                }
                LoginManager.launchMiniProgram((Context) application);
            }

            @Override
            public void onError(int p_errorCode, String p_msg) {
                // 40004 仍按初始化完成处理
                if (p_errorCode == 40004) {
                    Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + p_errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + p_msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.onFinished();
                    return;
                }
                // Any other code resets state to 0 and reports failure to the pending callbacks,
                // which stay queued for a later attempt.
                LoginManager.setState(LoginManager.this, (byte)0);
                Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + p_errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + p_msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
                LoginManager.this.notifyCallbacks(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + p_msg);

            }
        };
        // True only when privacy is already agreed; in that case start returns early and resume
        // starts AdManager2 instead.
        this.initialized = LoginManager.isInMainProcess((Context) application);
    }

    public void setState(byte p_state){
        this.state = p_state;
    }

    public void setLoader(LoaderTask loader) {
        this.loader = loader;
    }

    public LoaderTask getLoader() {
        return this.loader;
    }

    /**
     * A missing or empty stored session sets state 1 and reports failure. Any other value is sent
     * as the session for requestLogin.
     */
    public void loadSavedSession(Context context) {
        String savedSession = QfqPreferencesUtil.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(savedSession)) {
            this.state = 1;
            this.notifyCallbacks(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            this.requestLogin(context, savedSession);
        }
    }

    /**
     * Codes 1, 2 and 3 count as pending. Code 0 and code 4, set while a request is in flight, do
     * not.
     */
    public boolean isPendingState() {
        return this.state == 1 || this.state == 2 || this.state == 3;}

    /**
     * Sends the clipboard code only when ads are enabled, the user is new and no share code is
     * stored. The code is saved into user info only after the server accepts it, so after a failed
     * request a later call sends it again.
     */
    public void fetchAccountInfo(Context context) {
        // 新用户且尚未填写邀请码时读取剪切板邀请码
        UserInfo userInfo = AppViewModels.getInstance().getUserInfo();
        if (this.config.isAdEnabled() && userInfo != null && userInfo.newMember && TextUtils.isEmpty(userInfo.shareCode)) {
            String shareCode = AppEnvironment.getValidClipboardText(context);
            if (!TextUtils.isEmpty(shareCode)) {
                HttpRequest.createNoProxy(LabelText.titleText(), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), shareCode).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        AppViewModels.getInstance().getUserInfo().shareCode = shareCode;
                    }
                });
            }
        }
    }
    /**
     * A non-null response replaces the shared user info. On failure the current info stays.
     */
    public void fetchUserInfo(Context context) {
        HttpRequest.createWithUrl(LabelText.titleText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        super.onSuccess(userInfo);
                        if (userInfo != null) {
                            AppViewModels.getInstance().setUserInfo(userInfo);
                        }
                    }
                });
    }

    public void setInitCallback(CustomConfig p_initCallback){
        this.initCallback = p_initCallback;
    }

    public boolean isLastResult() {
        return this.lastResult != null && this.lastResult;
    }

    /**
     * Writing an empty session makes loadSavedSession report failure next time. The optional flag
     * is written only when ignoreLogin is true. Pending callbacks are kept, and the splash flow
     * restarts at the end.
     */
    public void clearLogin(Context context, boolean ignoreLogin) {
        QfqPreferencesUtil.putString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (ignoreLogin) {
            QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        this.lastResult = null;
        loginState.setValue(null);
        this.state = 0;
        this.retryCount = 0;
        SplashAdManager.start( context);
    }
    
    /**
     * Removes three stored keys; session, outcome and state fields stay as they are.
     */
    public void clearPreferences(Context context) {
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public byte getState() {
        return this.state;
    }

    /**
     * session may be null, as on the whitelist and anonymous paths. On success, WeChat login is
     * enabled straight away if the response says the user is bound; otherwise binding from stored
     * data is tried when login is enabled. The notice check, user info update, user info refresh
     * and SDK info push then run, and success is reported last.
     */
    public void requestLogin(Context context, final String session) {
        this.state = 4;
        JSONObject params = new JSONObject();
        AdManager2.getUserSession().postRequest(session, params, new UserSession.LoginCallback() {
        	@Override
            public void onLoginSuccess(MemberInfo memberInfo, String p_jsonStr) {
        		SensorsTracker.setUserProfile(false);
        		// Parsing may give null or a response without a model, so both uses below check
        		// for that.
        		ApiResponse<UserInfo> response = (ApiResponse<UserInfo>) QfqStringUtil.fromJson(p_jsonStr, new TypeToken<ApiResponse<UserInfo>>() {}.getType());
            	if(response != null && response.model != null && response.model.isWechatBound()){
                	WeChatLoginState.getInstance().setEnabled(true);
            	}else if(LoginManager.getConfig(LoginManager.this).isLoginEnabled()){
                	LoginManager.this.fetchLoginConfig(context);
				}
				LoginManager.triggerNotice(LoginManager.this);
                if (response != null && response.model != null) {
                    AppViewModels.getInstance().setUserInfo(response.model);
                }
                LoginManager.this.fetchUserInfo(context);
                reportSdkInfo(LoginManager.this);
                LoginManager.this.notifyCallbacks(true, null);
            }

            @Override
            public void onLoginFailed(String p_msg) {
                Log.e(LoginManager.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}) + p_msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
                LoginManager.this.notifyCallbacks(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + p_msg);
            }
        });
    }

    /**
     * Checks run in order. Done flag, stored JSON and a bound user enable WeChat login with no
     * request. Empty or unparseable JSON disables it. Otherwise the stored fields are posted with
     * the WeChat app id, and on success the done flag is stored, the icon and nickname applied,
     * user info refreshed and login enabled.
     */
    public void fetchLoginConfig(final Context context) {
        String loginJson = QfqPreferencesUtil.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean loginDone = QfqPreferencesUtil.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        UserInfo userInfo = AppViewModels.getInstance().getUserInfo();
        if (loginDone && !TextUtils.isEmpty(loginJson) && userInfo != null && userInfo.isWechatBound()) {
            WeChatLoginState.getInstance().setEnabled(true);
            return;
        }
        if(TextUtils.isEmpty(loginJson)){
            WeChatLoginState.getInstance().setEnabled(false);
            return;
        }
        JSONObject loginData = null;
        try {
            loginData = new JSONObject(loginJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(loginData == null){
            WeChatLoginState.getInstance().setEnabled(false);
            return;
        }
        final String icon = loginData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final String nickname = loginData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        HttpRequest.createNoProxy(LabelText.titleText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), getWeChatAppId(context))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), loginData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).addParam(StringDecoder.decode(new byte[]{}, new byte[]{-85, 44}), loginData.optString(StringDecoder.decode(new byte[]{}, new byte[]{-21, 0}))).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), loginData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), loginData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}))).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), loginData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).addParam(StringDecoder.decode(new byte[]{}, new byte[]{86, -4}), loginData.optString(StringDecoder.decode(new byte[]{}, new byte[]{84, 103})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), loginData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), loginData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), loginData.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(final JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        LoginManager.applyLoginInfo(LoginManager.this, icon, nickname);
                        LoginManager.this.fetchUserInfo(context);
                        WeChatLoginState.getInstance().setEnabled(true);
                    }

                    @Override
                    public void onError(int code, String msg, String data) {
                        super.onError(code, msg, data);
                        // One particular message counts as success, but without a user info
                        // refresh. For other errors, retryCount 0 becomes 1 and the request runs
                        // once more; a second error sees 1 and shows a toast. Because only reset
                        // and clearLogin clear the count, later errors in the same session go
                        // straight to the toast.
                        if(StringDecoder.decode(new byte[]{}, new byte[]{-113, 118}).equals(msg)){
                            LoginManager.applyLoginInfo(LoginManager.this, icon, nickname);
                            WeChatLoginState.getInstance().setEnabled(true);
                            QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        }else if(LoginManager.getRetryCount(LoginManager.this) == 0){
                            LoginManager.incrementRetryCount(LoginManager.this);
                            LoginManager.this.fetchLoginConfig(context);
                        }else{
                            ToastHelper.showShortToast(context, msg);
                            WeChatLoginState.getInstance().setEnabled(false);
                        }
                        // Every error, including the one treated as success, is sent as a
                        // statistics event carrying the version name and message.
                        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdFacade.getVersionName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg).send();
                    }
                });
    }

    /**
     * Returns the old value and stores old plus one, so 0 returns 0 and leaves the field at 1.
     */
    public static int incrementRetryCount(LoginManager loginManager){
        int i = loginManager.retryCount;
        loginManager.retryCount =i+1;
        return i;
    }

    /**
     * Works only in the main process and skips everything after a successful login. Without a
     * privacy agreement it stops with initialized false; with one it needs init to have run,
     * clears lastResult and starts AdManager2, whose listener then drives login.
     */
    public void resume(Application context) {
        if (AppEnvironment.isMainProcess((Context) context)) {
            if (this.isLastResult()) {
                return;
            }
            this.initialized = LoginManager.isInMainProcess((Context) context);
            new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.initialized ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
            if (!this.initialized) {
                return;
            }
            if (this.config == null || this.errorListener == null) {
                throw new IllegalArgumentException();
            }
            this.lastResult = null;
            AdManager2.initWithCallback(context, config.getPreloadCallback(context), errorListener);
        }
    }

    /**
     * When an outcome is known, the callback gets it at once; after a success it is not queued.
     * After a failure, or with no outcome yet, it is queued once (contains uses equals). For
     * example, after a failed login a new callback gets onResult(false) right away and also hears
     * the next attempt.
     */
    public void addCallback(ResultCallback p_callback) {
        if (this.lastResult != null) {
            p_callback.onResult(this.isLastResult());
            if (this.isLastResult()) {
                return;
            }
        }
        if (this.pendingCallbacks.contains(p_callback)) {
        }else {
            this.pendingCallbacks.add(p_callback);
        }
    }

    /**
     * Stores the outcome and copies it into loginState; LiveData.setValue must run on the main
     * thread. Each pending callback gets onFailure with the message, null on success, and then
     * onResult. Only a success empties the list.
     */
    public void notifyCallbacks(boolean success, String message) {
        this.lastResult = success;
        loginState.setValue(success);
        for (ResultCallback callback : this.pendingCallbacks) {
            callback.onFailure(message);
            callback.onResult(success);
        }
        if (success) {
            this.pendingCallbacks.clear();
        }
    }

    /**
     * Sets state 3, which isPendingState counts as pending, before reporting failure.
     */
    public void fail(String msg) {
        this.state = 3;
        this.notifyCallbacks(false, msg);
    }

    /**
     * Uses the config value first. If it is empty, the navigation config's id is used and written
     * back into the config, even when it is empty. The result can be empty or null, and
     * sendMiniProgramRequest then does nothing.
     */
    public String getWeChatAppId(Context context) {
        String appId = this.config.getWeChatAppId();
        if (TextUtils.isEmpty(appId)) {
            AdTemplate navigationConfig = ModuleManager.getInstance().getNavigationConfig();
            if (navigationConfig != null) {
                appId = navigationConfig.getWeChatAppID();
                this.config.setWeChatAppId(appId);
            }
        }
        return appId;
    }
    /**
     * Null until init has run.
     */
    public AppConfig getConfig(){
        return this.config;
    }

}
