/*
 * Decides whether this device or user falls under risk control and reacts to it. It initialises
 * the security device SDK, posts device environment reports, verifies device tokens, downloads and
 * submits an SDK result, and sends risk records that can open blocking, exit, info or warning
 * pages. Results go back through RiskChecker.Callback2 as 0, 1 or 2. Flags, counters and cached
 * identifiers persist in the default MMKV store, so checkStatus, tryRefresh and needsBind can
 * answer from storage without a network call. The instance fields dayCount, cancelCount,
 * splashPending and uploading carry state between calls within one process, and the static helpers
 * at the end expose private members.
 */
package app.risk;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;

import ads.config.AdSdkManager;

import ads.model.AdConfig;
import ads.model.AdTemplate;
import ads.model.DeviceSecurityInfo;

import ads2.AdConfig2;

import valvabex.AdEventStore;

import app.auth.AuthFlow;
import app.auth.AuthResultListener;

import app.util3.DeviceInfoBuilder;
import app.util3.DeviceStatus;
import app.util3.SignatureHasher;
import app.util3.SystemUtils;
import app.util3.ThreadUtils;
import app.util3.ToastUtils2;

import ad.registry.SensorsTracker;

import app.ad.sdk.core.page.RiskPages;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import api.ResponseCallback;
import api.RiskApi;

import codec.StringDecoder;

import download.Downloader;

/**
 * 被风控触发后的上报和风控处理。
 */
public class RiskReporter implements RiskChecker {

    /**
     * Decoded action keys that handleAction compares against riskType: a match on phoneActionKey
     * opens the account page and a match on splashActionKey opens the warning page.
     */
    private static final String phoneActionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * MMKV key read by requestAd; a stored value of 1 skips security init and is passed straight
     * to the callback.
     */
    private static final String initStateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String splashActionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Public MMKV key for the phone-check flag; checkPhoneCheck returns early when it holds true.
     */
    public static final String phoneCheckedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Latest daily count parsed from server replies in submitWithLimit and reportFeedback, kept
     * here and also written to MMKV.
     */
    private int dayCount;
    /**
     * Set by checkStatus and read back through getCallback when prepareSdk's asynchronous reply
     * arrives, so a later checkStatus call redirects the result of a pending one.
     */
    private Callback2 callback;
    /**
     * Bound to the main Looper, so delayed page launches and callbackOnMain run on the UI thread
     * whatever thread posts them.
     */
    private final Handler mainHandler;
    /**
     * Set to true before the first submitCallback and reset nowhere in this class, so each
     * instance starts at most one submission.
     */
    private final AtomicBoolean uploading;
    /**
     * Guards reset against overlapping uploads; uploadDeviceInfo clears it when there is no
     * indicator and in every reply path.
     */
    private boolean splashPending;
    /**
     * Counts verification cancellations across all checkPhoneCheck calls on this instance; nothing
     * here resets it.
     */
    private int cancelCount;

    /**
     * Creating the Handler on the main Looper explicitly lets the constructor run on any thread.
     */
    public RiskReporter() {
        mainHandler = new Handler(Looper.getMainLooper());
        dayCount = 0;
        splashPending = false;
        cancelCount = 0;
        uploading = new AtomicBoolean(false);
    }

    /**
     * Returns without calling back when activity is null or the SDK is enabled. An empty appKey
     * gives 0, and a stored init state of 1 gives 1 with no init. Otherwise SecurityDevice is
     * initialised; when the result is 10000, the environment report starts 2000 ms later on a new
     * thread, and any other code gives 0.
     */
    @Override
    public void requestAd(Activity activity, String appKey, Callback2 callback) {
        if (activity == null || AdSdkManager.getInstance().isSdkEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(appKey)) {
            if (callback != null) {
                callback.onResult(0);
            }
            return;
        }
        Context context = activity.getApplicationContext();
        MMKV kv = MMKV.defaultMMKV();
        int stored = kv.decodeInt(initStateKey);
        if (stored == 1) {
            if (callback != null) {
                callback.onResult(stored);
            }
            return;
        }
        SecurityDevice.getInstance().init(context, appKey, new SecurityInitListener() {
            @Override
            public void onInitFinish(int i) {
                // Only 10000 continues; the delayed start is posted on mainHandler and then moves
                // the work off the main thread through startSecurityFor.
                if (i == 10000) {
                    getHandler(RiskReporter.this).postDelayed(() -> startSecurity(activity, callback), 2000);
                } else {
                    if (callback != null) {
                        callback.onResult(0);
                    }
                }
            }

            // Calls the static startSecurityFor helper, which starts a new thread running
            // reportEnvironment with the same callback.
            private void startSecurity(Activity activity, Callback2 callback) {
                startSecurityFor(RiskReporter.this, activity, callback);
            }

        });
    }

    /**
     * Schedules uploadDeviceInfo 3000 ms later unless an upload is already pending or the SDK is
     * enabled. splashPending is set before posting, so repeated calls within that window do
     * nothing.
     */
    @Override
    public void reset() {
        if (splashPending || AdSdkManager.getInstance().isSdkEnabled()) {
            return;
        }
        splashPending = true;
        mainHandler.postDelayed(() -> uploadDeviceInfo(), 3000);
    }

    /**
     * When the first stored flag is true, answers at once from a second flag (1 or 0) with no
     * network call. If callback is null in that case, nothing happens. Otherwise the callback is
     * stored for the asynchronous reply and prepareSdk runs on a background executor.
     */
    @Override
    public void checkStatus(Context context, Callback2 callback) {
        if (MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            if (callback != null) {
                if (MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                    callback.onResult(1);
                } else {
                    callback.onResult(0);
                }
            }
            return;
        }
        this.callback = callback;
        // The config is read on the calling thread and passed to the executor task, so later
        // changes to sdkConfig do not affect this run.
        AdConfig2 config = AdSdkManager.getInstance().sdkConfig;
        ThreadUtils.execute(() ->
                prepareSdk(config, context));
    }

    // ── 风控规则检查 ────────────────────────────────────────────────

    @Override
    public boolean needsBind() {
        // The date pattern is formatted with Locale.US on the current time and appended to a
        // prefix, which gives one MMKV key per calendar day; a flag written on another date sits
        // under a different key and does not match. When the flag is set, the exit page is posted
        // 2000 ms later and true is returned at once.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US);
        String today = sdf.format(System.currentTimeMillis());
        MMKV mmkv = MMKV.defaultMMKV();
        boolean exists = mmkv.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + today);
        if (exists) {
            mainHandler.postDelayed(() -> RiskPages.showExitPage(AdSdkManager.getInstance().getContext()), 2000);
        }
        return exists;
    }

    @Override
    public boolean tryRefresh(boolean fromStartup) {
        // A stored true always returns true, but the info page is posted (2000 ms later) only when
        // fromStartup; false returns false and shows nothing.
        boolean bound = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (bound) {
            if (fromStartup) {
                mainHandler.postDelayed(() -> RiskPages.showInfoPage(AdSdkManager.getInstance().getContext()), 2000);
            }
            return true;
        }
        return false;
    }

    // ── 上报风控事件 ────────────────────────────────────────────────

    @Override
    public void reportRisk(boolean showExitNow, String riskType, String scene) {
        // A device already flagged is not reported again; with showExitNow the info page opens
        // immediately rather than after a delay.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            if (showExitNow) {
                RiskPages.showInfoPage(AdSdkManager.getInstance().getContext());
            }
            return;
        }
        // Identifiers that may be null fall back to empty strings before they go into the body, so
        // each key gets a value.
        Context context = AdSdkManager.getInstance().getContext();
        JSONObject body = new JSONObject();
        try {
            String androidId = SystemUtils.getSystemSetting(context);
            String signature = androidId != null ? androidId : "";
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
            String gaid = AdSdkManager.getInstance().getExtInfo();
            String gid = gaid != null ? gaid : "";
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), gid);
            String defaultStr = SystemUtils.getDefaultEmptyString(context);
            String constString = defaultStr != null ? defaultStr : "";
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), constString);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            String fp = Build.FINGERPRINT;
            String fingerprint = fp != null ? fp : "";
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fingerprint);
            // The id comes from MMKV when one is cached, so the inputs only matter on the first
            // computation.
            String deviceId = buildDeviceId(signature, constString, gid, fp);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);

            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskType);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The limited path needs an indicator with a positive limit and a riskType equal to one of
        // three decoded types; every other case goes straight to submitRecord.
        AdTemplate.RiskIndicator indicator = getRiskIndicator();
        if (indicator != null && indicator.getLimit() > 0
                && (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(riskType)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(riskType)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(riskType))) {
            submitWithLimit(body, showExitNow, riskType, scene, indicator.getLimit());
        } else {
            submitRecord(body, showExitNow, riskType, scene);
        }
    }

    @Override
    public boolean isFeedLimited() {
        AdTemplate.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getFeedLimit() == 0) {
            return false;
        }
        String[] range = getTodayRange();
        long count = AdEventStore.getInstance().countForPlacement(range[0], range[1]);
        return count >= indicator.getFeedLimit();
    }

    @Override
    public boolean isSplashLimited() {
        AdTemplate.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getSplashLimit() == 0) {
            return false;
        }
        String[] range = getTodayRange();
        long count = AdEventStore.getInstance().countForSlot(range[0], range[1]);
        return count >= indicator.getSplashLimit();
    }

    @Override
    public void handleInit(Activity activity, String appKey, boolean isHookDevice) {
        // Chains requestAd into handleSelection. requestAd may return without calling back (for
        // example when activity is null), and in that case no selection runs.
        if (AdSdkManager.getInstance().isSdkEnabled()) {
            return;
        }
        requestAd(activity, appKey, result -> {
            handleSelection(activity, isHookDevice, result);
        });
    }

    @Override
    public void initSecurityDefault(Activity activity, String appKey) {
        handleInit(activity, appKey, false);
    }

    private void handleSelection(Activity activity, boolean isHookDevice, int result) {
        // Result 1 opens the blocked page; 0 and 2 both continue to the phone check.
        if (result == 1) {
            RiskPages.showBlockedPage(activity);
        } else {
            checkPhoneCheck(activity, isHookDevice);
        }
    }

    public void checkPhoneCheck(Activity activity, boolean isHookDevice) {
        // Three gates must pass: the indicator enables the phone check, the device is hooked or
        // USB debugging is on, and the phone-checked flag is not yet stored.
        AdTemplate.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || !indicator.isEnablePhoneCheck()) {
            return;
        }
        if (!isHookDevice && !DeviceStatus.isUsbDebugEnabled(activity)) {
            return;
        }
        if (MMKV.defaultMMKV().getBoolean(phoneCheckedKey, false)) {
            return;
        }
        AuthFlow.startVerification(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), new AuthResultListener() {
            @Override
            public void onPassed(String result) {
                // A passed verification persists a flag and nothing else; no risk is reported.
                MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public void onRedirect(String redirectUrl) {
                // Shows a toast, reports risk with the redirect URL as the scene, then persists a
                // flag.
                ToastUtils2.showShort(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportRisk(indicator.isShowExitNow(), StringDecoder.decode(new byte[]{}, new byte[]{}), redirectUrl);
                MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public boolean onCancel() {
                // Returns true only on the third cancel, when it also reports risk: cancels one
                // and two return false, and four onward return false again because the count only
                // grows.
                cancelCount++;
                boolean shouldExit = cancelCount == 3;
                if (shouldExit) {
                    reportRisk(indicator.isShowExitNow(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                }
                return shouldExit;
            }

            // Verification errors are ignored: no report, no flag, no retry.
            @Override
            public void onError(String errorMsg) {
            }

        });
    }

    /**
     * Runs on an executor thread. With a config and a non-empty source it downloads, times the
     * download and submits the result. A throw from the download gives 0 on the main thread.
     * Timing example: start 1000 ms and end 1850 ms are tracked as 850.
     */
    private void prepareSdk(AdConfig2 sdkConfig, Context context) {
        if (sdkConfig != null) {
            String url = sdkConfig.getSource();
            if (!TextUtils.isEmpty(url)) {
                Downloader.DownloadBuilder builder = new Downloader.DownloadBuilder()
                        .setTag(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setTitle(sdkConfig.getTitle())
                        .setSource(url)
                        .setUrl(Downloader.DEFAULT_TARGET);
                long startTime = System.currentTimeMillis();
                String result;
                try {
                    Downloader.start(context, builder);
                    result = Downloader.getResult();
                } catch (Throwable e) {
                    callbackOnMain(callback, 0);
                    return;
                }
                long endTime = System.currentTimeMillis();
                if (!TextUtils.isEmpty(result)) {
                    if (!uploading.get()) {
                        uploading.set(true);
                        JSONObject timePrarams = new JSONObject();
                        try {
                            timePrarams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), endTime - startTime);
                        } catch (Throwable e) {
                        }
                        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), timePrarams);
                        // The reply is delivered to whatever callback the field holds at that
                        // moment, which is read through getCallback.
                        RiskApi.getInstance().submitCallback(result, new ResponseCallback() {
                            @Override
                            public void onSuccess(String body) {
                                boolean enabled = false;
                                try {
                                    JSONObject root = new JSONObject(body);
                                    JSONObject dataObj = root.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    // Only a data object with a true flag persists the flag and
                                    // gives 1; anything else, including a parse failure, gives 0.
                                    if (dataObj != null && dataObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                        enabled = true;
                                    }
                                } catch (Throwable e) {
                                } finally {
                                    // The finally block makes every successful reply notify
                                    // exactly once, even when parsing throws.
                                    notifyResult(RiskReporter.this, getCallback(RiskReporter.this), enabled ? 1 : 0);
                                }
                            }

                            @Override
                            public void onError(int code, String message, String errorBody) {
                                notifyResult(RiskReporter.this, getCallback(RiskReporter.this), 0);
                            }
                        });
                        // This flag is written right after the request is dispatched, before any
                        // reply arrives.
                        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        return;
                    }
                }
            }
        }
        // Reached for a null config, an empty source, an empty result or an upload already
        // started; each gives 0 on the main thread.
        callbackOnMain(callback, 0);
    }

    // ── 辅助方法 ────────────────────────────────────────────────────

    private void startSecurityThread(Context context, Callback2 callback) {
        // A plain thread, not the executor, carries the environment report and the token check
        // that may follow.
        Thread thread = new Thread(() -> reportEnvironment(context, callback));
        thread.start();
    }

    /**
     * Posts the built report. A true data flag leads to the token check, optionally capped: with
     * maxWorkCount 3 and a stored count of 3, shouldCheck is false and the callback never fires. A
     * missing or negative cap always checks and passes -1, so the counter is not incremented. A
     * false flag, an error or a parse failure gives 0.
     */
    private void reportEnvironment(Context context, Callback2 callback) {
        DeviceSecurityInfo info = buildReport(context);
        RiskApi.getInstance().reportDeviceInfo(info, new ResponseCallback() {
            @Override
            public void onSuccess(String body) {
                try {
                    JSONObject root = new JSONObject(body);
                    JSONObject dataObj = root.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (dataObj != null && dataObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        int currCount = -1;
                        int maxWorkCount = dataObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                        boolean shouldCheck;
                        if (maxWorkCount > -1) {
                            currCount = MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                            shouldCheck = currCount < maxWorkCount;
                        } else {
                            shouldCheck = true;
                        }
                        // 次数已达上限时不再校验，也不回调
                        if (shouldCheck) {
                            checkDeviceTokenFor(RiskReporter.this, callback, currCount);
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(0);
                        }
                    }
                } catch (Throwable e) {
                    if (callback != null) {
                        callback.onResult(0);
                    }
                }
            }

            @Override
            public void onError(int code, String message, String errorBody) {
                if (callback != null) {
                    callback.onResult(0);
                }
            }

        });
    }

    /**
     * Needs code 0 and a data object; otherwise 0. A workCount of 0 or more is stored plus one (2
     * becomes 3). A true result calls back 1 before persisting its flag; false gives 2.
     */
    private void checkDeviceToken(Callback2 callback, int workCount) {
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        RiskApi.getInstance().verifyToken(token, new ResponseCallback() {
            @Override
            public void onSuccess(String body) {
                try {
                    JSONObject root = new JSONObject(body);
                    if (root.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                        JSONObject dataObj = root.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (dataObj != null) {
                            if (workCount > -1) {
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), workCount + 1);
                            }
                            boolean responseResult = dataObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (responseResult) {
                                if (callback != null) {
                                    callback.onResult(1);
                                }
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                return;
                            }
                            if (callback != null) {
                                callback.onResult(2);
                            }
                            return;
                        }
                    }
                    if (callback != null) {
                        callback.onResult(0);
                    }
                } catch (Throwable e) {
                    if (callback != null) {
                        callback.onResult(0);
                    }
                }
            }

            @Override
            public void onError(int code, String message, String errorBody) {
                if (callback != null) {
                    callback.onResult(0);
                }
            }

        });
    }

    /**
     * Fills the report from the signature digest, the SDK level and the DeviceStatus probes;
     * applyFlags runs last, on the filled object.
     */
    public DeviceSecurityInfo buildReport(Context context) {
        DeviceSecurityInfo info = new DeviceSecurityInfo();
        String signature = SignatureHasher.signatureDigest(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        info.setMd5(signature);
        info.setOsVersion(Build.VERSION.SDK_INT);
        info.setHook(DeviceStatus.isHookDetected());
        info.setRoot(DeviceStatus.isRooted());
        info.setCharging(DeviceStatus.isCharging(context));
        info.setUsbDebug(DeviceStatus.isUsbDebugEnabled(context));
        info.setWifi(DeviceStatus.isWifiConnected(context));
        info.setSimulator(DeviceStatus.isSimulator(context));
        info.setAccessibility(DeviceStatus.isAccessibilityEnabled(context));
        info.setAccessibilityServices(DeviceStatus.getAccessibilityServices(context));
        DeviceStatus.applyFlags(info);
        return info;
    }

    private void handleAction(Context context, String action) {
        // An empty action does nothing. Otherwise the first matching decoded key picks the page,
        // and an unknown action opens none.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            RiskPages.showNetworkPage(context);
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            RiskPages.showPrivacyPage(context);
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            RiskPages.showDevicePage(context);
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            RiskPages.showSecurityPage(context);
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            RiskPages.showFingerprintPage(context);
        } else if (action.equals(phoneActionKey)) {
            RiskPages.showAccountPage(context);
        } else if (action.equals(splashActionKey)) {
            RiskPages.showWarningPage(context);
        }
    }

    private void submitWithLimit(JSONObject body, boolean showExitNow, String riskType, String scene, int maxCount) {
        // Tracks a copy of the body with the third argument false, then submits the original body.
        fillCommonFields(body, showExitNow, false);
        RiskApi.getInstance().submit(body, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject root = new JSONObject(response);
                    JSONObject dataObj = root.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (dataObj != null) {
                        // The day count is stored in the field and in MMKV, and today's flag is
                        // set under a date-suffixed key. With maxCount 3, a count of 2 only opens
                        // the exit page when showExitNow is set, while 3 escalates to submitRecord
                        // with the same body.
                        dayCount = dataObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), dayCount);
                        String todayKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis());
                        MMKV.defaultMMKV().encode(todayKey, true);
                        if (dayCount >= maxCount) {
                            submitRecord(body, showExitNow, riskType, scene);
                        } else {
                            if (showExitNow) {
                                RiskPages.showExitPage(AdSdkManager.getInstance().getContext());
                            }
                        }
                    }
                } catch (Throwable e) {
                }
            }

            @Override
            public void onError(int code, String message, String errorBody) {
                // Prefers message and falls back to errorBody, appended to a decoded prefix and
                // reported as an event with the same type and scene.
                String errorMsg = !TextUtils.isEmpty(message) ? message : errorBody;
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg, riskType, scene);
            }

        });
    }

    private void submitRecord(JSONObject body, boolean showExitNow, String riskType, String scene) {
        // Tracks a copy with the third argument true. The caller's body itself is mutated by the
        // truncation below.
        fillCommonFields(body, showExitNow, true);
        try {
            // A scene longer than 200 characters is cut to its first 200 (250 becomes 200);
            // shorter or empty scenes keep the value reportRisk already put.
            if (!TextUtils.isEmpty(scene) && scene.length() > 200) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), scene.substring(0, 200));
            }
        } catch (Throwable e) {
        }
        RiskApi.getInstance().submitRecord(body, new ResponseCallback() {
            @Override
            public void onSuccess(String body) {
                try {
                    JSONObject root = new JSONObject(body);
                    // Only code 0 persists the flag; with showExitNow the riskType then chooses
                    // the page through handleAction. Errors are ignored.
                    if (root.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        if (showExitNow) {
                            handleActionFor(RiskReporter.this, AdSdkManager.getInstance().getContext(), riskType);
                        }
                    }
                } catch (Throwable e) {
                }
            }

            @Override
            public void onError(int code, String message, String errorBody) {
            }

        });
    }

    private void reportFeedback(JSONObject body) {
        // Skipped when there is no indicator or its limit is 0.
        AdTemplate.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getLimit() == 0) {
            return;
        }
        RiskApi.getInstance().submitFeedback(body, new ResponseCallback() {
            @Override
            public void onSuccess(String body) {
                try {
                    JSONObject root = new JSONObject(body);
                    JSONObject dataObj = root.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (dataObj != null) {
                        dayCount = dataObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), dayCount);
                        // DateUtils.isToday compares the server timestamp with the device's local
                        // day; only today's timestamps combined with showExitNow act. At or over
                        // the limit, risk is reported with a formatted count message and the risk
                        // dialog opens; below it, only the exit page opens.
                        boolean isToday = DateUtils.isToday(dataObj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        if (isToday && indicator.isShowExitNow()) {
                            String actionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                            MMKV.defaultMMKV().encode(actionKey + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis()), true);
                            if (dayCount >= indicator.getLimit()) {
                                reportRisk(true, StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})), indicator.getLimit()));
                                RiskPages.showRiskDialog(AdSdkManager.getInstance().getContext());
                            } else {
                                RiskPages.showExitPage(AdSdkManager.getInstance().getContext());
                            }
                        }
                    }
                } catch (Throwable e) {
                }
            }

            @Override
            public void onError(int code, String message, String errorBody) {
            }

        });
    }

    /**
     * Runs on the main handler after reset. Sends the device id and showExitNow. A flagged reply
     * persists true and opens the risk dialog with no feedback call. A clean reply persists false
     * and then calls reportFeedback, and errors and parse failures also call reportFeedback. A
     * reply without a data object writes no flag.
     */
    private void uploadDeviceInfo() {
        AdTemplate.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null) {
            splashPending = false;
            return;
        }
        Context context = AdSdkManager.getInstance().getContext();
        String androidId = SystemUtils.getSystemSetting(context);
        String signature = androidId != null ? androidId : "";
        String defaultStr = SystemUtils.getDefaultEmptyString(context);
        String constString = defaultStr != null ? defaultStr : "";
        String gaid = AdSdkManager.getInstance().getExtInfo();
        String gid = gaid != null ? gaid : "";
        String fp = Build.FINGERPRINT;
        String fingerprint = fp != null ? fp : "";
        String deviceId = buildDeviceId(signature, constString, gid, fingerprint);

        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), indicator.isShowExitNow());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RiskApi.getInstance().uploadInfo(body, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                splashPending = false;
                try {
                    JSONObject root = new JSONObject(response);
                    JSONObject dataObj = root.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (dataObj != null) {
                        boolean flagged = dataObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (flagged) {
                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                            RiskPages.showRiskDialog(AdSdkManager.getInstance().getContext());
                            return;
                        }
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    }
                } catch (Throwable e) {
                    reportFeedbackFor(RiskReporter.this, body);
                    return;
                }
                reportFeedbackFor(RiskReporter.this, body);
            }

            @Override
            public void onError(int code, String message, String errorBody) {
                splashPending = false;
                reportFeedbackFor(RiskReporter.this, body);
            }

        });
    }

    /**
     * Returns today's first and last millisecond in the default time zone as decimal strings, both
     * meant as inclusive bounds. For example, a day starting at 1000000 ms gives an end 86399999
     * ms later on a day without a clock shift.
     */
    private String[] getTodayRange() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(cal.getTimeInMillis());
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(cal.getTimeInMillis());
        return new String[]{start, end};
    }

    private String buildDeviceId(String androidId, String carrier, String gaid, String fingerprint) {
        // A cached id wins. Otherwise the id is the MD5 of the GAID when it is non-empty and
        // differs from a decoded reference string, or else the MD5 of androidId, fingerprint and
        // carrier joined in that order. The result is cached, so later input changes do not alter
        // it.
        String cached = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(cached)) {
            return cached;
        }
        String deviceId;
        if (!TextUtils.isEmpty(gaid) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(gaid)) {
            deviceId = DeviceInfoBuilder.md5(gaid);
        } else {
            deviceId = DeviceInfoBuilder.md5(androidId + fingerprint + carrier);
        }
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        return deviceId;
    }

    private void fillCommonFields(JSONObject body, boolean showExitNow, boolean reserved) {
        // Works on a copy so the tracking fields stay out of the body sent to the server. The uid
        // is generated once with UUID and then reused from MMKV.
        JSONObject copy = copyJson(body);
        try {
            copy.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showExitNow);
            copy.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reserved);

            String uid = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(uid)) {
                uid = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
            }
            copy.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
        } catch (Exception e) {
        }
        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), copy);
    }

    private JSONObject copyJson(JSONObject from) {
        // Shallow copy: nested JSONObject or JSONArray values are shared with the source, and a
        // null source yields an empty object.
        JSONObject to = new JSONObject();
        if (from != null) {
            Iterator<String> keys = from.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    to.put(key, from.get(key));
                } catch (Exception e) {
                }
            }
        }
        return to;
    }

    private void callbackOnMain(Callback2 callback, int result) {
        // A null callback posts nothing, so callers need no null check.
        if (callback != null) {
            mainHandler.post(() -> callback.onResult(result));
        }
    }

    /**
     * @return 风控配置，从 AdSdkManager 获取
     */
    private AdTemplate.RiskIndicator getRiskIndicator() {
        // Null when the config model or its template is missing; every caller treats null as the
        // feature being off.
        AdSdkManager sdkManager = AdSdkManager.getInstance();
        AdConfig.AdConfigModel model = sdkManager.getConfigModel();
        if (model != null) {
            AdTemplate template = model.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    public static void handleActionFor(RiskReporter riskReporter, Context context, String eventKey) {
        riskReporter.handleAction(context, eventKey);
    }

    /**
     * Returns the field's current value, not the value at the time the request started.
     */
    public static RiskChecker.Callback2 getCallback(RiskReporter riskReporter) {
        return riskReporter.callback;
    }

    public static void notifyResult(RiskReporter riskReporter, RiskChecker.Callback2 callback, int result) {
        riskReporter.callbackOnMain(callback, result);
    }

    public static void checkDeviceTokenFor(RiskReporter riskReporter, RiskChecker.Callback2 callback, int workCount) {
        riskReporter.checkDeviceToken(callback, workCount);
    }

    public static int getDayCount(RiskReporter riskReporter) {
        return riskReporter.dayCount;
    }

    public static int incrementCancelCount(RiskReporter riskReporter) {
        // Post-increment: with the count at 2 it returns 2 and leaves the field at 3.
        return riskReporter.cancelCount++;
    }

    public static void submitRecordFor(RiskReporter riskReporter, JSONObject body, boolean showExitNow, String riskType, String scene) {
        riskReporter.submitRecord(body, showExitNow, riskType, scene);
    }

    public static void startSecurityFor(RiskReporter riskReporter, Context context, Callback2 callback) {
        riskReporter.startSecurityThread(context, callback);
    }

    public static Handler getHandler(RiskReporter riskReporter) {
        return riskReporter.mainHandler;
    }

    public static void reportEventFor(RiskReporter riskReporter, String resultMsg, String riskType, String result) {
        riskReporter.reportEvent(resultMsg, riskType, result);
    }

    /**
     * Returns the argument it stored, not the previous value.
     */
    public static boolean setSplashPending(RiskReporter riskReporter, boolean pending) {
        riskReporter.splashPending = pending;
        return pending;
    }

    public static int getCancelCount(RiskReporter riskReporter) {
        return riskReporter.cancelCount;
    }

    /**
     * Returns the newly stored value.
     */
    public static int setDayCount(RiskReporter riskReporter, int dayCount) {
        riskReporter.dayCount = dayCount;
        return riskReporter.dayCount;
    }

    public static void reportFeedbackFor(RiskReporter riskReporter, JSONObject body2) {
        riskReporter.reportFeedback(body2);
    }

    private void reportEvent(String resultMsg, String riskType, String result) {
        // Each of the three fields is put separately, and a failed put is ignored; the event name
        // is decoded at send time.
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), resultMsg);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskType);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
        } catch (Exception e) {
        }
        RiskApi.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

}
