package config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ads2.AdConfig2;

/**
 * 应用接入配置：由 Application 创建后交给 LoginManager.init，之后通过 LoginManager.getConfig() 读取。
 */
public class AppConfig {

    private String appId;
    private String appName;
    private String appVersion;
    private String sdkVersion;
    private String channel;
    private String platform;
    private String weChatAppId;
    private String loginToken;
    private boolean debug;
    private boolean logEnabled;
    private boolean loginEnabled;
    private boolean enabled;
    private boolean vipEnabled;
    private boolean loginRequired;
    private boolean privacyAgreed;
    private boolean privacyRequired;
    private boolean immersive;
    private boolean userInfoEnabled;
    private boolean adEnabled = true;
    private boolean mixedContentAllowed;
    private boolean defaultSource;
    private JSONObject customConfig = new JSONObject();
    private JSONObject webConfig;
    private AdConfig2 adConfig;

    public AppConfig(String appId, String appName) {
        this.appId = appId;
        this.appName = appName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public AppConfig setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public AppConfig setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getWeChatAppId() {
        return weChatAppId;
    }

    public void setWeChatAppId(String weChatAppId) {
        this.weChatAppId = weChatAppId;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public AppConfig setLoginToken(String loginToken) {
        this.loginToken = loginToken;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public AppConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public AppConfig setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    /** 启动页是否走微信登录。 */
    public boolean isLoginEnabled() {
        return loginEnabled;
    }

    public AppConfig setLoginEnabled(boolean loginEnabled) {
        this.loginEnabled = loginEnabled;
        return this;
    }

    /** 同 isLoginEnabled：提现弹窗据此要求勾选隐私协议。 */
    public boolean isWxLoginEnabled() {
        return loginEnabled;
    }

    /** 接口地址使用配置的主域名（false 时用备用地址）。 */
    public boolean isEnabled() {
        return enabled;
    }

    public AppConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /** 接口地址使用 VIP 域名。 */
    public boolean isVipEnabled() {
        return vipEnabled;
    }

    public AppConfig setVipEnabled(boolean vipEnabled) {
        this.vipEnabled = vipEnabled;
        return this;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }

    public AppConfig setLoginRequired(boolean loginRequired) {
        this.loginRequired = loginRequired;
        return this;
    }

    public boolean isPrivacyAccepted() {
        return privacyAgreed;
    }

    public void setPrivacyAgreed(boolean privacyAgreed) {
        this.privacyAgreed = privacyAgreed;
    }

    /** 隐私弹窗的勾选框是否必须勾选。 */
    public boolean isPrivacyRequired() {
        return privacyRequired;
    }

    public AppConfig setPrivacyRequired(boolean privacyRequired) {
        this.privacyRequired = privacyRequired;
        return this;
    }

    public boolean isImmersive() {
        return immersive;
    }

    public AppConfig setImmersive(boolean immersive) {
        this.immersive = immersive;
        return this;
    }

    public boolean isUserInfoEnabled() {
        return userInfoEnabled;
    }

    public AppConfig setUserInfoEnabled(boolean userInfoEnabled) {
        this.userInfoEnabled = userInfoEnabled;
        return this;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public AppConfig setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
        return this;
    }

    public boolean isMixedContentAllowed() {
        return mixedContentAllowed;
    }

    public AppConfig setMixedContentAllowed(boolean mixedContentAllowed) {
        this.mixedContentAllowed = mixedContentAllowed;
        return this;
    }

    /** Game resources from the server's shared resource.json (true) or the app's own {appId}/resource.json. */
    public boolean isDefaultSource() {
        return defaultSource;
    }

    public AppConfig setDefaultSource(boolean defaultSource) {
        this.defaultSource = defaultSource;
        return this;
    }

    public JSONObject getCustomConfig() {
        return customConfig;
    }

    public AppConfig setCustomConfig(JSONObject customConfig) {
        this.customConfig = customConfig != null ? customConfig : new JSONObject();
        return this;
    }

    public void putValue(String key, Object value) {
        try {
            customConfig.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public JSONObject getWebConfig() {
        return webConfig;
    }

    public AppConfig setWebConfig(JSONObject webConfig) {
        this.webConfig = webConfig;
        return this;
    }

    public AppConfig setAdConfig(AdConfig2 adConfig) {
        this.adConfig = adConfig;
        return this;
    }

    /** 广告 SDK 的初始化配置；未设置时按应用 id、平台和渠道生成（LoginManager.init 设好渠道后才调用）。 */
    public AdConfig2 getPreloadCallback(Context context) {
        if (adConfig == null) {
            AdConfig2.Builder builder = new AdConfig2.Builder()
                    .withTag(appId)
                    .withTitle(platform)
                    .withPreload(true);
            if (channel != null) {
                builder.withLabel(channel);
            }
            adConfig = builder.build();
        }
        return adConfig;
    }
}
