package ad.registry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import ad.callback2.BaseAdChecker;

import ads.adapter.AdRequestHandler;
import ads.adapter.EventBus;
import ads.config.AdSdkManager;
import ads.model.AdConfig;
import ads.model.WebPageParams;

import ads2.DialogAd;
import ads2.PermissionDialog;

import app.coin.LabelText;
import app.util.DisplayUtils;
import app.util3.AdSelector;
import app.webbrowser.BrowserActivity;
import app.webbrowser.WebBrowserActivity;
import app.webbrowser.core.sdk.ui.dialog.AdDisplayActivity;
import codec.StringDecoder;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static entry to the ad SDK's session, configuration and pages for the rest of the app.
 */
public final class AdFacade {

    private static final String TAG = AdFacade.class.getSimpleName();

    private AdFacade() {
    }

    private static AdConfig.AdConfigModel configModel() {
        return AdSdkManager.getInstance().getConfigModel();
    }

    /** Id of the signed-in member. */
    public static String getVersionName() {
        return AdSdkManager.getInstance().getModelId();
    }

    public static String getUserId() {
        return getVersionName();
    }

    public static String getDeviceId() {
        return AdSdkManager.getInstance().getAppId();
    }

    public static String getUserAvatar() {
        return AdSdkManager.getInstance().getOaid();
    }

    public static String getUserName() {
        return AdSdkManager.getInstance().sdkConfig == null ? "" : AdSdkManager.getInstance().sdkConfig.getTitle();
    }

    public static String getSessionKey() {
        return AdSdkManager.getInstance().getVersion();
    }

    public static String getCachedToken() {
        return AdSdkManager.getInstance().getToken2();
    }

    /** Channel of the install. */
    public static String getAccessToken() {
        return AdSdkManager.getInstance().getChannel();
    }

    public static String getChannelName() {
        AdConfig.AdConfigModel model = configModel();
        return model == null ? "" : model.getAid();
    }

    public static boolean isDebugMode() {
        AdConfig.AdConfigModel model = configModel();
        return model != null && model.getAdPopConfirm() == 1;
    }

    public static int getTurn2() {
        AdConfig.AdConfigModel model = configModel();
        return model == null ? 0 : model.getTurn();
    }

    public static int getAdTurn2() {
        AdConfig.AdConfigModel model = configModel();
        return model == null ? 0 : model.getAdTurn();
    }

    /** Number of ads of this type shown today. */
    public static int getStatusName(int adType) {
        return AdSelector.getDailyCount(adType);
    }

    public static int getScreenOrientation(Activity activity) {
        return DisplayUtils.getStatusBarHeight(activity);
    }

    public static int getNavBarHeight(Activity activity) {
        return DisplayUtils.getNavigationBarHeight(activity);
    }

    public static boolean isFullScreen(Activity activity) {
        Window window = activity.getWindow();
        return (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
                || (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
    }

    /** Full screen, or the status bar in the given colour with dark or light icons. */
    public static void applyWindowOptions(Activity activity, boolean fullScreen, String statusBarColor, boolean darkIcons) {
        Window window = activity.getWindow();
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return;
        }
        if (!TextUtils.isEmpty(statusBarColor)) {
            try {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(statusBarColor));
            } catch (IllegalArgumentException e) {
                logMessage(e.getMessage());
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    /** Type 1 opens the system WebView browser, every other type the X5 one. */
    public static void openWebView(int type, String url, String title, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        WebPageParams params = new WebPageParams.Builder().url(url).title(title).build();
        if (type == 1) {
            BrowserActivity.startActivity(activity, params);
        } else {
            WebBrowserActivity.startActivity(activity, params);
        }
    }

    public static void openPage(Activity activity, String url, String title) {
        openWebView(0, url, title, activity);
    }

    /** Shows the ad of adCode on its own screen. */
    public static void openDetailPage(Activity activity, int interactionType, String adCode) {
        Intent intent = new Intent(activity, AdDisplayActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        activity.startActivity(intent);
    }

    /** Opens the consent page; its answer comes back through BidManager under the token. */
    public static void sendCommand(int widgetId, String token, Activity activity, String adId) {
        String url = Uri.parse(LabelText.titleText()).buildUpon()
                .appendQueryParameter("widgetId", String.valueOf(widgetId))
                .appendQueryParameter("token", token)
                .appendQueryParameter("adId", adId)
                .build().toString();
        openWebView(0, url, "", activity);
    }

    public static DialogAd newRequestFactory() {
        return new AdRequestHandler();
    }

    public static PermissionDialog newPermissionDialog() {
        return new EventBus();
    }

    /** The checker runs once it is handed over; it decides itself what to show. */
    public static void setStateListener(BaseAdChecker checker) {
        if (checker != null) {
            new Handler(Looper.getMainLooper()).post(checker::run);
        }
    }

    public static void recordEvent(String eventType, String cpId, String adId, String pageId, String userId, String orderId) {
        JSONObject json = new JSONObject();
        try {
            json.put("cpId", cpId);
            json.put("adId", adId);
            json.put("pageId", pageId);
            json.put("userId", userId);
            json.put("orderId", orderId);
        } catch (JSONException e) {
            logMessage(e.getMessage());
        }
        SensorsTracker.track(eventType, json);
    }

    public static void saveValue(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String getValue(String key) {
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    public static String getMetaValue(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void logMessage(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
