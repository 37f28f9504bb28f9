/*
 * Stand-in for the SensorsData analytics client (not served): a small working replacement that
 * keeps what it is given (identity, super properties, profile, tracked events) and tells its
 * listeners; it sends nothing to the server URL.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class SensorsDataAPI {

    private static SensorsDataAPI instance;

    private final List<SAEventListener> listeners = new ArrayList<>();
    private final List<JSONObject> events = new ArrayList<>();
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final String anonymousId = UUID.randomUUID().toString();
    private String loginId;
    private SAConfigOptions options;
    private boolean trackFragmentAppViewScreen;

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        sharedInstance().options = options;
    }

    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) {
            instance = new SensorsDataAPI();
        }
        return instance;
    }

    public String getSDKVersion() {
        return "1.0";
    }

    public JSONObject getPresetProperties() {
        return new JSONObject();
    }

    public String getDistinctId() {
        return loginId != null ? loginId : anonymousId;
    }

    public void identify(String distinctId) {
        loginId = distinctId;
        for (SAEventListener listener : listeners) {
            listener.identify();
        }
    }

    public void addEventListener(SAEventListener listener) {
        listeners.add(listener);
    }

    public void registerSuperProperties(JSONObject properties) {
        merge(properties, superProperties, true);
    }

    public void profileSetOnce(JSONObject properties) {
        merge(properties, profile, false);
    }

    public void trackAppInstall(JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", "$AppInstall");
            event.put("distinct_id", getDistinctId());
            JSONObject all = new JSONObject(superProperties.toString());
            merge(properties, all, true);
            event.put("properties", all);
        } catch (JSONException e) {
            SALog.printStackTrace(e);
        }
        events.add(event);
        for (SAEventListener listener : listeners) {
            listener.trackEvent(event);
        }
    }

    public void trackFragmentAppViewScreen() {
        trackFragmentAppViewScreen = true;
    }

    private static void merge(JSONObject from, JSONObject into, boolean replace) {
        try {
            for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (replace || !into.has(key)) {
                    into.put(key, from.get(key));
                }
            }
        } catch (JSONException e) {
            SALog.printStackTrace(e);
        }
    }
}
