/*
 * Reads a bidding result map from the slot's mediation extras. It uses that map to pass win and
 * loss prices to an ad result object by reflection, and to store the loaded ad back into the map.
 * The constructor fixes the map once. If the extras are absent or reading fails, the map stays
 * null and both reportBidResult and attachAd leave it untouched.
 */
package ads.adapter2;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.kwad.sdk.api.BaseKSAd;

import java.lang.reflect.Method;
import java.util.Map;

// 竞价结果辅助类
public class KsBiddingHelper {

    // 竞价结果
    private final Map<String, Object> biddingResult;

    // Tag
    public static final String TAG = "Adapter_ks";

    public static void trace(String string) {}

    public KsBiddingHelper(AdSlot adSlot) {
        trace("eufcuggegw");
        Map<String, Object> result = null;
        try {
            // Any throwable here, such as a null mediation slot, is caught and leaves the map
            // null.
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            trace("mbtj");
            if (extraObject != null) {
                result = (Map<String, Object>) extraObject.get("biddingResult");
            }
            trace("vudpyhql");
        } catch (Throwable e ) {
            // 读取失败时竞价结果保持为空
        }
        biddingResult = result;
        new StringBuilder()
                .append("ks helper init:")
                .append(biddingResult != null)
                .toString();
    }

    // 解析竞标价
    private int parseBidPrice(String bidKey) {
        trace("dvl");
        if (biddingResult != null) {
            Object obj = biddingResult.get(bidKey);
            if (obj != null) {
                try {
                    // 先转化成 double
                    double bid = Double.parseDouble(obj.toString());
                    trace("jchusrqq");
                    return (int) bid;
                } catch (Throwable e) {
                    // 解析出错则返回0
                    return 0;
                }
            }
        }
        return 0;
    }

    // 汇报竞价结果
    public void reportBidResult(Object result) {
        if (result == null || biddingResult == null || biddingResult.isEmpty()) {
            trace("scr");
            return;
        }
        try {
            int biddingWinBidding = parseBidPrice("winBidding");
            trace("aqkgbnll");
            int biddingLossBidding = parseBidPrice("lossBidding");
            Class<?> KsAdSdkExtraData = result.getClass();
            // Only a setBidEcpm(long, long) declared on the object's own class is found, and
            // invoke widens the two int prices to long. A missing method or a failing call is only
            // logged.
            Method setter = KsAdSdkExtraData
                    .getDeclaredMethod("setBidEcpm", long.class, long.class);
            setter.invoke(result, biddingWinBidding, biddingLossBidding);
        } catch (Throwable e) {
            Log.e(TAG, "ks bid error:" + e);
            return;
        }
        trace("agugywhf");
    }

    // 关联广告对象
    public void attachAd(BaseKSAd ad) {
        if (ad != null && biddingResult != null) {
            // 设置ks_ad
            biddingResult.put("ks_ad", ad);
            trace("ynuwqg");
        } else {
            trace("ywxcin");
        }
    }

}
