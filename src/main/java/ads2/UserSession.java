/*
 * Session contract for member data and the token: login-style calls report through LoginCallback
 * with member data and token or an error message, and ResultCallback delivers an id with a return
 * address.
 */
package ads2;

import ads.model.MemberInfo;

import org.json.JSONObject;

/**
 * 用户会话管理接口。
 *
 * <p>SDK 层通过此接口访问用户会话数据。</p>
 */
public interface UserSession {
    interface LoginCallback {
        void onLoginSuccess(MemberInfo userData, String token);
        void onLoginFailed(String errorMsg);
    }
    public interface ResultCallback {
        void onResult(String outId, String backUrl);
    }

    MemberInfo getMemberInfo();

    /**
     * Delegates to getMemberInfo, so implementations need only that one method to serve both.
     */
    default MemberInfo getUserInfo() {
        return getMemberInfo();
    }

    /** Token of the signed-in session, null before login. */
    String getToken();

    void saveCredential(String token, String userData);

    void requestToken(String url, LoginCallback callback);

    void logout();

    void fetchProfile(LoginCallback callback);

    void setResultCallback(ResultCallback callback);

    void postRequest(String url, JSONObject bodyParams, LoginCallback callback);
}
