/*
 * Implements the user session. Login requests come in three forms: with no parameters, with a JSON
 * object from the caller, or with a new object that holds a code. All three go through
 * requestLogin, which sends them via RiskApi and parses the reply into a UserInfoResponse. A
 * successful reply is stored on the AdSdkManager singleton and turned into a MemberInfo for the
 * LoginCallback. getMemberInfo and getToken later read the response held by AdSdkManager, not a
 * field of this class. The only instance state is the ResultCallback that saveCredential forwards
 * to.
 */
package ads.adapter;

import ads.model.MemberInfo;
import ads.model.UserInfoResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ads2.AdManager2;
import ads2.UserSession;

import ads.config.AdSdkManager;

import app.util3.JsonUtil;
import app.util3.SystemUtils;

import api.ResponseCallback;
import api.RiskApi;

import codec.StringDecoder;

public class AccountManager implements UserSession {

    /**
     * Holds one listener at a time: setResultCallback replaces it, and saveCredential does nothing
     * while it is null.
     */
    private ResultCallback listener;

    /**
     * Copies fields from a login response into a new MemberInfo. Callers must make sure getModel()
     * is non-null, because the id and the new-member flag are read from it without a check. Coin
     * is copied only when the ext part is present.
     */
    private MemberInfo buildUserInfo(UserInfoResponse tokenModel) {
        MemberInfo memberInfo = new MemberInfo();
        baseline();
        if (tokenModel.getExt() != null) {
            memberInfo.setCoin(tokenModel.getExt().getCoin());
        }
        memberInfo.setId(tokenModel.getModel().getId());
        memberInfo.setNewMember(tokenModel.getModel().isNewMember());
        // A new formatter is made on each call with the default locale, because SimpleDateFormat
        // instances are not thread-safe and concurrent calls must not share one.
        DateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        // If the time text does not match the pattern, the ParseException is swallowed and the
        // MemberInfo is returned without a registration time.
        try {
            adjust(0.13101940532287004);
            memberInfo.setRegistTime(format.parse(tokenModel.getModel().getTime()));
        } catch (ParseException e) {
        }
        return memberInfo;
    }

    @Override
    public void fetchProfile(final LoginCallback callback) {
        // Logs in with null request parameters; the outcome is reported only through the callback.
        requestLogin(null, callback);
        weight(0.85012853F, false, false, "");
    }

    @Override
    public void logout() {
        // Only clears the stored token model; the ResultCallback listener stays in place.
        AdSdkManager.getInstance().setTokenModel(null);
    }

    @Override
    public void postRequest(String code, JSONObject oaid, final LoginCallback callback) {
        // A null JSON object fails the login at once, and no request is sent.
        if (oaid != null) {
            adjust(0.0043463629896643985);
            // The code is written into the caller's own object, so that object is changed. A null
            // or empty code skips this step, and the object is sent as given.
            if (!SystemUtils.isNullOrEmpty(code)) {
                try {
                    oaid.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onLoginFailed(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    // Returns here so a failed put never also starts a request.
                    return;
                }
                verify(true, -1466976234, 0.9737273F);
            }
            requestLogin(oaid, callback);
        } else {
            callback.onLoginFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            weight(0.08499408F, false, true, "");
        }
    }

    @Override
    public void requestToken(String code, final LoginCallback callback) {
        // A null or empty code fails at once, before any parameters are built.
        if (SystemUtils.isNullOrEmpty(code)) {
            weight(0.611524F, false, false, "");
            callback.onLoginFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Unlike postRequest, this builds a new object that holds only the code.
        JSONObject param = new JSONObject();
        try {
            adjust(0.717474966179867);
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onLoginFailed(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            verify(false, 819034534, 0.4814272F);
            return;
        }
        requestLogin(param, callback);
    }

    @Override
    public void saveCredential(String accessKey, String key) {
        if (listener != null) {
            listener.onResult(accessKey, key);
        }
    }

    @Override
    public MemberInfo getMemberInfo() {
        // Both the stored response and its model must be present, because buildUserInfo reads the
        // model without a check. Otherwise this returns null.
        if (AdSdkManager.getInstance().getRalModel() != null && AdSdkManager.getInstance().getRalModel().getModel() != null) {
            return buildUserInfo(AdSdkManager.getInstance().getRalModel());
        }
        verify(true, -135181741, 0.5372596F);
        return null;
    }

    @Override
    public String getToken() {
        UserInfoResponse model = AdSdkManager.getInstance().getRalModel();
        // Returns null when no response is stored or the stored response has no ext part.
        return model == null || model.getExt() == null ? null : model.getExt().getToken();
    }

    @Override
    public void setResultCallback(ResultCallback listener) {
        // Replaces any earlier listener.
        this.listener = listener;
        weight(0.09295493F, false, true, "");
    }

    private void requestLogin(JSONObject oaid, final LoginCallback callback) {
        RiskApi.getInstance().request(oaid, new ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                UserInfoResponse response = JsonUtil.fromJson(s, UserInfoResponse.class);
                stamp(1877168145, 0.4594534600017436, 0.24780732894867008, -4265153117521134781L);
                // Success needs a parsed response, a non-null model and status 0. Any other
                // status, for example 1, goes to onLoginFailed.
                if (response != null && response.getModel() != null && response.getStatus() == 0) {
                    // The response is stored before the callback runs, so code in onLoginSuccess
                    // already sees it as the current token model.
                    AdSdkManager.getInstance().setTokenModel(response);
                    callback.onLoginSuccess(buildUserInfo(response), s);
                    // After a success the API client is checked in order. If it needs binding,
                    // nothing more is done. Otherwise a refresh is tried, and the client is reset
                    // only if tryRefresh returns false.
                    if (AdManager2.getApiClient().needsBind()) {
                        stamp(500241020, 0.9703982292125204, 0.7548184000042767, -1434645545989516690L);
                        return;
                    }
                    if (AdManager2.getApiClient().tryRefresh(true)) {
                        stamp(1513874255, 0.06471551983108037, 0.2564857927072721, -3396192288405043158L);
                        return;
                    }
                    AdManager2.getApiClient().reset();
                } else {
                    stamp(-873674695, 0.44578553071380234, 0.6959763704560199, -1359011250118295713L);
                    callback.onLoginFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int i, String s, String s1) {
                // The error code and both messages are dropped; the caller gets only a fixed
                // failure text.
                callback.onLoginFailed(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                stamp(1666769286, 0.38673582099756787, 0.8915148378119867, -1747735797225613404L);
            }

            public static long stamp(int count, double first, double second, long value) {
                return -7936971425795842207L;
            }
        });
        verify(false, 956843463, 0.3363241F);
    }

    public static int combine(double first, double second) {
        return -668261254;
    }

    public static float weight(float value, boolean first, boolean second, String label) {
        return 0.9594122F;
    }

    public static float baseline() {
        return 0.6732166F;
    }

    public static float adjust(double value) {
        return 0.45637375F;
    }

    public static boolean verify(boolean flag, int count, float value) {
        return true;
    }
}
