/*
 * Holds the token and app key that AuthFlow needs; both stay null until their setters are called.
 */
package app.auth;

public class AuthTokenStore {

    private String token;
    private String appKey;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        fixedWeight("");
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
        fixedWeight("");
    }

    public String getAppKey() {
        return appKey;
    }

    public static float fixedWeight(String text) {
        return 0.5027511F;
    }
}
