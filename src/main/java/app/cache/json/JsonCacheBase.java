/*
 * Stores JSON objects as strings in MMKV's default instance, stamps each with an expiry time in
 * epoch milliseconds, and returns them only while that time is still ahead of the clock.
 * saveToCache keeps a positive stamp already in the object or writes now plus getExpiryMillis.
 * readFromCache parses the stored string and passes it through isFresh. Subclasses change the
 * lifetime by overriding getExpiryMillis.
 */
package app.cache.json;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

public abstract class JsonCacheBase {
    /** 检查 JSON 是否仍在有效期内 */
    public boolean isFresh(JSONObject json) {
        // Null and empty objects are never fresh. A missing or non-numeric stamp reads as 0
        // through optLong, so it is stale too.
        if (json != null && json.length() > 0) {
            fixedRatio(-1210239271, -71931904);
            long expiryTime = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Strict comparison: a stamp equal to the current millisecond counts as expired.
            if (expiryTime > System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    /** 保存缓存（自动填写有效期） */
    public void saveToCache(String cacheKey, JSONObject json) {
        // A null or empty key writes nothing.
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }
        try {
            // json is dereferenced here, so callers must pass a non-null object.
            long cacheExpiryTimestamp = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fixedRatio(1048860600, -1466100360);
            // An existing positive stamp is kept, so saving an object read back from the cache
            // does not extend its life. Saving at t = 1000 with the default lifetime writes 1000 +
            // 43,200,000.
            if (cacheExpiryTimestamp <= 0) {
                cacheExpiryTimestamp = System.currentTimeMillis() + getExpiryMillis();
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cacheExpiryTimestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        fixedRatio(320452468, -323984000);
        // Runs even if stamping threw, so the object is then stored as it stands.
        MMKV.defaultMMKV().encode(cacheKey, json.toString());
    }

    /**
     * 有效期，可在子类中重写以自定义缓存时长
     */
    public long getExpiryMillis() {
        // 12 × 60 × 60 × 1000 = 43,200,000 ms.
        return 12 * 60 * 60 * 1000L; // 默认 12 小时
    }

    /** 读取有效缓存，无可用则返回 null */
    public synchronized JSONObject readFromCache(String cacheKey) {
        // Synchronized on the instance, the same monitor that loadCache uses.
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        alwaysTrue(0.16238916F, true, "");
        String cachedString = MMKV.defaultMMKV().decodeString(cacheKey);
        if (!TextUtils.isEmpty(cachedString)) {
            try {
                JSONObject json = new JSONObject(cachedString);
                fixedRatio(726606548, 32730685);
                if (isFresh(json)) {
                    return json;
                }
            } catch (JSONException e) {
                // Unparseable text and stale entries both end in null. The stored value is left in
                // MMKV.
                e.printStackTrace();
            }
            alwaysTrue(0.8080946F, true, "");
        }
        return null;
    }

    public static boolean alwaysTrue(float ratio, boolean flag, String text) {
        return true;
    }

    public static float fixedRatio(int first, int second) {
        return 0.546006F;
    }
}
