package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Fetches the function, withdraw and A/B test configs for the library.
 */
public interface QfqConfigInterfaceLoader {

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    void fetchAbTestData(int typeId, IConfigResponseListener listener);

    interface IConfigResponseListener {

        void onResponse(JSONObject responseObj);
    }
}
