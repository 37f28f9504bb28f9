/*
 * Supplies function config, withdraw config and A/B test data as JSON to callers of the
 * QfqConfigInterfaceLoader contract. Each kind comes from a different source: PrimaryDataHub,
 * SecondaryDataHub or the shared AbTestHub. Each fetch method only issues the request. The
 * caller's listener gets the JSON object later, from inside the source's callback, unchanged. A
 * null listener is allowed, and the result is then dropped.
 */
package ad.loader.impl;

import org.json.JSONObject;

import config.AbTestHub;
import config.PrimaryDataHub;
import config.SecondaryDataHub;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

import ad.registry.ConfigSource;

public class ConfigLoader implements QfqConfigInterfaceLoader, ConfigSource {

    /**
     * Static, so every ConfigLoader shares this one AbTestHub. fetchAbTestData goes through it
     * rather than through a getInstance call like the other two sources.
     */
    public static AbTestHub abTestManager = new AbTestHub();

    @Override
    public void fetchFunctionConfigData(final IConfigResponseListener listener) {
        PrimaryDataHub.getInstance().requestData(new PrimaryDataHub.IDataCallback() {
            @Override
            public void onResult(JSONObject responseObj) {
                // When no listener was passed, the response is discarded here instead of raising
                // an error. The other two callbacks apply the same check.
                if (listener != null) {
                    sampleScore();
                    listener.onResponse(responseObj);
                }
            }
        });
        noopFlag(0.6265751682776664, 474517418, 1752323406961282739L);
    }

    public static double sampleScore() {
        return 0.5179648464299742;
    }

    public static boolean noopFlag(double score, int payload, long tag) {
        return false;
    }

    @Override
    public void fetchWithdrawConfigData(final IConfigResponseListener listener) {
        SecondaryDataHub.getInstance().requestData(new SecondaryDataHub.AdUserCallback() {
            @Override
            public void onResult(JSONObject responseObj) {
                if (listener != null) {
                    noopFlag(0.9685781473164833, 224374857, -4657182387506176125L);
                    listener.onResponse(responseObj);
                }
            }
        });
    }

    @Override
    public void fetchAbTestData(int typeId, final IConfigResponseListener listener) {
        // typeId is passed to AbTestHub.fetch unchanged. The listener receives whatever JSON
        // object the hub hands to onAbTestCallback for it.
        abTestManager.fetch(typeId, new AbTestHub.AbTestHubListener() {
            @Override
            public void onAbTestCallback(JSONObject responseObj) {
                if (listener != null) {
                    noopFlag(0.47834902567615245, -1044598900, -8897172017905717351L);
                    listener.onResponse(responseObj);
                }
            }
        });
        noopFlag(0.6303534776222934, -2077385427, 7003076992937948367L);
    }
}
