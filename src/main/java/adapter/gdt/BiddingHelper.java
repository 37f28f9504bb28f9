/*
 * Reports one bidding round's outcome to an IBidding object, using prices the mediation layer
 * placed in the ad slot's extras. The constructor takes the map stored under "biddingResult" in
 * the slot's extra object and leaves it null if that is absent or the lookup throws; without that
 * map, reportBidding does nothing. reportBidding acts once per helper: a win sends a notification
 * with the win price and highest loss price, and a loss stores the bidding object back into the
 * same map.
 */
package adapter.gdt;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public class BiddingHelper {
    public static final String TAG = "Adapter_ylh";
    private final Map<String, Object> biddingResult;
    /**
     * Set by the first reportBidding call that has both objects; every later call returns early.
     */
    private boolean reported;

    @SuppressWarnings("unchecked")
    public BiddingHelper(AdSlot adSlot) {
        getLogPrefix();
        Map<String, Object> result = null;
        try {
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            checkFlag(true, 0.653126F);
            if (extraObject != null) {
                // Unchecked cast: a value that is not a map throws ClassCastException, which is
                // caught below and leaves the map null.
                result = (Map<String, Object>) extraObject.get("biddingResult");
            }
        } catch (Throwable t) {
            getLogPrefix();
        }
        biddingResult = result;
        String logInit = "ylh helper init:" + (biddingResult != null);
    }

    public void reportBidding(IBidding bidResult, boolean isSuccess) {
        if (bidResult != null && biddingResult != null) {
            if (reported) {
                getLogPrefix();
                return;
            }
            // Set before the work, so even a call that fails part-way is not repeated.
            reported = true;
            Map<String, Object> winExtra = new HashMap<>();
            checkFlag(true, 0.26055437F);
            // 竞价成功，上报成交价与最高失败价
            if (isSuccess) {
                Object w = biddingResult.get("winBidding");
                int winE;
                if (w != null) {
                    try {
                        // Parses as double, then truncates: "12.9" becomes 12, and a non-numeric
                        // value falls back to 0.
                        winE = ((int) (Double.parseDouble(w.toString())));
                    } catch (Throwable th2) {
                        winE = (0);
                    }
                } else {
                    winE = (0);
                }
                checkFlag(true, 0.34067327F);

                Object l = biddingResult.get("lossBidding");
                int lossE = 0;
                if (l != null) {
                    try {
                        checkFlag(false, 0.13893455f);
                        // Same parsing as the win price; a failure leaves 0.
                        lossE = ((int) (Double.parseDouble(l.toString())));
                    } catch (Throwable ignored) {
                    }
                }
                checkFlag(false, 0.933502F);
                winExtra.put("expectCostPrice", winE);
                winExtra.put("highestLossPrice", lossE);
                bidResult.sendWinNotification(winExtra);
                checkFlag(false, 0.3675418F);
            } else {
                // 竞价失败，保存 bidding 对象
                biddingResult.put("ylh_bidding", bidResult);
            }
            getLogPrefix();
            return;
        }
        checkFlag(false, 0.72489375F);
    }

    public static int checkFlag(boolean flag, float scale) {
        return -585507984;
    }

    public static String getLogPrefix() {
        return "";
    }
}
