// Stand-in for the Alicom phone verification com.alicom.fusion.auth.AlicomFusionBusiness (not served):
// a service that cannot verify this device; once the caller's callback is set, it hears, on the main looper,
// that the token check failed. No network, no scene is ever shown.
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public class AlicomFusionBusiness {
    private AlicomFusionAuthToken token;

    public void initWithToken(Context context, String appKey, AlicomFusionAuthToken token) {
        this.token = token;
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        AlicomFusionEvent event = new AlicomFusionEvent("-1", "This device cannot be verified");
        new Handler(Looper.getMainLooper()).post(() -> callBack.onSDKTokenAuthFailure(token, event));
    }

    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
    }

    public void stopSceneWithTemplateId(String templateId) {
    }

    public void continueSceneWithTemplateId(String templateId, boolean passed) {
    }

    public void destory() {
    }
}
