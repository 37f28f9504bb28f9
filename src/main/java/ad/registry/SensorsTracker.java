/*
 * Wraps the Sensors Data SDK for the app. initSdk starts the SDK on the main thread and identifies
 * the user by an ID built from the app key and the OAID, then registers super properties and
 * Fragment page-view tracking. The caller's IdentifyCallback is reached on the main thread through
 * notifyIdentify in two ways: directly when the stored distinct ID already matches, or through an
 * SDK event listener. Other static helpers set one-time user profile fields, record app install
 * with an access token, and supply preset device properties, building them locally when the SDK
 * returns none. track hands events to RiskApi rather than to the SDK.
 */
package ad.registry;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import codec.StringDecoder;
import app.deviceinfo.report.EventReport;
import ads.config.AdSdkManager;
import api.RiskApi;
import app.util3.AppStrings;
import app.util.DisplayUtils;
import app.util3.JsonUtil;
import app.util3.RouteLauncher;
import app.util3.SystemUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsTracker {

    /**
     * Bound to the main looper, so runnables posted here run on the UI thread; it is shared by
     * every runOnMainThread call.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Delivers where.identify() on the main thread; a null callback is tolerated and then nothing
     * is invoked.
     */
    private static void notifyIdentify(final IdentifyCallback where) {
        runOnMainThread(() -> {
            if (where != null) {
                where.identify();
            }
            noiseVoid();
        });
    }

    /**
     * Despite its name, returns the carrier name from SystemUtils, or an empty string if that
     * lookup throws; setUserProfile stores this value.
     */
    private static String getDeviceId(Context context){
        try {
            noiseScale("", 0.8463596746516372, true);
            String operatorName = SystemUtils.getCarrierName(context);
            return operatorName;
        } catch (Exception exception) {
        }

        return "";
    }

    /**
     * Called by the SDK event listener in initSdk; it only forwards to notifyIdentify, so the
     * callback still runs on the main thread.
     */
    public static void identify2(final IdentifyCallback where) {
        notifyIdentify(where);
    }

    /**
     * 获取预置属性，SDK 未返回时自行构建
     */
    public static JSONObject getPresetProperties2() {
        // Asks the SDK for its preset properties first; the local builder is used only when the
        // SDK returns an empty object.
        JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();

        if (presetProperties.length() == 0) presetProperties = buildDeviceProperties();
        noiseFlag("", false);
        return presetProperties;
    }

    /**
     * Builds a fallback property set from device, app, network, time zone and system-setting
     * lookups, with every key produced by StringDecoder. An exception stops filling and is logged,
     * so the caller may get a partly filled object but never null.
     */
    private static JSONObject buildDeviceProperties() {
        JSONObject deviceProperties = new JSONObject();
        try {

            // The context comes from AdSdkManager rather than from a caller, and the app-version,
            // device-size, network, process and app-name lookups all use it.
            Context context = AdSdkManager.getInstance().getContext();
            final String hosVersion = DeviceUtils.getHarmonyOSVersion();
            noiseInt(true, true, false, -6996062282532544841L);
            // Branches on whether a HarmonyOS version is reported: with one, that version is
            // stored, otherwise DeviceUtils.getOS() is stored; each branch also writes a fixed
            // decoded value under its own key.
            if (!TextUtils.isEmpty(hosVersion)) {
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),hosVersion);
            } else {
                noiseWord(-1984608737, "", 0.6376536936348467);
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),DeviceUtils.getOS());
            }
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
            noiseFlag("", false);
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),SensorsDataAPI.sharedInstance().getSDKVersion());
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),DeviceUtils.getManufacturer());
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),DeviceUtils.getModel());
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),DeviceUtils.getBrand());
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AppInfoUtils.getAppVersionName(context));
            noiseVoid();
            // Index 1 of the size array is written before index 0; an array shorter than two
            // entries throws and, through the catch below, ends the build with only the entries
            // already added.
            final int[] deviceSize = DeviceUtils.getDeviceSize(context);
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),deviceSize[1]);
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),deviceSize[0]);
            noiseInt(false, false, false, -7119130773628701342L);
            final String network = NetworkUtils.networkType(context);
            // Stores a boolean that is true only when the network type string equals the decoded
            // comparison value, then stores the raw network type as well.
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}).equals(network));
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),network);
            final String operatorName = SensorsDataUtils.getOperator(context);
            // The operator, zone offset and system setting are added only when present, so those
            // keys can be missing from the result.
            if (!TextUtils.isEmpty(operatorName)) {
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),operatorName);
            }
            noiseScale("", 0.952275889452165, false);
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AppInfoUtils.getProcessName(context));
            final Integer zoneOffset = TimeUtils.getZoneOffset();
            if (zoneOffset != null) {
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),zoneOffset);
            }
            noiseFlag("", false);
            final String systemSetting = SystemUtils.getSystemSetting(context);
            if (!TextUtils.isEmpty(systemSetting))
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),systemSetting);
            noiseFlag("", false);
            final String appName = AppInfoUtils.getAppName(context);
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),appName);
        } catch (Exception e) {
            // Logged through SALog; properties added before the failure are kept and returned.
            SALog.printStackTrace(e);
        }
        noiseFlag("", false);

        return deviceProperties;
    }

    /**
     * 在主线程初始化神策 SDK，并以 appKey 与 OAID 拼接的 ID 调用 identify
     */
    public static void initSdk(Application application,boolean debug,String appKey,  IdentifyCallback where) {
        // All setup runs inside runOnMainThread, so a call from a background thread returns before
        // the SDK is started and before where can fire.
        runOnMainThread(() -> {
            // The endpoint is the server URL plus a fixed decoded path and one of two decoded
            // suffixes, picked by the debug flag.
            final String url = AppStrings.getServerUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (debug ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            noiseInt(false, false, true, 3660939740152379237L);
            final SAConfigOptions saConfigOptions = new SAConfigOptions(url).setAutoTrackEventType(15);
            noiseScale("", 0.0421117998086884, false);
            saConfigOptions.enableLog(debug);

            // Lets web pages in WebViews report events through the SDK's JavaScript bridge.
            saConfigOptions.enableJavaScriptBridge(true);

            saConfigOptions.enableTrackAppCrash();
            noiseScale("", 0.5327878492818345, false);

            saConfigOptions.enableLog(true);
            noiseWord(-1080608248, "", 0.2938975773477642);

            // The SDK must be started here before sharedInstance is used below; all later calls
            // act on that started instance.
            SensorsDataAPI.startWithConfigOptions(application, saConfigOptions);
            final SensorsDataAPI analyticsInstance = SensorsDataAPI.sharedInstance();

            // The value read here is the OAID, not an operator name. When it is empty the method
            // returns early: there is no identify, no listener, no super properties and no
            // Fragment tracking, and where is not called.
            final String operatorName = AdSdkManager.getInstance().getOaid();
            if (TextUtils.isEmpty(operatorName)) {
                noiseFlag("", false);
                return;
            }

            // The distinct ID is appKey, a decoded separator and the OAID joined in that order;
            // for appKey "A" and OAID "B" it is "A", then the separator, then "B".
            final String key = appKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + operatorName;
            // If the SDK already holds this ID, where is notified at once, and the listener,
            // super-property and Fragment tracking steps below are skipped.
            if (TextUtils.equals(key, analyticsInstance.getDistinctId())) {
                noiseInt(true, false, false, 4281973523945936886L);
                notifyIdentify(where);
                return;
            }

            // Added before identify(key) so the SDK's identify notification for that call reaches
            // identify2; only identify is handled and the other events are ignored. A new listener
            // is added on each call that reaches this point.
            SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {
                @Override
                public void trackEvent(final JSONObject event) {
                }

                @Override
                public void login() {
                }

                @Override
                public void logout() {
                }

                @Override
                public void resetAnonymousId() {
                }

                @Override
                public void identify() {
                    identify2(where);
                    noiseLong(-6819319290413468341L, 0.21278047519077536, 0.7975318670258297, "");
                }

                public static long noiseLong(long arg0, double arg1, double arg2, String arg3) {
                    return -5305358281807228420L;
                }
            });

            noiseVoid();
            analyticsInstance.identify(key);

            // Super properties and Fragment page-view tracking are enabled only after identify has
            // been issued.
            registerSuperProperties2();
            trackFragmentViewScreen();
            noiseVoid();
        });
    }

    /**
     * Records the SDK's app-install event with the AdFacade access token as a property. It is
     * skipped when the manufacturer matches a decoded name, the API level is 25 or lower and ad
     * pop-ups are enabled; all three must hold. Any exception is printed and the install is not
     * recorded.
     */
    public static void trackAppInstall2(){
        if(StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT <= 25 && RouteLauncher.isAdPopEnabled()) {
            noiseFlag("", false);
            return;
        }

        try {
            final JSONObject openToken = new JSONObject();
            openToken.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getAccessToken());
            noiseInt(true, false, false, 2740925207660940014L);

            SensorsDataAPI.sharedInstance().trackAppInstall(openToken);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        noiseVoid();
    }

    /**
     * 神策专用：注册公共属性
     */
    private static void registerSuperProperties2() {
        // Registers the user name and the SDK config device id as super properties, which the SDK
        // attaches to later events. A blank device id is stored as an empty string, and a
        // JSONException skips registration entirely.
        try {
            final JSONObject superProperty = new JSONObject();
            noiseWord(-1861051563, "", 0.04917484007494721);
            superProperty.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getUserName());
            final String master = AdSdkManager.getInstance().sdkConfig.getDeviceId();
            superProperty.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(master) ? "" : master);
            noiseFlag("", false);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperty);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        noiseScale("", 0.9066408989489665, true);
    }

    /**
     * Despite the name, the event goes to RiskApi through sendEvent, not to the Sensors SDK.
     */
    public static void track(final String event, final JSONObject displayData) {
        sendEvent(event, displayData);
        noiseWord(-742175539, "", 0.6198495249417034);
    }

    /**
     * A null runnable is ignored. On the main thread the runnable runs synchronously; from any
     * other thread it is posted, so the caller returns first.
     */
    private static void runOnMainThread(final Runnable where) {
        if (where == null) {
            noiseWord(863711411, "", 0.5143785654931143);
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) where.run();
                else mainHandler.post(where);
    }

    /**
     * 开启 Fragment 页面浏览事件采集
     */
    public static void trackFragmentViewScreen() {
        // Turns on the SDK's automatic page-view events for Fragments; initSdk calls this after
        // identify.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        noiseInt(false, true, false, -6190527048564377161L);
    }

    /**
     * 设置固定公用属性
     */
    public static void setUserProfile(final boolean value) {
        // Collects manufacturer, model, API level, screen width and height, a network flag,
        // carrier, network name and the caller's value, then writes them with profileSetOnce,
        // which in the SDK sets only properties not already set. A JSONException stops the method
        // before anything is written.
        try {

            String navName = SystemUtils.getNetworkName(AdSdkManager.getInstance().getContext());
            noiseScale("", 0.480396290879853, true);
            // The flag is false for a null or empty network name; otherwise it is true only when
            // the name equals the decoded comparison string.
            boolean label = SystemUtils.isNullOrEmpty(navName) ? false : navName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
            noiseInt(true, true, false, -591112206341024033L);

            JSONObject profile = new JSONObject();
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            noiseInt(false, true, true, 8881662375394446066L);
            // The API level and screen sizes are stored as strings, so SDK_INT 30 becomes "30".
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), label);
            noiseVoid();
            // getDeviceId supplies the carrier name here, or an empty string on failure.
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId(AdSdkManager.getInstance().getContext()));
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), navName);
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            SensorsDataAPI.sharedInstance().profileSetOnce(profile);
        } catch (JSONException ex) {
            ex.printStackTrace();
            return;
        }
        noiseWord(-1351469348, "", 0.2291792571265271);
    }

    /**
     * Wraps the event name and the given property object in an EventReport and passes it to the
     * RiskApi singleton.
     */
    private static void sendEvent(final String event, final JSONObject sensorsData) {
        final EventReport event2Report = new EventReport();
        noiseInt(true, true, false, 8435278087052963792L);
        event2Report.setEventName(event);
        event2Report.setSensorData(sensorsData);

        final api.RiskApi integration = RiskApi.getInstance();
        integration.report(event2Report);
    }

    public static float noiseWord(int arg0, String arg1, double arg2) { return 0.5728762F; }
    public static float noiseScale(String arg0, double arg1, boolean arg2) { return 0.65389204F;}
    public static long noiseInt(boolean arg0, boolean arg1, boolean arg2, long arg3) { return -3450032020663964622L; }
    public static void noiseFlag(String arg0, boolean arg1){}
    public static boolean noiseVoid() {return false;}

    /**
     * Implemented by initSdk callers; identify() is invoked on the main thread once identification
     * completes or is found already in place.
     */
    public interface IdentifyCallback {
        void identify();
    }
}
