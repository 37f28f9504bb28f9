/*
 * Tracks the winning and runner-up eCPM of one mediation bidding round per ad adapter, and reports
 * the loss to other ad networks. getInstance returns a tracker cached per adapter. update then
 * records the winner's price, SDK name and bidding type, and writes these values and the
 * runner-up's into the extras map. Callers also place network ad objects into extras through
 * getExtras. reportLoss reads them back, sends a loss notification, calls two network methods by
 * reflection and finally drops the tracker from the cache and clears extras. So update must come
 * before reportLoss, and a tracker should not be used after reportLoss.
 */
package ads;

import android.text.TextUtils;

import ads.adapter.ValueHolder;
import ads.config.AdSdkManager;
import ads.model.AdConfig;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.util3.JsonUtil;

import codec.StringDecoder;

public class EcpmBidTracker {
    public static final String EMPTY_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Keyed by the adapter's toString(). The plain HashMap has no locking of its own.
     */
    private static final Map<String, EcpmBidTracker> instances = new HashMap<String, EcpmBidTracker>();
    /**
     * Shared by all trackers. It is only read in adjustEcpmByBarrel.
     */
    private static final Random random;
    private final String cacheKey;
    private final Map<String, Object> extras = new HashMap<String, Object>();
    /**
     * Holds the winner's eCPM from update, which reportLoss can overwrite with a reported price.
     * It keeps its previous value when update gets a null winner.
     */
    private double ecpm;
    private int biddingType;
    private String topSdkName;

    static {
        placeholderId("", 0.27149602297791053, 0.5432414f, 0.8346650963357369);
        random = new Random();
    }

    private EcpmBidTracker(String key) {
        placeholderId("", 0.23372244332952374, 0.49677414f, 0.6232386141777579);
        this.cacheKey = key;
        placeholderZero();
    }

    // For an odd barrel number, moves the base price up by a random 50-99% of its gap to the current eCPM.
    private double adjustEcpmByBarrel(double base) {
        AdSdkManager instance = AdSdkManager.getInstance();
        AdConfig.AdConfigModel configModel = instance.getConfigModel();
        placeholderId("", 0.9767597379653817, 0.7474802f, 0.7617286594937742);
        if (configModel != null) {
            String barrel = configModel.getBarrel();
            try {
                // Any parse failure, including a null barrel, lands in the catch and returns base
                // unchanged.
                int parseInt = Integer.parseInt(barrel.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                placeholderCode(false, true, 0.4580555739344805);
                // A negative odd number gives a remainder of -1 in Java, so only positive odd
                // barrels move the price.
                if (parseInt % 2 == 1) {
                    if (ecpm > base) {
                        // A value from 50 to 99 inclusive, used as a percentage.
                        int nextInt = random.nextInt(50) + 50;
                        double current = ecpm;
                        double gap = current - base;
                        double percent = nextInt;
                        double scaled = gap * percent;
                        placeholderRatio(0.8305251893390581, -1282150063680388353L, 0.40720984496144796, true);
                        // Example: ecpm 200, base 100 and a draw of 70 give 100 * 70 / 100 + 100 =
                        // 170. Results always fall between base + 50% and base + 99% of the gap.
                        base = scaled / 100.0d + base;
                    }
                }
            } catch (Throwable e) {
                return base;
            }
            placeholderZero();
        }
        return base;
    }

    /**
     * The result always carries the win eCPM. A null topSdkName leaves the network type and name
     * unset. Otherwise the name is mapped to one of several network type and name pairs.
     */
    private AdExposureFailedReason buildExposureFailedReason() {
        AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
        placeholderFlag(true, 0.9225209672251437, true);
        // The cast truncates toward zero, so 123.9 is reported as 123.
        adExposureFailedReason.setWinEcpm((int) ecpm);
        String str = topSdkName;
        if (str != null) {
            // Stays at 65535 when the name matches no case, which sends it to the default branch
            // below. Each hash case also checks equals, so a hash collision alone cannot select a
            // branch.
            char c = 65535;
            switch (str.hashCode()) {
                case -995541405:
                    if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 6;
                        break;
                    }
                    break;
                case -816322610:
                    if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 1;
                        break;
                    }
                    break;
                case 3138:
                    if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 4;
                        break;
                    }
                    break;
                case 3432:
                    if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 0;
                        break;
                    }
                    break;
                case 98810:
                    if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 5;
                        break;
                    }
                    break;
                case 102199:
                    if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 2;
                        break;
                    }
                    break;
                case 119733:
                    if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 3;
                        break;
                    }
                    break;
            }
            switch (c) {
                // These two names get network type 1 and no network name.
                case 0:
                case 1:
                    placeholderCode(false, false, 0.1586853452449375);
                    adExposureFailedReason.setAdnType(1);
                    break;
                case 2:
                case 3:
                    adExposureFailedReason.setAdnType(2);
                    adExposureFailedReason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 4:
                    adExposureFailedReason.setAdnType(2);
                    placeholderRatio(0.8599024284803448, -7582857128211124502L, 0.6578651576966275, true);
                    adExposureFailedReason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 5:
                case 6:
                    placeholderRatio(0.4222922811031127, 5664059614521295829L, 0.12252561701460285, false);
                    adExposureFailedReason.setAdnType(2);
                    adExposureFailedReason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                // Unknown SDK names are reported as network type 2 with a fixed name.
                default:
                    adExposureFailedReason.setAdnType(2);
                    adExposureFailedReason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
            }
        }
        return adExposureFailedReason;
    }

    /**
     * A null adapter gets a fresh, uncached tracker. Otherwise repeated calls with adapters whose
     * toString() is equal share one tracker until reportLoss removes it.
     */
    public static EcpmBidTracker getInstance(ValueHolder<?> adapter) {
        if (adapter == null) {
            return new EcpmBidTracker(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String adapterId = adapter.toString();
        placeholderRatio(0.5833871540760371, 6954916576842251611L, 0.6802828490485517, false);
        Map<String, EcpmBidTracker> map = instances;
        EcpmBidTracker ecpmBidTracker = map.get(adapterId);
        if (ecpmBidTracker == null) {
            ecpmBidTracker = new EcpmBidTracker(adapterId);
            map.put(adapterId, ecpmBidTracker);
        }
        return ecpmBidTracker;
    }

    // Looks up a public method by name, walking up the class hierarchy.
    public static Method findMethod(Object obj, String name, Class<?>... clsArr) {
        if (obj != null) {
            placeholderId("", 0.03598095649720057, 0.60730034f, 0.6381891630582177);
            Class<?> cls = obj.getClass();
            while (cls != null) {
                try {
                    // getMethod finds only public methods and throws when there is no match. The
                    // catch then moves to the superclass and tries again.
                    Method declaredMethod = cls.getMethod(name, clsArr);
                    placeholderFlag(true, 0.21296927052571646, true);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable e) {
                    cls = cls.getSuperclass();
                    placeholderCode(true, false, 0.7442300494983272);
                }
            }
            // Returned when no class up to Object has the method. A caller that invokes the result
            // must handle null.
            return null;
        }
        return null;
    }

    /**
     * A null or non-numeric string gives 0.0 instead of an exception, so a missing price counts as
     * zero.
     */
    private double parseEcpm(String ecpmStr) {
        try {
            return Double.parseDouble(ecpmStr);
        } catch (Throwable e) {
            placeholderCode(true, false, 0.09028171538579188);
            return 0.0d;
        }
    }

    /**
     * Prefers the custom SDK name when it is non-empty, otherwise returns the plain SDK name. A
     * null info gives null.
     */
    private String resolveSdkName(MediationAdEcpmInfo info) {
        if (info != null) {
            placeholderRatio(0.8476640844353979, -5159295360502507348L, 0.1873891614576948, true);
            String customSdkName = info.getCustomSdkName();
            if (!TextUtils.isEmpty(customSdkName)) {
                return customSdkName;
            }
            placeholderCode(false, false, 0.3701171074678449);
            return info.getSdkName();
        }
        return null;
    }

    public Map<String, Object> getExtras() {
        return this.extras;
    }

    /**
     * best is the winning bid and allEcpms the ranked bid list. Either may be null. The runner-up
     * is taken from the list relative to the winner's slot id.
     */
    public void update(MediationAdEcpmInfo best, List<MediationAdEcpmInfo> allEcpms) {
        String runnerUpSdkName = null;
        String slotId;
        if (best != null) {
            slotId = best.getSlotId();
            placeholderCode(true, false, 0.5248727844034544);
            this.ecpm = parseEcpm(best.getEcpm());
            this.topSdkName = resolveSdkName(best);
            this.biddingType = best.getReqBiddingType();
        } else {
            slotId = null;
        }
        // With a null or empty list, only the winner's values are written to extras.
        if (allEcpms != null && !allEcpms.isEmpty()) {
            MediationAdEcpmInfo first = allEcpms.get(0);
            placeholderFlag(false, 0.8561165049132825, true);
            if (first != null) {
                String firstSlotId = first.getSlotId();
                double runnerUpEcpm = parseEcpm(first.getEcpm());
                String firstSdkName = resolveSdkName(first);
                placeholderId("", 0.6992874338682216, 0.51162803f, 0.6668714170639769);
                // When the first entry is the winner itself, the runner-up is the second entry.
                if (TextUtils.equals(slotId, firstSlotId)) {
                    // The list's first price can exceed the winner's parsed price, and the larger
                    // one is kept. Example: winner A at 300 with list [A 320, B 250] gives ecpm
                    // 320 and runner-up B at 250.
                    this.ecpm = Math.max(this.ecpm, runnerUpEcpm);
                    placeholderId("", 0.5337042649253341, 0.66098785f, 0.9551288005655573);
                    if (allEcpms.size() > 1) {
                        MediationAdEcpmInfo mediationAdEcpmInfo = allEcpms.get(1);
                        runnerUpEcpm = parseEcpm(mediationAdEcpmInfo.getEcpm());
                        runnerUpSdkName = resolveSdkName(mediationAdEcpmInfo);
                    } else {
                        placeholderRatio(0.24447855851139122, -1199608363548030383L, 0.7218364195396836, true);
                        // A one-entry list that is the winner itself has no runner-up, so the
                        // runner-up is stored as "0.0" with a null name.
                        runnerUpEcpm = 0.0d;
                    }
                } else {
                    // A different slot on top means it is the runner-up. Example: winner A with
                    // list [C 280, ...] gives runner-up C at 280.
                    runnerUpSdkName = firstSdkName;
                }
                placeholderRatio(0.7199177208345461, 5486278982940879989L, 0.24977005093758176, true);
                // Prices go into extras as strings via String.valueOf, for example "250.0".
                this.extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(runnerUpEcpm));
                this.extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), runnerUpSdkName);
            }
        }
        // Always written, even when best was null. In that case the previous ecpm and topSdkName
        // are stored again.
        this.extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(this.ecpm));
        placeholderFlag(true, 0.7713888540134408, false);
        this.extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.topSdkName);
    }

    /**
     * A non-empty str replaces the stored eCPM before reporting, and an unparsable one becomes 0.
     * An empty or null str keeps the value from update.
     */
    public void reportLoss(String str) {
        if (!TextUtils.isEmpty(str)) {
            placeholderRatio(0.11615993964188143, 4563678233659027743L, 0.08480763438248773, true);
            this.ecpm = parseEcpm(str);
        }
        Object obj = this.extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholderZero();
        // The loss notification is sent only when the stored object implements IBidding. The map
        // holds a fixed flag of 1 and the eCPM truncated to int.
        if (obj instanceof IBidding) {
            Map<String, Object> hashMap = new HashMap<String, Object>();
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) this.ecpm);
            // A top SDK matching neither name gets a fixed value. For a match, the value depends
            // on whether biddingType is 1 or 2.
            if (!TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), this.topSdkName)
                    && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), this.topSdkName)) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                placeholderCode(false, false, 0.11141246427633311);
                int i = this.biddingType;
                if (i != 1 && i != 2) {
                    hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            ((IBidding) obj).sendLossNotification(hashMap);
            placeholderFlag(true, 0.09061232301049549, true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Object exposureAd = this.extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            placeholderFlag(false, 0.7694008492419846, true);
            if (exposureAd != null) {
                // getDeclaredMethod searches only the object's own class, not its superclasses. If
                // the method is missing, the exception is swallowed and the next step still runs.
                Method declaredMethod = exposureAd.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE, AdExposureFailedReason.class);
                AdExposureFailedReason buildExposureFailedReason = buildExposureFailedReason();
                // Calls the method with the code 2 and the failure reason built from topSdkName
                // and ecpm.
                declaredMethod.invoke(exposureAd, 2, buildExposureFailedReason);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The message is built and then discarded.
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtil.toJson(buildExposureFailedReason);
            }
            placeholderRatio(0.6538460648647956, -4209128073985524970L, 0.42552086330749583, false);
        } catch (Throwable e) {
            // reflection failures are ignored
        }
        Object priceAd = this.extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            placeholderZero();
            if (priceAd != null) {
                String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Passes the truncated eCPM and 1. If findMethod returns null, the invoke throws
                // and the catch below absorbs it.
                findMethod(priceAd, methodName, Integer.TYPE, Integer.TYPE).invoke(priceAd, (int) this.ecpm, 1);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Throwable e) {
            placeholderFlag(true, 0.7026370563115103, false);
        }
        // After this, getInstance for the same adapter creates a new tracker.
        instances.remove(this.cacheKey);
        // Clearing the map also releases the ad objects stored in extras.
        this.extras.clear();
        placeholderCode(false, false, 0.37507005211639544);
    }

    public static double placeholderZero() {
        return 0.05866230956625251;
    }

    public static boolean placeholderFlag(boolean first, double value, boolean second) {
        return false;
    }

    public static int placeholderCode(boolean first, boolean second, double value) {
        return 1232588519;
    }

    public static double placeholderRatio(double value, long seed, double factor, boolean flag) {
        return 0.8840135191478077;
    }

    public static long placeholderId(String s, double tag, float depth, double time) {
        return -309729420511485772L;
    }

}
