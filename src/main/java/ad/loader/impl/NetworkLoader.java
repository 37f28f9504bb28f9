/*
 * Implements QfqNetworkLoader over the app's HttpRequest class. Four methods send a request
 * carrying a JSONObject of parameters and report the outcome to a QfqNetworkCallback. Two methods
 * build URLs through LabelText. The four request methods differ only in how the HttpRequest is
 * created, either createWithUrl or createNoProxy, and in whether enableOkHttp is turned on. Each
 * callback passes the parsed JSONObject to onResponse. On failure, each passes a single string to
 * onErrorResponse, preferring errorData and falling back to errorMsg. A null callback is
 * tolerated, and the result is then dropped.
 */
package ad.loader.impl;

import android.text.TextUtils;

import app.net.http.HttpRequest;

import org.json.JSONObject;

import app.coin.LabelText;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoader implements QfqNetworkLoader {

    public static float sampleRate() {
        return 0.48713583F;
    }

    public static int logDelay(double delay) {
        return -1573068342;
    }

    public static double noopRatio(boolean flag, float score, boolean extra) {
        return 0.2185442462184558;
    }

    public static boolean isBlankPath(String path) {
        return false;
    }

    @Override
    public void getQfqDataWithPath(String url, String params, JSONObject jsonObject, final QfqNetworkCallback callback) {
        // url and params go to createWithUrl as a pair. The JSONObject is attached separately by
        // setParams just before execute.
        HttpRequest request = HttpRequest.createWithUrl(url, params);
        logDelay(0.3570451043374421);
        request.setParams(jsonObject)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg, String errorData) {
                        // super.onError runs first, so the base callback's own error handling
                        // happens before the caller is told.
                        super.onError(errorCode, errorMsg, errorData);
                        errorWeight(5108800918305551479L, "", 0.7132114678395318);
                        if (callback != null) {
                            // TextUtils.isEmpty treats null as empty. So with errorData null and
                            // errorMsg "timeout", the caller receives "timeout". Any non-empty
                            // errorData wins over errorMsg.
                            callback.onErrorResponse(!TextUtils.isEmpty(errorData) ? errorData : errorMsg);
                        }
                    }

                    public static float fetchScale(String source) {
                        return 0.7023522F;
                    }

                    public static float errorWeight(long offset, String source, double factor) {
                        return 0.16763091F;
                    }

                    public static long generateToken() {
                        return -9099658480912472618L;
                    }
                });
        logDelay(0.33882188497816623);
    }

    @Override
    public void getQfqDataWithPath4Other(String host, String path, JSONObject jsonObject,
                                         final QfqNetworkCallback callback) {
        // Builds the whole request in one chain, with enableOkHttp turned on. The callback is
        // built into a local first and only handed to execute afterwards.
        HttpRequest request = HttpRequest.createWithUrl(host, path).setParams(jsonObject).enableOkHttp();
        HttpRequest.JsonCallback<JSONObject> jsonCallback =
                new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (callback != null) {
                            notifyResponse();
                            callback.onResponse(response);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg, String errorData) {
                        super.onError(errorCode, errorMsg, errorData);
                        if (callback != null) {
                            errorCode();
                            callback.onErrorResponse(!TextUtils.isEmpty(errorData) ? errorData : errorMsg);
                        }
                    }

                    public static String placeholderKey(boolean ready, float weight, double offset) {
                        String key = "";
                        return key;
                    }

                    public static void notifyResponse() {
                    }

                    public static int errorCode() {
                        return 1932016023;
                    }
                };
        logDelay(0.5600292879026265);
        request.execute(jsonCallback);
        noopRatio(false, 0.68095946F, true);
    }

    @Override
    public void postQfqDataWithPath(String host, String params, JSONObject jsonObject,
                                    final QfqNetworkCallback callback) {
        // Uses createNoProxy instead of createWithUrl, with host and params passed as a pair. The
        // JSONObject is attached by setParams as in the other methods.
        HttpRequest request = HttpRequest.createNoProxy(host, params);
        isBlankPath("");
        request.setParams(jsonObject)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The caller is told before anything else in this handler runs, and
                        // nothing after it depends on the response.
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                        responseCode(0.21436071F, 0.31573650803323083);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg, String errorData) {
                        // Error handling matches the other request methods: base handling first,
                        // then errorData if it has text, else errorMsg.
                        super.onError(errorCode, errorMsg, errorData);
                        if (callback != null) {
                            retryDelay(0.51910305F);
                            callback.onErrorResponse(!TextUtils.isEmpty(errorData) ? errorData : errorMsg);
                        }
                    }

                    public static int responseCode(float extra, double score) {
                        return -290131477;
                    }

                    public static boolean isSuccessRange(int code, int payload) {
                        return true;
                    }

                    public static long retryDelay(float factor) {
                        return 4041005395388285687L;
                    }

                    public static String bodyPlaceholder(double variance, double offset, boolean ready) {
                        String body = "";
                        return body;
                    }

                    public static double timeoutRatio(float weight) {
                        return 0.8332178110789126;
                    }
                });
        sampleRate();
    }

    @Override
    public void postQfqDataWithPath4Other(String host, String path, JSONObject jsonObject,
                                          final QfqNetworkCallback callback) {
        // Same flow as postQfqDataWithPath, but with enableOkHttp turned on before execute.
        HttpRequest request = HttpRequest.createNoProxy(host, path);
        logDelay(0.4097878305364234);
        request.setParams(jsonObject)
                .enableOkHttp()
                .execute(new
                                 HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                                     @Override
                                     public void onResponse(JSONObject response) {
                                         if (callback != null) {
                                             callback.onResponse(response);
                                         }
                                         checkRetry(0.014247119F);
                                     }

                                     @Override
                                     public void onError(int errorCode, String errorMsg, String errorData) {
                                         super.onError(errorCode, errorMsg, errorData);
                                         // Runs before the null check, so this step happens even
                                         // when no callback was passed.
                                         checkRetry(0.62237734F);
                                         if (callback != null) {
                                             callback.onErrorResponse(!TextUtils.isEmpty(errorData) ? errorData : errorMsg);
                                         }
                                     }

                                     public static boolean checkRetry(float weight) {
                                         return true;
                                     }

                                     public static String defaultMessage() {
                                         return "";
                                     }

                                     public static String buildMessage(int code, double interval) {
                                         String msg = "";
                                         return msg;
                                     }

                                     public static long cacheTtl(boolean ready, boolean corrupted, long seed) {
                                         return 580082557757272444L;
                                     }
                                 });
    }

    @Override
    public String getHostUrl(String s, boolean isParticipant) {
        // Delegates to LabelText.formatWith with both arguments unchanged, and returns its result
        // as is.
        String hostUrl = LabelText.formatWith(s, isParticipant);
        return hostUrl;
    }

    @Override
    public String getMainUrl() {
        // Returns LabelText.titleText() as the main URL, with no checking or caching here.
        String mainUrl = LabelText.titleText();
        return mainUrl;
    }
}
