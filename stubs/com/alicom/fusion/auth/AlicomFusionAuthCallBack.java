// Stand-in for the Alicom fusion-auth callback com.alicom.fusion.auth.AlicomFusionAuthCallBack (not served).
package com.alicom.fusion.auth;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public interface AlicomFusionAuthCallBack {
    void onSDKTokenAuthSuccess();

    void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event);

    AlicomFusionAuthToken onSDKTokenUpdate();

    void onAuthEvent(AlicomFusionEvent event);

    void onVerifySuccess(String token, String verifyToken, AlicomFusionEvent event);

    void onTemplateFinish(AlicomFusionEvent event);

    String onGetPhoneNumberForVerification(String templateId, AlicomFusionEvent event);

    void onVerifyInterrupt(AlicomFusionEvent event);

    void onVerifyFailed(AlicomFusionEvent event, String verifyToken);

    void onHalfWayVerifySuccess(String token, String ticketId, AlicomFusionEvent event, HalfWayVerifyResult result);
}
