// Stand-in for the Alicom fusion-auth token com.alicom.fusion.auth.token.AlicomFusionAuthToken (not served): a holder.
package com.alicom.fusion.auth.token;

public class AlicomFusionAuthToken {
    private String authToken;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
