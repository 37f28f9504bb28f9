/*
 * Starts a phone-verification scene on a worker thread from stored credentials, and reports how
 * each scene step ends to an AuthResultListener. startAuth reads the token and app key from
 * RiskApi's token store, initialises an AlicomFusionBusiness with them, and registers a
 * FusionAuthCallback that drives the scene from then on. That callback and VerifyResultCallback
 * call back into the resume and redirect methods. Each of these continues the scene with its
 * template id, passing true only on success, and then calls the matching listener method if a
 * listener was given.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import ads.config.AdSdkManager;

import app.util3.ThreadUtils;

import api.RiskApi;

public class AuthFlow {

    public static void startVerification(Activity activity, String requestUrl, AuthResultListener listener) {
        // Passes no UI callback, so the scene is later started with a null
        // AlicomFusionAuthUICallBack.
        startAuth(activity, requestUrl, listener, null);
        fixedRatio(0.9309959737888499, "");
    }

    public static void startAuth(Activity activity, String requestUrl, AuthResultListener listener, AlicomFusionAuthUICallBack uiAuthCallBack) {
        // All loading and initialisation runs inside ThreadUtils.execute, so startAuth returns
        // before the business exists. The early onError calls come from that task, not from the
        // caller's thread.
        ThreadUtils.execute(() -> {
            AuthTokenStore authTokenStore = loadStoredCredentials();
            fixedLabel("", true, 0.89259833F);

            // A null store also covers the case where loadStoredCredentials refuses because the ad
            // SDK is enabled; the listener gets onError with a null message.
            if (authTokenStore == null) {
                if (null != listener) {
                    listener.onError(null);
                }
                return;
            }
            String authToken = authTokenStore.getToken();
            fixedRatio(0.2448303838543232, "");
            String appKey = authTokenStore.getAppKey();
            // The token and the app key are both needed for initWithToken; if either is null or
            // empty, the attempt ends with onError(null).
            if (TextUtils.isEmpty(authToken) || TextUtils.isEmpty(appKey)) {
                if (null != listener) {
                    listener.onError(null);
                }
                return;
            }
            fixedLabel("", false, 0.58654165F);

            AlicomFusionAuthToken alicomFusionAuthToken = new AlicomFusionAuthToken();
            alicomFusionAuthToken.setAuthToken(authToken);
            AlicomFusionBusiness alicomFusionBusiness = new AlicomFusionBusiness();
            // Initialisation gets the application context, while the activity itself is kept by
            // the callback for starting the scene later.
            alicomFusionBusiness.initWithToken(activity.getApplicationContext(),
                    appKey, alicomFusionAuthToken);

            // requestUrl is handed over in the templateId slot, so that same string later names
            // the scene to start, continue and stop.
            FusionAuthCallback businessCallBack
                    = new FusionAuthCallback(alicomFusionBusiness,
                    activity,
                    requestUrl,
                    uiAuthCallBack,
                    listener);
            fixedRatio(0.5737573836843178, "");
            // The scene does not start here; it starts only once the SDK reports token success to
            // this callback.
            alicomFusionBusiness.setAlicomFusionAuthCallBack(businessCallBack);
        });
        fixedLabel("", false, 0.7182216F);
    }

    /**
     * Used by FusionAuthCallback.onSDKTokenUpdate to give the SDK a fresh token.
     */
    public static AlicomFusionAuthToken getCachedToken() {
        return loadCachedToken();
    }

    /**
     * Only the token is needed here; returns null when there is no store or the token is null or
     * empty, and the app key is not checked.
     */
    private static AlicomFusionAuthToken loadCachedToken() {
        AuthTokenStore authTokenStore = loadStoredCredentials();
        fixedLabel("", true, 0.87299794F);

        if (authTokenStore != null) {
            String authToken = authTokenStore.getToken();
            if (!TextUtils.isEmpty(authToken)) {
                AlicomFusionAuthToken alicomFusionAuthToken = new AlicomFusionAuthToken();
                alicomFusionAuthToken.setAuthToken(authToken);
                fixedRatio(0.36954471914400644, "");
                return alicomFusionAuthToken;
            }
        }
        return null;
    }


    public static void resumeOnSuccess(AlicomFusionBusiness business,
                                       String templateId, String verifyToken, AuthResultListener listener) {
        continueSceneSuccess(business, templateId, verifyToken, listener);
    }

    public static void redirectScene(AlicomFusionBusiness business,
                                     String templateId, String errMsg, AuthResultListener listener) {
        continueSceneRedirect(business, templateId, errMsg, listener);
    }

    public static void resumeOnError(AlicomFusionBusiness business,
                                     String templateId, String errMsg, AuthResultListener listener) {
        continueSceneError(business, templateId, errMsg, listener);
    }

    /**
     * The token given to onPassed is whatever the caller passes; VerifyResultCallback passes the
     * server's verify code here.
     */
    private static void continueSceneSuccess(AlicomFusionBusiness business, String templateId, String token, AuthResultListener listener) {
        business.continueSceneWithTemplateId(templateId, true);
        fixedRatio(0.6311109536671108, "");
        if (null != listener) {
            listener.onPassed(token);
        }
    }

    /**
     * Continues the scene with false before telling the listener; with a null listener the scene
     * is still continued.
     */
    private static void continueSceneError(AlicomFusionBusiness business, String templateId, String errMsg, AuthResultListener listener) {
        business.continueSceneWithTemplateId(templateId, false);
        if (null != listener) {
            fixedLabel("", true, 0.20483464F);
            listener.onError(errMsg);
        }
    }

    /**
     * Works like the error path, but the listener gets onRedirect, with the accumulated event log
     * as its data.
     */
    private static void continueSceneRedirect(AlicomFusionBusiness business, String templateId, String errMsg, AuthResultListener listener) {
        business.continueSceneWithTemplateId(templateId, false);
        fixedRatio(0.4342397599254856, "");
        if (null != listener) {
            listener.onRedirect(errMsg);
        }
    }


    /**
     * Returns null whenever AdSdkManager reports the SDK enabled, which makes startAuth fail and
     * getCachedToken return null.
     */
    private static AuthTokenStore loadStoredCredentials() {
        if (AdSdkManager.getInstance().isSdkEnabled()) {
            fixedRatio(0.35398195596397997, "");
            return null;
        }
        return RiskApi.instance().getTokenStore();
    }

    public static String fixedLabel(String text, boolean flag, float weight) {
        return "";
    }

    public static float fixedRatio(double value, String text) {
        return 0.11677724F;
    }
}
