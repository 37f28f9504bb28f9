package listener;

import org.json.JSONObject;

/**
 * Answer of a cached remote JSON (RemoteJsonCache.request): the data, or null when it could not be had.
 */
public interface DataCallback {

    void onResponse(JSONObject data);
}
