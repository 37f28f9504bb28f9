/*
 * Contract for request operations and status queries keyed by string. Request methods take the
 * request text and a RequestCallback and return an ApiClient, which allows chaining; the boolean
 * methods report a key's state, and getResult builds an AdResult from a result code and reason.
 */
package ads2;

import ads.model.AdResult;

/**
 * API 代理接口。
 */
public interface ApiClient {
    interface RequestCallback {
        void onSuccess();
        void onError(int errorCode, String errorMsg);
    }

    ApiClient fetch(String requestData, RequestCallback callback);

    boolean hasKey(String key);

    boolean isLoaded(String key);

    AdResult getResult(int result, String reason);

    boolean isPending(String key);

    boolean isReady(String key);

    ApiClient fetchSilently(String requestData, RequestCallback callback);

    ApiClient upload(String requestData, RequestCallback callback);

    ApiClient download(String requestData, RequestCallback callback);

    boolean isFailed(String key);

    boolean isCancelled(String key);

    ApiClient submit(String requestData, RequestCallback callback);

    ApiClient sendWithRetry(String requestData, boolean retry, RequestCallback callback);

    ApiClient remove(String requestData, RequestCallback callback);

    ApiClient update(String requestData, RequestCallback callback);

    boolean isRemoved(String key);
}
