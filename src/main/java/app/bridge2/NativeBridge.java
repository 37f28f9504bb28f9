/*
 * Receives Base64-encoded JSON calls from the game player and routes them to native code, replying
 * through GameBridge with the caller's callback id. callback decodes the message and reads the
 * target, method and callback id. When the target matches one fixed name, a switch on the method
 * serves built-in calls through AdFacade, CoinConfigProvider and SensorsTracker. Calls not
 * answered there go to objects added with register, whose NativeExport-annotated public methods
 * are found by reflection and cached per target. The registry and the method cache are shared
 * state and are emptied together by clear.
 */
package app.bridge2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

import ad.registry.SensorsTracker;
import ad.registry.AdFacade;

import codec.StringDecoder;
import app.annotation.NativeExport;
import bridge.GameBridge;

import config.CoinConfigProvider;

public class NativeBridge implements INativePlayer.INativeInterface {
    /**
     * JSON keys read from each decoded message; their text is produced by StringDecoder when the
     * class loads.
     */
    private static final String METHOD_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CALLBACK_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TARGET_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ARG1_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ARG2_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ARG3_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Registry of callable objects keyed by target id; the first object registered for an id is
     * kept.
     */
    private Map<String, Object> instances;
    /**
     * Keyed as "target.methodName", so annotated overloads with the same name overwrite each other
     * and the last one returned by getMethods is kept.
     */
    private HashMap<String, Method> methodCache;
    /**
     * Held weakly so the bridge does not keep the activity alive; built-in calls check it through
     * isActivityGone first.
     */
    public WeakReference<Activity> activityRef;

    /**
     * A cleared reference, a finishing or destroyed activity, or any exception while checking all
     * count as gone.
     */
    private boolean isActivityGone() {
        try {
            Activity activity = activityRef == null ? null : activityRef.get();
            return activity == null || activity.isFinishing() || activity.isDestroyed();
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public NativeBridge(Activity activity) {
        instances = new HashMap<>();
        methodCache = new HashMap<>();
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void callback(String jsonStr) {
        try {
            // The payload is decoded with the platform default charset; a null jsonStr throws
            // before the try's catch types apply.
            String decoded = new String(Base64.decode(jsonStr.getBytes(), Base64.DEFAULT));
            JSONObject json = new JSONObject(decoded);

            // getString throws JSONException if any of these three keys is missing, which ends the
            // call below with nothing sent.
            String target = json.getString(TARGET_KEY);
            String method = json.getString(METHOD_KEY);
            String callbackId = json.getString(CALLBACK_KEY);

            // For the built-in target, value starts as a sentinel; if the activity is gone it is
            // replaced by another fixed value and no method runs.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(target)) {
                String value = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (isActivityGone()) {
                    value = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    // method names are matched by hash first, then by the decoded name
                    switch (method.hashCode()) {
                        case -163223834:
                            if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                // Store calls return at once, so no reply is sent.
                                AdFacade.saveValue(json.optString(ARG1_KEY), json.optString(ARG2_KEY));
                                return;
                            }
                            break;
                        case 3530173:
                            if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                value = AdFacade.getValue(json.optString(ARG1_KEY));
                            }
                            break;
                        case 1966366787:
                            if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                value = AdFacade.getDeviceId();
                            }
                            break;
                        case 1428460235:
                            if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                value = AdFacade.getVersionName();
                            }
                            break;
                        case 2106726785:
                            if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                // A null or empty token is replaced by a fixed fallback string
                                // before replying.
                                value = AdFacade.getCachedToken();
                                if (TextUtils.isEmpty(value))
                                    value = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            break;
                        case 86832266:
                            if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                // optInt gives 0 when the argument is missing or not numeric, and
                                // String.valueOf turns a null result into "null".
                                value = String.valueOf(AdFacade.getStatusName(json.optInt(ARG1_KEY)));
                            }
                            break;
                        case -1406815191:
                            if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                // Opening a page sends no reply.
                                AdFacade.openPage(activityRef.get(), json.optString(ARG1_KEY), json.optString(ARG2_KEY));
                                return;
                            }
                            break;
                        case -868023712:
                            if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                value = AdFacade.getMetaValue(activityRef.get(), json.optString(ARG1_KEY));
                            }
                            break;

                        case 110621003:
                            if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                // Tracking runs only when the coin config is enabled; either way
                                // the call returns without a reply.
                                if (CoinConfigProvider.getInstance().isEnabled()) {
                                    //奖币开启
                                    String jsonString = json.optString(ARG2_KEY);
                                    // params stays null when the extra argument is empty or not
                                    // valid JSON, so the event is tracked without properties.
                                    JSONObject params = null;
                                    try {
                                        if (!TextUtils.isEmpty(jsonString))
                                            params = new JSONObject(jsonString);
                                    } catch (Exception e) {
                                        // malformed extra params are ignored
                                    }
                                    SensorsTracker.track(json.optString(ARG1_KEY), params);
                                }
                                return;
                            }
                            break;
                        default:
                            break;

                    }
                }

                // A value still equal to the sentinel means nothing answered here, so the call
                // falls through to the registered-object path; any other value is sent back with
                // the callback id.
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)) {
                    GameBridge.getInstance().sendGameEventWithCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), target, method, callbackId, value);
                    return;
                }
            }

            // Calls for an unregistered target are dropped silently.
            Object instance = instances.get(target);
            if (instance == null) {
                return;
            }

            // On a cache miss every annotated public method of the instance is cached at once, so
            // later calls to other methods of the same target hit the cache; a name with no
            // annotated method is rescanned on every call.
            Method mtd = methodCache.get(target + "." + method);
            if (mtd == null) {
                Method[] methods = instance.getClass().getMethods();
                for (Method md : methods) {
                    NativeExport exp = md.getAnnotation(NativeExport.class);
                    if (exp != null) {
                        if (md.getName().equals(method)) {
                            mtd = md;
                        }
                        methodCache.put(target + "." + md.getName(), md);
                    }
                }
            }

            if (mtd == null) {
                return;
            }

            // Arguments are gathered in key order and always as strings; a message carrying only
            // the first and third keys yields two strings passed as the first and second
            // parameters.
            List<Object> params = new ArrayList<>();

            if (json.has(ARG1_KEY)) {
                params.add(json.getString(ARG1_KEY));
            }

            if (json.has(ARG2_KEY)) {
                params.add(json.getString(ARG2_KEY));
            }

            if (json.has(ARG3_KEY)) {
                params.add(json.getString(ARG3_KEY));
            }

            int paramsCount = mtd.getParameterTypes().length;
            // A count mismatch drops the call, so a two-parameter method is never invoked with one
            // argument.
            if (params.size() != paramsCount) {
                return;
            }

            boolean hasReturn = mtd.getReturnType() != Void.class;
            mtd.setAccessible(true);
            Object result = mtd.invoke(instance, params.toArray());
            // Only a non-null result is sent back, as its toString, under the same callback id.
            if (hasReturn && result != null) {
                GameBridge.getInstance().sendGameEventWithCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), target, method, callbackId, result.toString());
            }
        } catch (JSONException | IllegalAccessException | InvocationTargetException e) {
            // Parse and reflection failures are only printed; the game receives no reply.
            e.printStackTrace();
        }
    }


    /**
     * Null instances are ignored and an existing id is never replaced; to swap an object, call
     * clear first, which also drops its cached methods.
     */
    public void register(String id, Object instance) {
        if (instance == null) {
            return;
        }
        if (!instances.containsKey(id)) {
            instances.put(id, instance);
        }
    }

    /**
     * Empties both maps together so no cached Method outlives the object it was looked up on.
     */
    public void clear() {
        instances.clear();
        methodCache.clear();
    }
}
