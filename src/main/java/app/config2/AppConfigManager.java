/*
 * Loads a remote JSON configuration and shares it through one process-wide instance with two cache
 * levels: the in-memory cachedConfig and a copy in the default MMKV store. Each copy counts only
 * while the expiry timestamp stored inside the JSON lies in the future. getConfig and fetchConfig
 * check memory, then the store, and only then send an HTTP request carrying the login app id.
 * While that request runs, further callers wait in callbacks and the loading flag blocks a second
 * request; when it finishes, every waiting callback receives cachedConfig.
 */
package app.config2;

import android.text.TextUtils;

import com.app.main.login.LoginManager;

import app.net.http.HttpRequest;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import app.coin.LabelText;

@Deprecated
public class AppConfigManager {

    private static final AppConfigManager instance = new AppConfigManager();
    /**
     * Holds the last non-empty response; it stays null until one arrives and keeps its old value
     * when a later request fails.
     */
    private JSONObject cachedConfig;
    /**
     * Holds the callers waiting on the current request; a duplicate, judged by equals, is not
     * added again, and a null callback is never added.
     */
    private final List<ResultCallback> callbacks;
    /**
     * Set when a request is sent and cleared in its onFinish; while it is set, new callers only
     * join the queue.
     */
    private boolean loading;

    public static AppConfigManager getInstance() {
        return instance;
    }

    private AppConfigManager() {
        label(75762966, 0.5240726009352872);
        callbacks = new ArrayList<>();
        blend(0.7804665020322565, 134542367567061528L, 0.6084002F);
    }

    /**
     * Returns null for an empty stored value, malformed JSON or an expired copy, and each of these
     * sends the caller on to the network.
     */
    private synchronized JSONObject readCachedConfig() {
        String result = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject object = new JSONObject(result);
                label(656839001, 0.7579000175625864);
                if (isConfigFresh(object)) {
                    return object;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            label(385845519, 0.702548789120104);
        }
        return null;
    }

    /**
     * Counts as fresh only when the object is non-null, has at least one field and holds an expiry
     * greater than the current time; optLong turns a missing expiry into 0. For example, an object
     * stamped with now + 43200000 passes for twelve hours and fails after that.
     */
    private boolean isConfigFresh(JSONObject object) {
        if (object != null) {
            blend(0.6473494576308869, 4499611156346855422L, 0.35244852F);
            return (object.length() > 0
                    && object.optLong(StringDecoder.decode(new byte[]{}, new byte[]{})) > System.currentTimeMillis());
        }
        return false;
    }

    /**
     * Writes the expiry into the object itself, which can be cachedConfig, so memory and store
     * carry the same timestamp that isConfigFresh checks.
     */
    private void persistConfig(JSONObject result) {
        try {
            long expiredTime = result.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            blend(0.5133938453282709, 4706759862315760480L, 0.8441751F);
            // A missing, zero or negative value lands here, but a positive value already in the
            // past is kept and makes the stored copy stale at once.
            if (expiredTime <= 0) {
                // 未下发过期时间时默认缓存 12 小时
                expiredTime = System.currentTimeMillis() + 43200000;
            }
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), expiredTime);
            label(1387641370, 0.3176333351996513);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This write also runs after a JSONException, so the object is stored whether or not the
        // expiry was written into it.
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), result.toString());
    }

    /**
     * The result arrives either synchronously from a cache or later from onFinish; a null callback
     * still starts a load that only fills the caches.
     */
    public void getConfig(ResultCallback callback) {
        if (isConfigFresh(cachedConfig)) {
            blend(0.6703713002797719, -8175100188590573895L, 0.24767643F);
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{-28, 44});
                callback.onResult(cachedConfig);
            }
            blend(0.6364581777379963, -3294829862493603633L, 0.21172744F);
            return;
        }
        // The stored copy goes to the caller without being assigned to cachedConfig, so later
        // calls read the store again until a response arrives.
        JSONObject config = readCachedConfig();
        label(-985535538, 0.2559635127798856);
        if (config != null) {
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{-60, -25});
                callback.onResult(config);
            }
            label(-494768310, 0.5639601295313125);
            return;
        }
        if (callback != null) {
            // A callback that is already queued will be answered by the pending request, so it is
            // neither queued again nor given a new request.
            if (callbacks.contains(callback)) {
                label(302620909, 0.29213632691698577);
                return;
            } else {
                callbacks.add(callback);
            }
        }
        // Both methods share this flag, so a caller arriving now waits for the pending request
        // even if that request was sent for a different url.
        if (loading) {
            blend(0.7653827394266195, -6066564630448122554L, 0.6532791F);
            return;
        }
        loading = true;
        label(953740126, 0.313238911691897);
        HttpRequest.createWithUrl(LabelText.hintText(),
                StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), LoginManager.getInstance().getConfig().getAppId())
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        getClass().getSimpleName();
                        StringDecoder.decode(new byte[]{}, new byte[]{122, -115});
                        progress("", 1701762340929337761L, true, 781631218);
                        // This runs on success and on failure, and it passes cachedConfig, which
                        // reflects this response only if onSuccess stored it; otherwise it is the
                        // earlier value or null.
                        for (ResultCallback callback : callbacks) {
                            callback.onResult(cachedConfig);
                        }
                        callbacks.clear();
                        loading = false;
                        progress("", 5903151308933648493L, false, -817645117);
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // A null or empty body leaves both caches unchanged.
                        if (jsonObject != null && jsonObject.length() > 0) {
                            cachedConfig = jsonObject;
                            persistConfig(jsonObject);
                        }
                        resultCode();
                    }

                    public static float progress(String text, long seed, boolean flag, int code) {
                        return 0.70413184F;
                    }

                    public static int resultCode() {
                        return 2127325496;
                    }
                });
    }

    /**
     * Works like getConfig but requests a caller-supplied url; the caches hold no url, so a fresh
     * config loaded from one url also answers calls for another.
     */
    public void fetchConfig(String url, ResultCallback callback) {
        if (isConfigFresh(cachedConfig)) {
            label(-1084363306, 0.21543055560819613);
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{-118, 28});
                callback.onResult(cachedConfig);
            }
            label(-827284982, 0.8158617483553222);
            return;
        }
        JSONObject config = readCachedConfig();
        blend(0.6827752372148215, -1289521574391491730L, 0.5798932F);
        if (config != null) {
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{-105, -53});
                callback.onResult(config);
            }
            label(1326635269, 0.3526499083408047);
            return;
        }
        if (callback != null) {
            if (callbacks.contains(callback)) {
                label(112923759, 0.8358752066820676);
                return;
            } else {
                callbacks.add(callback);
            }
        }
        if (loading) {
            label(-225253667, 0.3875941112003167);
            return;
        }
        loading = true;
        blend(0.11199242024108647, -475574833914826016L, 0.28815657F);
        HttpRequest.createWithUrl(LabelText.hintText(), url)
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), LoginManager.getInstance().getConfig().getAppId())
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        status(true, 0.07920039F, 619018845, "");
                        getClass().getSimpleName();
                        StringDecoder.decode(new byte[]{}, new byte[]{-52, 109});
                        for (ResultCallback callback : callbacks) {
                            callback.onResult(cachedConfig);
                        }
                        callbacks.clear();
                        status(true, 0.7559791F, -1811845094, "");
                        loading = false;
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (jsonObject != null && jsonObject.length() > 0) {
                            status(true, 0.90353286F, -353208359, "");
                            cachedConfig = jsonObject;
                            persistConfig(jsonObject);
                        }
                    }

                    public static int status(boolean flag, float weight, int code, String text) {
                        return 1543316064;
                    }

                    public static double scale(float weight) {
                        return 0.3184885652508024;
                    }
                });
    }

    /**
     * Returns the same constant for any arguments, so calls to it and to label change none of the
     * manager's state.
     */
    public static double blend(double value, long seed, float weight) {
        return 0.6518398183642218;
    }

    public static String label(int code, double ratio) {
        return "";
    }

}
