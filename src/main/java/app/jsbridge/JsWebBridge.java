/*
 * Exposes methods that page JavaScript can call through @JavascriptInterface, and answers the page
 * by formatting script text and running it through the ActivityStarter held in bridge. A page can
 * open a web module (the in-app MyWebViewActivity for type 0, AdFacade for any other type),
 * request config for a numeric mode whose result comes back through notifyAbTest, and pass
 * messages to the game through GameBridge. bindAuthPlatformResult reports an auth result to the
 * page by the same script route. Each script call is skipped while bridge is null.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.Locale;

import pub.core.egret.ui.web.MyWebViewActivity;
import pub.core.egret.ui.web.MyWebViewFragment;

import ad.registry.AdFacade;

import bridge.GameBridge;

import app.jsbridge2.AdJsBridge;

import webhost.ActivityStarter;

import config.CoinConfigProvider;

import app.launch.ActivityLauncher;

import codec.StringDecoder;

public class JsWebBridge extends AdJsBridge {
    /**
     * The same ActivityStarter that is passed to the superclass; when it is null, results still
     * arrive but no script is run.
     */
    private ActivityStarter bridge;

    public JsWebBridge(MyWebViewActivity webViewActivity, ActivityStarter bridge) {
        super(webViewActivity, bridge);
        resetState("");
        this.bridge = bridge;
    }

    /**
     * The activity argument is not read; both branches use getActivity() instead.
     */
    private void startWebModule(int type, String url, String title, Activity activity) {
        if (type == 0) {
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            prepareTracking(false, "crrjese", -43978684, "");
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            // A null or empty title adds no title extra, so the opened activity sees no title at
            // all rather than an empty one.
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            }
            setLoadingVisible(false);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            ActivityLauncher.startActivity(getActivity(), intent);
        } else {
            AdFacade.openWebView(type, url, title, getActivity());
        }
    }

    @Override
    public void bindAuthPlatformResult(boolean validResult, String vRefreshToken) {
        if (bridge != null) {
            bridge.runJavaScript(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    validResult ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}),
                    vRefreshToken));
        }
        reportEvent(true, "", 0.377788174482364, -8340736172807330117L);
    }

    @JavascriptInterface
    public void fetchAbTest(String gameStrategyMode) {
        // Only digit-only text reaches Integer.valueOf, so "3" requests config 3, while null, ""
        // or "-1" do nothing and no callback fires; "9999999999" passes the check but makes
        // Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(gameStrategyMode) && TextUtils.isDigitsOnly(gameStrategyMode)) {
            setLoadingVisible(false);
            CoinConfigProvider.getInstance().requestConfig(Integer.valueOf(gameStrategyMode),
                    result -> notifyAbTest(gameStrategyMode, result));
        }
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int moduleType, String moduleName, String webUrl) {
        invokeWithActivity(activity -> startWebModule(moduleType, moduleName, webUrl, activity));
        setLoadingVisible(false);
    }

    @JavascriptInterface
    public void sendToEgret(String msgId, String destId, String state) {
        // The three strings from JavaScript go to the GameBridge singleton after two fixed decoded
        // strings.
        GameBridge.getInstance().sendGameEventWithCallback(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msgId, destId, state);
        reportEvent(false, "", 0.19397105204489673, -2993415426457053549L);
    }

    /**
     * The first argument is the mode string the page sent to fetchAbTest and the second is the
     * config result, both formatted into the script text.
     */
    private void notifyAbTest(String delayForSeconds, String weatherInfo) {
        if (bridge != null) {
            bridge.runJavaScript(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    delayForSeconds, weatherInfo));
        }
        resetState("");
    }

    /**
     * Fragment-hosted variant of the activity constructor; bridge is stored in the same way.
     */
    public JsWebBridge(MyWebViewFragment fragment, ActivityStarter bridge) {
        super(fragment, bridge);
        this.bridge = bridge;
        prepareTracking(true, "", 77076987, "");
    }

    public static float calcRatio(double value, long seed, String label, int count) {
        return 0.7854133f;
    }

    public static void setLoadingVisible(boolean visible) {
    }

    public static float reportEvent(boolean flag, String label, double value,
                                    long seed) {
        return 0.6950973f;
    }

    public static float prepareTracking(boolean flag, String label,
                                        int code, String extra) {
        return 0.27196294f;
    }

    public static int resetState(String label) {
        return 1900820843;
    }

}
