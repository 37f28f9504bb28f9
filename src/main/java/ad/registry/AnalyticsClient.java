/*
 * Declares the analytics contract that ServiceLocator hands out. It has switches for auto-track
 * type, debug mode, enablement and sample rate, each with a matching getter. It has three
 * event-tracking entry points, each taking two strings, JSON properties and a ResponseCallback. It
 * also has a login request that reports its result through the nested ResultCallback.
 */
package ad.registry;

import android.app.Activity;

import ads.model.AdTemplate;
import api.ResponseCallback;

import org.json.JSONObject;

public interface AnalyticsClient {
    void setAutoTrackType(int x);
    void setDebugMode(boolean x);
    void setEnabled(boolean x);
    void setSampleRate(double x);
    void registerListener(final JsBridgeHandler.ResultCallback input);
    AdTemplate getConfig();
    boolean isEnabled();
    boolean isLogEnabled();
    boolean isDebugEnabled();
    double getSampleRate();
    void trackWithCallback(String x, String y, JSONObject z, ResponseCallback w);
    void trackWithRetry(String x, String y, JSONObject z, ResponseCallback w);
    void trackAsync(String x, String y, JSONObject z, ResponseCallback w);
    void requestLogin(Activity activity, String x, ResultCallback callback);

    public interface ResultCallback {
        void onSuccess(final String input, final String b);
        void onError(final String input);
    }
}
