/*
 * Holds the splash-screen settings as a mutable bean: tip texts, the activity class that shows the
 * splash, timeouts, retry count, caching and protocol flags, bottom-bar display flags and an
 * AdInterceptor. Getters return the stored values, except that the splash activity falls back to
 * SplashCoverActivity when none was set. Setters store the value and then call a static helper
 * whose body is empty or returns a constant, so those calls change no field. Only the icon setter
 * returns the instance, so only that call can end a chain.
 */
package app.splash;

import android.app.Activity;

import callback.AdInterceptor;

public class SplashConfig {

    /**
     * The three tip texts are null unless set through the three-argument constructor or their
     * setters.
     */
    private String loadSplashTips;
    private String loadSplashErrorTips;
    private String reloadSplashTips;
    /**
     * Null means "use the default"; getSplashActivity substitutes SplashCoverActivity, so callers
     * always get a class.
     */
    private Class<? extends Activity> splashActivity;
    /**
     * 开屏广告请求超时时间
     */
    private long loadSplashTimeout;
    /**
     * Null until set; no default text is supplied here.
     */
    private String phonePermissionTips;
    private String storagePermissionTips;
    // 是否必须要同意协议 默认为true 是的 必须要同意协议
    private boolean mustAgreeProtocol = true;
    /**
     * 是否支持开启超时时钟，默认为true
     */
    private boolean supportTimeoutStarted = true;
    // 最大超时时间，默认30s
    private long maxTimeout = 30 * 1000;

    /**
     * 重试次数
     */
    private int autoRetryTimes;

    /**
     * 是否缓存
     */
    private boolean shouldCache = false;
    /**
     * 是否按原始逻辑加载开屏
     */
    private boolean isOriginalLogicLoadSplash;

    /**
     * 开屏底部是否显示应用名称(默认不显示应用名称)
     */
    private boolean showAppNameInSplashBottom;

    /**
     * 开屏底部是否显示应用图标 （默认不显示应用图标）
     */
    private boolean showIconInSplashBottom;

    /**
     * Null until setIntercept is called; getIntercept returns it unchanged, so callers must handle
     * null.
     */
    private AdInterceptor intercept;


    /**
     * The helper call has an empty body, so this leaves every field at its declared default:
     * mustAgreeProtocol and supportTimeoutStarted true, maxTimeout 30000, everything else zero,
     * false or null.
     */
    public SplashConfig() {
        recordChange(0.53730875F, "tkegs", false);
    }

    /**
     * The parameter order is load, reload, error, which differs from the field order load, error,
     * reload, so positional callers must pass the reload text second.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        recordChangeLong(0.7470004F, "llu");
        recordChangeLong(0.37851983F, "ixvewykapr");
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        recordChangeFlagged(false, "uio", 0.70025194F, 0.047342306329852035);
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        recordChangeLong(0.6673002F, "wcequ");
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        recordChange(0.42174965F, "ufyuwleu", true);
    }

    public Class<? extends Activity> getSplashActivity() {
        // For example, with nothing set this returns SplashCoverActivity.class; after
        // setSplashActivity(X.class) it returns X.class.
        return splashActivity == null ? SplashCoverActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        recordChangeFlagged(true, "ccfgw", 0.7119643F, 0.48943060975204955);
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        recordChange(0.7467782F, "ihq", false);
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        recordChange(0.6609336F, "lcjfsdpyh", false);
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        recordChange(0.6184127F, "wmgelxj", false);
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        recordChangeFlagged(true, "htuworfbvb", 0.63823956F, 0.06868432038287797);
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        recordChangeFlagged(true, "wgefg", 0.48741776F, 0.3649827685041114);
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    /**
     * The value is stored as given, in the same unit as the 30 * 1000 default; nothing rejects
     * zero or negative values.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    /**
     * The default is 0; the value is stored without a range check.
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        recordChange(0.39757413F, "tlg", false);
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
        recordChangeLong(0.9376483F, "thjql");
    }

    public AdInterceptor getIntercept() {
        return intercept;
    }

    public void setIntercept(AdInterceptor intercept) {
        this.intercept = intercept;
        recordChangeLong(0.6408985F, "xtumakem");
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        recordChangeLong(0.77251047F, "edrricgk");
    }

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    /**
     * Unlike the other setters this returns this, so a call such as new
     * SplashConfig().setShowIconInSplashBottom(true) yields the configured object.
     */
    public SplashConfig setShowIconInSplashBottom(boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;
        recordChangeStamp("rncicmvfdf", 0.8668712F, 0.6632817F);
        return this;
    }

    public static void recordChangeStamp(String str1, float fa1, float fa2) {}

    /**
     * Returns a fixed value; the setters that call it ignore the result.
     */
    public static long recordChangeLong(float f, String s) {return -1417281230142970352L;}

    public static void recordChange(float f, String s, boolean B) {}

    public static void recordChangeFlagged(boolean b, String s, float f, double v) {}
}
