package ad.registry;

import android.app.Activity;

import ads.config.AdSdkManager;
import ads.model.AdConfig;
import ads.model.AdTemplate;
import ads.model.MemberInfo;

import ads2.AdManager2;
import ads2.UserSession;

import api.ResponseCallback;
import api.RiskApi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The AnalyticsClient the registry hands out: settings kept here, the app template from the SDK's
 * ad configuration, events sent to the backend.
 */
public class DefaultAnalyticsClient implements AnalyticsClient {

    private int autoTrackType;
    private boolean debugMode;
    private boolean enabled = true;
    private double sampleRate = 1;
    private JsBridgeHandler.ResultCallback listener;

    @Override
    public void setAutoTrackType(int x) {
        this.autoTrackType = x;
    }

    @Override
    public void setDebugMode(boolean x) {
        this.debugMode = x;
    }

    @Override
    public void setEnabled(boolean x) {
        this.enabled = x;
    }

    @Override
    public void setSampleRate(double x) {
        this.sampleRate = x;
    }

    @Override
    public void registerListener(JsBridgeHandler.ResultCallback input) {
        this.listener = input;
    }

    @Override
    public AdTemplate getConfig() {
        AdConfig.AdConfigModel model = AdSdkManager.getInstance().getConfigModel();
        return model == null ? null : model.getTemplate();
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isLogEnabled() {
        return debugMode;
    }

    @Override
    public boolean isDebugEnabled() {
        return debugMode;
    }

    @Override
    public double getSampleRate() {
        return sampleRate;
    }

    private void send(String event, String key, JSONObject data, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("event", event);
            body.put("key", key);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RiskApi.getInstance().submit(body, callback);
    }

    @Override
    public void trackWithCallback(String x, String y, JSONObject z, ResponseCallback w) {
        send(x, y, z, w);
    }

    @Override
    public void trackWithRetry(String x, String y, JSONObject z, ResponseCallback w) {
        send(x, y, z, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (w != null) {
                    w.onSuccess(response);
                }
            }

            @Override
            public void onError(int code, String message, String errorBody) {
                send(x, y, z, w);
            }
        });
    }

    @Override
    public void trackAsync(String x, String y, JSONObject z, ResponseCallback w) {
        send(x, y, z, w);
    }

    @Override
    public void requestLogin(Activity activity, String x, ResultCallback callback) {
        AdManager2.getUserSession().requestToken(x, new UserSession.LoginCallback() {
            @Override
            public void onLoginSuccess(MemberInfo userData, String token) {
                if (callback != null) {
                    callback.onSuccess(userData == null ? null : userData.getId(), token);
                }
            }

            @Override
            public void onLoginFailed(String errorMsg) {
                if (callback != null) {
                    callback.onError(errorMsg);
                }
            }
        });
    }
}
