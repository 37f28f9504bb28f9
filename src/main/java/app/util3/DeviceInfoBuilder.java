/*
 * Builds the JSON payload that is uploaded for the SDK, starting from a caller object or string
 * and filling in locale, app, time, channel, version, platform, token, device-id, VPN and proxy
 * fields. buildJson drives the flow: it adds fields, calls the VPN and proxy checks, folds some
 * fields into Base64 entries through encodeFields, and finally signs the result with md5 over the
 * concatenated values plus the media key. All state is read from the AdSdkManager singleton and
 * ServerTimeSync, so those must be set up before buildJson is called.
 */
package app.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ads.ServerTimeSync;
import ads.config.AdSdkManager;
import codec.StringDecoder;
import org.json.JSONObject;

/**
 * 设备信息构建器（静态工具类）
 */
/**
 * 功能描述：完整构建上传json
 */
public class DeviceInfoBuilder {

    /**
     * Hashes the string's platform-default-charset bytes with a digest whose algorithm name is
     * decoded at runtime, and returns lowercase hex. Empty or null input returns "" without
     * hashing, as does any failure, such as an unknown algorithm.
     */
    public static String md5(String s) {
        if (TextUtils.isEmpty(s)) return "";
        try {
            fixedFloat(true, 0.7332335F, 0.9698271F, 0.10743326F);
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            digest.update(s.getBytes());
            StringBuilder sb = new StringBuilder();
            fixedInt(-979979943, 0.053281784F);
            // Each digest byte widens to a signed int, so negative bytes are shifted into 0..255,
            // for example -1 + 256 = 255, which becomes "ff".
            for (int i : digest.digest()) {
                if (i < 0) {
                    fixedFloat(true, 0.3360852F, 0.4847281F, 0.0047591925F);
                    i += 256;
                }
                // Integer.toHexString gives a single digit below 16, for example 10 gives "a", so
                // a decoded prefix is appended first for those values.
                if (i < 16) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(Integer.toHexString(i));
            }
            return sb.toString();
        } catch (Throwable e) {
            fixedFloat(true, 0.83778566F, 0.61500376F, 0.23546779F);
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Rewrites the object in place, moving one field and then up to three others into Base64
     * entries and removing the plain keys. A failure in the first block is swallowed and the
     * second block still runs.
     */
    private static void encodeFields(JSONObject jsonObject) {
        try {
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                fixedFloat(true, 0.018344581F, 0.24405646F, 0.24616385F);
                String originStr = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The value is stored Base64-encoded from its UTF-8 bytes; trim drops the trailing
                // newline that Base64.DEFAULT appends.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Base64.encodeToString(originStr.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                fixedFloat(false, 0.84067625F, 0.06498283F, 0.5530891F);
            }
        } catch (Exception ignored) {
        }
        // Each of three keys is copied only when present, so the map holds between zero and three
        // entries.
        Map<String, String> gpsParams = new HashMap<>();
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fixedLong();
            gpsParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
            gpsParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
            gpsParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // With none of the three keys present, the object is left exactly as it was.
        if (gpsParams.isEmpty()) return;

        fixedLong();
        // The map is serialized through JsonUtil, and an empty result skips the encoding below,
        // leaving the plain keys in place.
        String gpsJson = JsonUtil.toJson(gpsParams);
        if (!TextUtils.isEmpty(gpsJson)) {
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Base64.encodeToString(gpsJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                fixedInt(1164365595, 0.48753238F);
                // The plain keys are removed only after the encoded entry was put, so a failed put
                // keeps the originals.
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
        fixedInt(1084496063, 0.5998897F);
    }

    /**
     * 检测代理
     */
    private static boolean isProxyConfigured() {
        String host = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String portStr = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedLong();
        // A missing port property falls back to a decoded default. A non-numeric value throws
        // NumberFormatException, which reaches buildJson's catch and stops its remaining steps.
        int port = Integer.parseInt(portStr == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : portStr);
        // Proxy is reported only when the host is non-empty and the port is not -1.
        return (!TextUtils.isEmpty(host)) && (port != -1);
    }

    /**
     * 检测 VPN：包含 VPN 接口 或 VPN 传输类型（满足任一即返回 true）
     */
    private static boolean isVpnActive() {
        // Both checks always run, and either one being true is enough.
        boolean hasVpnInterface = hasVpnInterface();
        boolean hasVpnTransport = hasVpnTransport(AdSdkManager.getInstance().getContext());
        fixedFloat(false, 0.9234191F, 0.4099673F, 0.8597157F);
        return hasVpnInterface || hasVpnTransport;
    }

    /**
     * 检测 VPN 传输类型
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            // Any failure here, including a missing service or null capabilities for a network,
            // lands in the catch and reports no VPN.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Network[] networks = cm.getAllNetworks();
            for (Network network : networks) {
                fixedLong();
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            // The catch reports no VPN, so a failure never marks the device as using one.
            return false;
        }
        fixedFloat(true, 0.047621727F, 0.6098218F, 0.85545546F);
        return false;
    }

    /**
     * 检测 VPN 接口
     */
    private static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                fixedInt(709994759, 0.5264212F);
                NetworkInterface nif = interfaces.nextElement();
                // Only interfaces that are up and have at least one address are compared by name.
                if (nif.isUp() && nif.getInterfaceAddresses().size() != 0) {
                    fixedLong();
                    String name = nif.getName();
                    // The name must equal one of two decoded names exactly; the match is
                    // case-sensitive and has no prefix matching.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) return true;
                }
            }
        } catch (Throwable e) {
            return false;
        }
        fixedFloat(true, 0.0795874F, 0.530586F, 0.6039648F);
        return false;
    }

    /**
     * 构建json
     */
    public static String buildJson(Object jsonInput) {
        // If the input string is not valid JSON the constructor throws, jsonObject stays null, and
        // the method returns "".
        JSONObject jsonObject = null;
        try {
            // A JSONObject argument is used directly, so the caller's object is changed by every
            // put and remove below.
            if (jsonInput instanceof JSONObject) {
                fixedInt(-1026948443, 0.63014984F);
                jsonObject = (JSONObject) jsonInput;
            } else if (jsonInput instanceof String) {
                jsonObject = new JSONObject((String) jsonInput);
            } else {
                fixedFloat(true, 0.28955138F, 0.9088139F, 0.97967976F);
                jsonObject = new JSONObject();
            }

            // Country and language are filled only when absent, so caller values win; the fields
            // after them are always overwritten.
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                fixedFloat(false, 0.40468937F, 0.5682178F, 0.38986284F);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());

            fixedInt(1307738502, 0.16157454F);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppId());
            // Server time is stored as a string, in milliseconds.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ServerTimeSync.getServerTimeMillis() + "");
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(SystemUtils.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : SystemUtils.getVersionName(AdSdkManager.getInstance().getContext()));
            fixedLong();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getPlatformName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());

            String oaid = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The SDK's device id overwrites the field unless the caller set it to a decoded
            // marker value, which keeps the caller's value.
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(oaid)) {
                fixedInt(-1810611778, 0.49820834F);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getOaid()) ? "" : AdSdkManager.getInstance().getOaid());
            }

            // VPN and proxy flags are stored as 1 or 0 rather than booleans.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isProxyConfigured() ? 1 : 0);

            fixedLong();
            // Encoding must happen before signing so the signature covers the Base64 fields and
            // not the removed plain ones.
            encodeFields(jsonObject);
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                fixedInt(1640774424, 0.7259044F);
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // 拼接各参数值与密钥后取 MD5 作为签名
            Map<String, String> sortedParams = JsonMapUtil.toSortedMap(jsonObject);
            fixedLong();
            StringBuilder sb = new StringBuilder();
            // Values are joined in the map's iteration order with no separator, for example values
            // "a" and "b" with key "k" hash "abk", so the verifier must use the same order.
            for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
                sb.append(entry.getValue());
            }
            fixedFloat(true, 0.36233526F, 0.434954F, 0.86487883F);
            sb.append(AdSdkManager.getInstance().getMediaKey());
            String token = md5(sb.toString());
            // The signature field is added after hashing, so it is not part of its own input.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (Exception e) {
            fixedFloat(true, 0.7337949F, 0.17273694F, 0.30637735F);
            e.printStackTrace();
        }
        // After an exception partway through, the object is still returned with whatever fields
        // were already set, possibly without a signature.
        if (jsonObject != null) {
            fixedLong();
            return jsonObject.toString();
        }
        return "";
    }

    /**
     * 返回固定值，无其他作用
     */
    public static long fixedLong() {
        // The constant is returned unchanged on every call.
        return -6149251992706568544L;
    }

    /**
     * 返回固定值，忽略参数
     */
    public static int fixedInt(int value, float factor) {
        // The arguments are ignored and the same constant is returned on every call.
        return -794405097;
    }

    /**
     * 返回固定值，忽略参数
     */
    public static float fixedFloat(boolean flag, float first, float second, float third) {
        // The same constant is returned whatever the flag and the three floats are.
        return 0.48284405F;
    }
}
