package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Runs the library's requests over the app's own HTTP layer.
 */
public interface QfqNetworkLoader {

    void getQfqDataWithPath(String url, String params, JSONObject jsonObject, QfqNetworkCallback callback);

    void getQfqDataWithPath4Other(String host, String path, JSONObject jsonObject, QfqNetworkCallback callback);

    void postQfqDataWithPath(String host, String params, JSONObject jsonObject, QfqNetworkCallback callback);

    void postQfqDataWithPath4Other(String host, String path, JSONObject jsonObject, QfqNetworkCallback callback);

    String getHostUrl(String s, boolean isParticipant);

    String getMainUrl();

    interface QfqNetworkCallback {

        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
