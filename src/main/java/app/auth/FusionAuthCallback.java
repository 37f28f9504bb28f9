/*
 * Handles the SDK callbacks for a single scene and decides how it moves on. After token auth
 * succeeds, it starts the scene on the main thread with a 500 ms delay. Token refreshes reuse
 * AuthFlow's cached token. Server checks go through RiskApi.requestVerify: VerifyResultCallback
 * handles full verification, and an inner callback handles half-way checks. Most events append
 * their error message to log, which becomes the message sent to the listener on redirect or error.
 * The retried flag, set from VerifyResultCallback, decides whether a template finish with an
 * unmatched code ends in a redirect.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import org.json.JSONObject;

import api.ResponseCallback;

import api.RiskApi;

import app.util3.ThreadUtils;

import codec.StringDecoder;

public class FusionAuthCallback implements AlicomFusionAuthCallBack {
    public final AlicomFusionBusiness business;
    public final Activity activity;
    /**
     * Holds the value AuthFlow passed as requestUrl, and is used as the template id for every
     * scene call.
     */
    public final String templateId;
    public final AlicomFusionAuthUICallBack uiCallback;
    public final AuthResultListener listener;

    /**
     * VerifyResultCallback sets this to true when the server asks for another attempt and to false
     * on success. onTemplateFinish reads it only for error codes outside its four matched values.
     */
    private boolean retried;
    /**
     * Only ever appended to and never cleared. Each redirect or error message therefore carries
     * every event message recorded so far in this scene.
     */
    private final StringBuilder log;

    public FusionAuthCallback(AlicomFusionBusiness business, Activity activity, String templateId,
                              AlicomFusionAuthUICallBack uiCallback, AuthResultListener listener) {
        this.business = business;
        this.activity = activity;
        this.templateId = templateId;
        this.uiCallback = uiCallback;
        this.listener = listener;
        fixedStamp(2938378239256432900L, 0.5048749F, "", 0.9795748F);
        retried = false;
        log = new StringBuilder();
    }

    // Let VerifyResultCallback reach the private state.
    public static boolean setRetried(FusionAuthCallback callback, boolean retried) {
        callback.retried = retried;
        return retried;
    }

    /**
     * Returns the live builder rather than a copy, so text read from it later includes any appends
     * made in between.
     */
    public static StringBuilder getLog(FusionAuthCallback callback) {
        return callback.log;
    }

    @Override
    public void onSDKTokenAuthSuccess() {
        // Starting the scene waits 500 ms and then runs on the main thread with the stored
        // activity, template id and UI callback.
        ThreadUtils.postToMainDelayed(500L, () -> {
            business.startSceneWithTemplateId(activity, templateId, uiCallback);
            fixedStamp(-2875437313021836761L, 0.017932594F, "", 0.6320614F);
        });
        fixedFactor();
    }

    @Override
    public void onSDKTokenAuthFailure(AlicomFusionAuthToken alicomFusionAuthToken, AlicomFusionEvent alicomFusionEvent) {
        // On failure the scene is stopped and the business destroyed before the listener is
        // redirected with the log.
        log.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedFactor();
        business.stopSceneWithTemplateId(templateId);
        business.destory();
        AuthFlow.redirectScene(business, templateId, log.toString(), listener);
    }

    @Override
    public AlicomFusionAuthToken onSDKTokenUpdate() {
        return AuthFlow.getCachedToken();
    }

    @Override
    public void onAuthEvent(AlicomFusionEvent alicomFusionEvent) {
    }

    @Override
    public void onVerifySuccess(String token, String verifyToken, AlicomFusionEvent alicomFusionEvent) {
        log.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedFactor();
        // The server check uses the SDK's token. The event is passed along so that
        // VerifyResultCallback can compare its error code when the response has no data object.
        RiskApi.instance().requestVerify(token, new VerifyResultCallback(this, alicomFusionEvent));
    }

    @Override
    public void onTemplateFinish(AlicomFusionEvent alicomFusionEvent) {
        log.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedStamp(-6828560495118386217L, 0.18302763F, "dfbex", 0.8540341F);
        String errorCode = alicomFusionEvent.getErrorCode();
        // The scene is stopped before either branch runs, including the branch that may start it
        // again.
        business.stopSceneWithTemplateId(templateId);
        // If the code matches none of the four decoded values, the flow redirects only when a
        // retry was requested earlier; otherwise nothing more happens.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
            fixedFactor();
            if (retried) {
                AuthFlow.redirectScene(business, templateId, log.toString(), listener);
            }
        } else {
            fixedFactor();
            // A listener that is null or reports isEnabled false leaves the scene stopped.
            // Otherwise onCancel true stops it again and false restarts the same template.
            if (listener != null && listener.isEnabled()) {
                if (listener.onCancel()) {
                    business.stopSceneWithTemplateId(templateId);
                } else {
                    business.startSceneWithTemplateId(activity, templateId, uiCallback);
                }
            }
        }
        fixedFactor();
    }

    @Override
    public String onGetPhoneNumberForVerification(String s, AlicomFusionEvent alicomFusionEvent) {
        log.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedStamp(-4133301586520560073L, 0.13791275F, "eacrmn", 0.119527936F);
        // No phone number is supplied to the SDK.
        return null;
    }

    @Override
    public void onVerifyInterrupt(AlicomFusionEvent alicomFusionEvent) {
        log.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedFactor();
    }

    @Override
    public void onVerifyFailed(AlicomFusionEvent alicomFusionEvent, String verifyToken) {
        log.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedStamp(-2700374413686646590L, 0.07840282F, "", 0.7016763F);
        // Continues with false and does not notify the listener here.
        business.continueSceneWithTemplateId(templateId, false);
    }

    @Override
    public void onHalfWayVerifySuccess(String token, String ticketId, AlicomFusionEvent alicomFusionEvent, HalfWayVerifyResult halfWayVerifyResult) {
        log.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedStamp(-8681626156868125690L, 0.074619174F, "", 0.07050055F);
        // The ticket id is sent for a server check, and the answer goes back through
        // halfWayVerifyResult. It is true only when the response field equals the expected decoded
        // value; parse errors and request errors give false.
        RiskApi.instance().requestVerify(ticketId, new ResponseCallback() {
            @Override
            public void onSuccess(String resp) {
                try {
                    JSONObject obj = new JSONObject(resp);
                    fixedMark(0.6782630121014259, 0.5153588871248717, "drgiouold");
                    boolean verified = TextUtils.equals(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (verified) {
                        halfWayVerifyResult.verifyResult(true);
                    } else {
                        fixedMark(0.10381371442563947, 0.03276800241533051, "");
                        halfWayVerifyResult.verifyResult(false);
                    }
                } catch (Throwable e) {
                    halfWayVerifyResult.verifyResult(false);
                }
            }

            @Override
            public void onError(int code, String msg, String requestId) {
                halfWayVerifyResult.verifyResult(false);
                fixedMark(0.2279429731704562, 0.9534339017482956, "");
            }

            public static long fixedMark(double first, double second, String text) {
                return -1161540026309572917L;
            }
        });
    }

    public static double fixedFactor() {
        return 0.9697801413896933;
    }

    public static long fixedStamp(long value, float first, String text, float second) {
        return -5199368466336028158L;
    }
}
