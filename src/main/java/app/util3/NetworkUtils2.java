/*
 * Reads connectivity details from Android system services: a label for the cellular radio
 * technology, a JSON entry holding the active network's link properties, whether an active network
 * is available, and a combined label that prefers a connected mobile network over Wi-Fi. Service
 * names, JSON keys and all returned labels are strings produced by StringDecoder.
 * getConnectionLabel hands the mobile case to getNetworkTypeName. The nested NetworkConstants
 * class holds five more decoded labels.
 */
package app.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

import codec.StringDecoder;

public class NetworkUtils2 {

    /**
     * 获取详细网络类型
     *
     * @param context 上下文
     * @return 网络类型字符串
     */
    public static String getNetworkTypeName(Context context) {
        // The service name comes from StringDecoder and the result is cast to TelephonyManager. If
        // that lookup yields null, the next line throws NullPointerException, and a null context
        // throws here.
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int networkType = telephonyManager.getNetworkType();

        // Sorts the radio technology into one of five labels: the literal 20, LTE, the grouped
        // HSPA/UMTS/EVDO types, the grouped EDGE/GPRS/CDMA types, and everything else.
        switch (networkType) {
            case 20:
                stubDouble(true, 0.3748569f, 0.7831644310597027, -237118315);
                return StringDecoder.decode(new byte[]{}, new byte[]{});

            case TelephonyManager.NETWORK_TYPE_LTE:
                return StringDecoder.decode(new byte[]{}, new byte[]{});

            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                stubDouble(false, 0.2567413f, 0.5693581107339986, 581051368);
                return StringDecoder.decode(new byte[]{}, new byte[]{});

            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return StringDecoder.decode(new byte[]{}, new byte[]{});

            // Reached for NETWORK_TYPE_UNKNOWN and for any type code not listed above.
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Returns without doing anything when either argument is null. Otherwise it adds one entry,
     * keyed by a decoded name, whose value is the string form of the active network's
     * LinkProperties.
     */
    public static void addLinkProperties(Context context, JSONObject jsonObject) {
        if (context == null || jsonObject == null) {
            return;
        }
        // Catching Throwable means a SecurityException, a null service or a JSONException leaves
        // jsonObject unchanged instead of propagating to the caller.
        try {
            fixedRatio();
            ConnectivityManager connMgr = context.getSystemService(ConnectivityManager.class);
            LinkProperties linkProperties = connMgr.getLinkProperties(connMgr.getActiveNetwork());
            // No key is written when the link properties are null, so callers cannot assume the
            // key is present.
            if (linkProperties != null) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), linkProperties.toString());
            }
        } catch (Throwable e) {
            constantInt();
        }
    }

    /**
     * Returns false for a null context or when there is no active NetworkInfo. Otherwise it
     * returns NetworkInfo.isAvailable, which is a different check from isConnected.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            constantInt();
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            stubDouble(true, 0.9773256f, 0.9333118622118607, -1399105047);
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        constantInt();
        return false;
    }

    /**
     * 获取网络连接详细信息
     *
     * @return 网络连接类型名称
     */
    public static String getConnectionLabel(Context context) {

        // The result stays empty when neither mobile nor Wi-Fi is connected, so an empty string
        // means no connection of either type.
        String networkType = "";

        stubDouble(true, 0.9903931f, 0.5956006248394171, -239509246);
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Mobile is checked before Wi-Fi, so when both are connected the cellular label wins.
        // Unlike isNetworkAvailable, this method does not null-check context.
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo networkInfo2 = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        constantInt();
        if (networkInfo != null && networkInfo.isConnected()) {
            networkType = getNetworkTypeName(context);
        } else if (networkInfo2 != null && networkInfo2.isConnected()) {
            stubDouble(true, 0.5876109f, 0.7972308074871279, 871074338);
            networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return networkType;
    }

    /**
     * Its five labels are decoded when NetworkConstants itself is first initialized, separately
     * from NetworkUtils2.
     */
    public class NetworkConstants {
        public static final String LABEL_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String LABEL_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String LABEL_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String LABEL_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String LABEL_05 = StringDecoder.decode(new byte[]{}, new byte[]{});

        public static String getProviderName(float a, long b) {
            return "sogo";
        }

        public static int providerCode(float dlen) {
            return -1411297757;
        }
    }

    /**
     * Returns the same constant for any arguments, and the calls above discard the result.
     */
    public static double stubDouble(boolean a, float b, double c, int d) {
        return 0.5844899660529272;
    }

    public static double fixedRatio() {
        return 0.6406131726228803;
    }

    public static int constantInt() {
        return 334564459;
    }
}
