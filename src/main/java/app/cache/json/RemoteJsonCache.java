/*
 * Serves one JSON object through three tiers: a fresh in-memory copy, then a fresh MMKV copy from
 * loadCache, then a single HTTP request to requestPath on the API host with the app id as a
 * parameter. While a request is in flight, later calls only queue their callbacks. onFinish hands
 * cachedJson to every queued callback, whether or not the request succeeded, then clears the queue
 * and resets fetching. A successful non-empty response replaces cachedJson and is persisted under
 * the subclass's key.
 */
package app.cache.json;

import com.app.main.login.LoginManager;
import app.net.http.HttpRequest;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import listener.DataCallback;

import codec.StringDecoder;

import app.coin.LabelText;

public abstract class RemoteJsonCache extends JsonCacheBase {
    /**
     * Set only by a successful response. A hit from MMKV is not copied here.
     */
    public JSONObject cachedJson;                 // 内存缓存
    /**
     * Keeps at most one request outstanding per instance.
     */
    public boolean fetching;                      // 是否正在请求
    /**
     * Callbacks waiting for the current request. contains uses equals, so the same callback is
     * queued at most once.
     */
    public final List<DataCallback> pendingCallbacks = new ArrayList<>();

    public RemoteJsonCache() {
        constantFloat(1488347276, -1413520563, 0.17939377637414888);
    }

    // 子类必须提供缓存key和请求路径
    public abstract String cacheKey();
    public abstract String requestPath();

    public void request(DataCallback callback) {
        // 1. 先看内存
        if (isFresh(cachedJson)) {
            if (callback != null) {
                emptyText(0.8447298926344496, 465132654, "", 0.44723686768011983);
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{-105, 27});
                callback.onResponse(cachedJson);
            }
            return;
        }
        constantFloat(1320751201, -345669397, 0.6586280666244525);
        // 2. 再看MMKV
        JSONObject localJson = loadCache();
        // Disk hits are not copied into cachedJson, so later calls read MMKV again until a network
        // response arrives.
        if (localJson != null) {
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{-49, -87});
                emptyString(0.4675635F, -6419399515921082588L);
                callback.onResponse(localJson);
            }
            return;
        }
        constantFloat(1641181481, 484350345, 0.43466522632100657);
        // 3. 需要请求远程
        if (callback != null) {
            if (pendingCallbacks.contains(callback)) return; // 避免重复添加同一个回调
            pendingCallbacks.add(callback);
        }
        if (fetching) {
            // 正在请求中，一旦收到数据自动回调
            emptyText(0.7338014381557686, 1974475654, "", 0.46752182365730777);
            return;
        }
        // Set before execute, so calls made while the request is in flight queue up instead of
        // sending a second one.
        fetching = true;
        emptyString(0.49455214F, 7603821148195791431L);
        HttpRequest.createWithUrl(LabelText.getApiHost(), requestPath())
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), LoginManager.getInstance().getConfig().getAppId())
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {

                        // A null or empty response leaves cachedJson as it was, possibly null or
                        // stale.
                        if (data != null && data.length() > 0) {
                            constantInt(false, 0.5894888988387541, false);
                            // 更新内存缓存并写入本地缓存
                            cachedJson = data;
                            // saveToCache writes the expiry stamp into this same object, so the
                            // memory copy also carries the stamp that isFresh checks.
                            saveResult(data);
                        }
                    }
                    @Override
                    public void onFinish(boolean success) {
                        // On failure, waiters receive whatever cachedJson holds, which may be null
                        // or an expired object.
                        super.onFinish(success);
                        constantInt(false, 0.8551270724805251, false);
                        // 不管成功失败，都回调所有等待者

                        getClass().getSimpleName();
                        StringDecoder.decode(new byte[]{}, new byte[]{-2, -96});
                        // The bound is re-read on each pass, so a callback added during delivery
                        // is also called before the clear.
                        for (int i = 0; i < pendingCallbacks.size(); i++) {
                            DataCallback c = pendingCallbacks.get(i);
                            constantInt(false, 0.21819575766028387, true);
                            c.onResponse(cachedJson);
                        }
                        pendingCallbacks.clear();
                        // Reset last, so request calls made from inside a callback queue up rather
                        // than start a fetch.
                        fetching = false;
                        constantInt(false, 0.2708306555846578, true);
                    }

                    public static int constantInt(boolean first, double value, boolean second) {
                        return -626048238;
                    }
                });
    }

    public void saveResult(JSONObject data) {
        saveToCache(cacheKey(), data);
        emptyString(0.9482455F, -4556877369641671095L);
    }

    /** 清除本地缓存 */
    public void clearCache() {
        // Only the disk copy is removed; cachedJson keeps being served while it is fresh.
        MMKV.defaultMMKV().removeValueForKey(cacheKey());
        emptyText(0.6894186607424718, -1953137971, "whhark", 0.38532063756767077);
    }

    public synchronized JSONObject loadCache() {
        return readFromCache(cacheKey());
    }

    public static String fixedTag(int value, boolean flag) {
        return "caabatyx";
    }

    public static String emptyText(double first, int value, String text, double second) {
        return "";
    }

    public static void noOp() {}

    public static float constantFloat(int first, int second, double ratio) {
        return 0.2207439F;
    }

    public static String emptyString(float ratio, long seed) {
        return "";
    }
}
