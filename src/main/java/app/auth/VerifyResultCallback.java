/*
 * Reads the server's answer to a full verification request and moves the owning
 * FusionAuthCallback's scene on. If the response has a data object, any code it carries is stored
 * through RiskApi. Its result code then either passes the scene with that code, or marks a retry
 * and continues the scene with false. Without a data object, a retry happens only for one event
 * error code combined with a flag that is present and false. Otherwise the listener gets onError
 * with the accumulated log, which is also what happens on parse failures and request errors.
 */
package app.auth;

import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;

import org.json.JSONObject;

import api.ResponseCallback;

import api.RiskApi;

import codec.StringDecoder;

public class VerifyResultCallback implements ResponseCallback {

    public final FusionAuthCallback fusionAuthCallback;
    /**
     * The event that led to this request; its error code is read only when the response has no
     * data object.
     */
    public final AlicomFusionEvent alicomFusionEvent;

    public VerifyResultCallback(FusionAuthCallback fusionAuthCallback, AlicomFusionEvent alicomFusionEvent) {
        this.fusionAuthCallback = fusionAuthCallback;
        this.alicomFusionEvent = alicomFusionEvent;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            fixedScale();
            JSONObject dataObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (dataObj != null) {
                String verifyResultCode = dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String verifyCode = dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                noteStep("");
                // The code is stored only when it is non-empty; optInt gives 0 as its time if that
                // field is missing.
                if (!TextUtils.isEmpty(verifyCode)) {
                    int codeTime = dataObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    RiskApi.instance().storeCode(verifyCode, codeTime);
                }
                fixedCode(0.66871196F, 6341720407274765578L, -1663710013880249474L, -713779353730346962L);
                // On success retried is cleared, and the listener gets the server's verify code
                // rather than the SDK token.
                if (TextUtils.equals(verifyResultCode, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    FusionAuthCallback.setRetried(fusionAuthCallback, false);
                    AuthFlow.resumeOnSuccess(fusionAuthCallback.business,
                            fusionAuthCallback.templateId,
                            verifyCode,
                            fusionAuthCallback.listener);
                    fixedCode(0.6005082F, 1895160672221317282L, 5438306329684869584L, -3007389124276369546L);
                } else if (TextUtils.equals(verifyResultCode, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedFlag(-8309269807291663827L);
                    FusionAuthCallback.setRetried(fusionAuthCallback, true);
                    fusionAuthCallback.business.continueSceneWithTemplateId(fusionAuthCallback.templateId, false);
                }
            } else {
                fixedCode(0.2052871F, -8974067632730185275L, 6033490801195826835L, 4064318081584065562L);
                // The has check is needed because optBoolean also returns false for a missing
                // field; without it, a response lacking the flag would count as a retry.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(alicomFusionEvent.getErrorCode())
                        && jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedCode(0.27372545F, 5602427470548271241L, 4807766016398607630L, 4072752189405922223L);
                    FusionAuthCallback.setRetried(fusionAuthCallback, true);
                    fusionAuthCallback.business.continueSceneWithTemplateId(fusionAuthCallback.templateId, false);
                } else {
                    noteStep("");
                    AuthFlow.resumeOnError(fusionAuthCallback.business,
                            fusionAuthCallback.templateId,
                            FusionAuthCallback.getLog(fusionAuthCallback).toString(),
                            fusionAuthCallback.listener);
                }
            }
        } catch (Throwable e) {
            AuthFlow.resumeOnError(fusionAuthCallback.business,
                    fusionAuthCallback.templateId,
                    FusionAuthCallback.getLog(fusionAuthCallback).toString(),
                    fusionAuthCallback.listener);
        }
    }

    @Override
    public void onError(int code, String msg, String requestId) {
        // The request's code, message and request id are ignored; the listener gets only the
        // accumulated event log.
        AuthFlow.resumeOnError(fusionAuthCallback.business,
                fusionAuthCallback.templateId,
                FusionAuthCallback.getLog(fusionAuthCallback).toString(),
                fusionAuthCallback.listener);
        fixedCode(0.5907655F, 2170385156839571183L, -1440038080150537974L, 1031234751334638086L);
    }

    public static float fixedScale() {
        return 0.17886329F;
    }

    public static int fixedFlag(long value) {
        return 1695953408;
    }

    public static void noteStep(String text) {
    }

    public static int fixedCode(float weight, long first, long second, long third) {
        return -1112705496;
    }
}
