/*
 * Reads eCPM data from ads of the bytedance open ad SDK through each ad's mediation manager. Each
 * type-specific getter takes one ad type and returns the manager's show eCPM info. getAdRequestKey
 * and getEcpmValue instead accept any ad wrapped in a ValueHolder, test its value against six ad
 * types in a fixed order, and read the manager's best eCPM info. Every method is static and keeps
 * no state, and each null check along the way ends in a null result rather than a further call.
 */
package app.util3;

import android.text.TextUtils;

import ads.adapter.ValueHolder;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class AdEcpmHelper {

    /**
     * Returns null when the ad is null or has no mediation manager; otherwise it returns whatever
     * getShowEcpm gives, which may itself be null.
     */
    public static MediationAdEcpmInfo getRewardVideoShowEcpm(TTRewardVideoAd ttRewardAd) {
        MediationAdEcpmInfo showEcpm = null;
        if (ttRewardAd != null) {
            MediationBaseManager manager = ttRewardAd.getMediationManager();
            if (manager != null) {
                showEcpm = manager.getShowEcpm();
            }
        }
        return showEcpm;
    }

    /**
     * 以广告最佳 ecpm 信息中的 requestId 作为广告的 key，
     * slotId 不为空时拼接在 requestId 之前以避免重复；无 ecpm 信息时返回 null。
     */
    public static String getAdRequestKey(Object tag) {
        // A tag of any other type, null included, leaves the holder null, so the method returns
        // null before reading any value.
        ValueHolder adHolder;
        if (tag instanceof ValueHolder) {
            adHolder = (ValueHolder) tag;
        } else {
            adHolder = null;
        }

        if (adHolder == null) {
            return null;
        }

        // The value is tested in the order full screen, express, reward, feed, splash, then
        // native. TTNativeAd is tested last, so an object that also matches an earlier type takes
        // that earlier branch. A value of none of these types leaves the info null, and the method
        // returns null.
        Object adObj = adHolder.getValue();
        MediationAdEcpmInfo showEcpmInfo = null;
        if (adObj instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd fullScreenAd = (TTFullScreenVideoAd) adObj;
            MediationBaseManager manager = fullScreenAd.getMediationManager();
            if (manager != null) {
                // Each branch reads the best eCPM, not the show eCPM used by the type-specific
                // getters, so the key is available before the ad is shown.
                showEcpmInfo = manager.getBestEcpm();
            }

        } else if (adObj instanceof TTNativeExpressAd) {
            TTNativeExpressAd expressAd = (TTNativeExpressAd) adObj;
            MediationBaseManager manager = expressAd.getMediationManager();
            if (manager != null) {
                showEcpmInfo = manager.getBestEcpm();
            }

        } else if (adObj instanceof TTRewardVideoAd) {
            TTRewardVideoAd rewardVideoAd = (TTRewardVideoAd) adObj;
            MediationBaseManager manager = rewardVideoAd.getMediationManager();
            if (manager != null) {
                showEcpmInfo = manager.getBestEcpm();
            }

        } else if (adObj instanceof TTFeedAd) {
            TTFeedAd feedAd = (TTFeedAd) adObj;
            MediationBaseManager manager = feedAd.getMediationManager();
            if (manager != null) {
                showEcpmInfo = manager.getBestEcpm();
            }

        } else if (adObj instanceof CSJSplashAd) {
            CSJSplashAd splashAd = (CSJSplashAd) adObj;
            MediationBaseManager manager = splashAd.getMediationManager();
            if (manager != null) {
                showEcpmInfo = manager.getBestEcpm();
            }

        } else if (adObj instanceof TTNativeAd) {
            TTNativeAd feedAd = (TTNativeAd) adObj;
            MediationBaseManager manager = feedAd.getMediationManager();
            if (manager != null) {
                showEcpmInfo = manager.getBestEcpm();
            }
        }

        // Example: request id "r9" with slot id "s1" gives the key "s1r9", and with an empty slot
        // id the key is just "r9". An empty or null request id is returned as it is, without the
        // slot id.
        if (showEcpmInfo != null) {
            String requestId = showEcpmInfo.getRequestId();
            if (!TextUtils.isEmpty(requestId)) {
                String slotId = showEcpmInfo.getSlotId();
                if (!TextUtils.isEmpty(slotId)) {
                    requestId = slotId + requestId;
                }
            }
            return requestId;
        }
        return null;
    }

    /**
     * Same null handling as the reward video getter, applied to feed ads; it reads the show eCPM
     * rather than the best eCPM.
     */
    public static MediationAdEcpmInfo getFeedShowEcpm(TTFeedAd nativeAd) {
        MediationAdEcpmInfo showEcpm = null;
        if (nativeAd != null) {
            MediationBaseManager manager = nativeAd.getMediationManager();
            if (manager != null) {
                showEcpm = manager.getShowEcpm();
            }
        }
        return showEcpm;
    }

    /**
     * Same pattern for splash ads: a null ad or a missing manager gives null.
     */
    public static MediationAdEcpmInfo getSplashShowEcpm(CSJSplashAd splashAd) {
        MediationAdEcpmInfo showEcpm = null;
        if (splashAd != null) {
            MediationBaseManager manager = splashAd.getMediationManager();
            if (manager != null) {
                showEcpm = manager.getShowEcpm();
            }
        }
        return showEcpm;
    }

    /**
     * Same pattern for full screen video ads, returning the manager's show eCPM info or null.
     */
    public static MediationAdEcpmInfo getFullScreenShowEcpm(TTFullScreenVideoAd fullAd) {
        MediationAdEcpmInfo showEcpm = null;
        if (fullAd != null) {
            MediationBaseManager manager = fullAd.getMediationManager();
            if (manager != null) {
                showEcpm = manager.getShowEcpm();
            }
        }
        return showEcpm;
    }

    /**
     * Same pattern for express ads, returning the manager's show eCPM info or null.
     */
    public static MediationAdEcpmInfo getNativeExpressShowEcpm(TTNativeExpressAd nativeAd) {
        MediationAdEcpmInfo showEcpm = null;
        if (nativeAd != null) {
            MediationBaseManager manager = nativeAd.getMediationManager();
            if (manager != null) {
                showEcpm = manager.getShowEcpm();
            }
        }
        return showEcpm;
    }

    /**
     * Same pattern for native ads; a feed ad passed here as a TTNativeAd goes through the same
     * manager call.
     */
    public static MediationAdEcpmInfo getNativeShowEcpm(TTNativeAd nativeAd) {
        MediationAdEcpmInfo showEcpm = null;
        if (nativeAd != null) {
            MediationBaseManager manager = nativeAd.getMediationManager();
            if (manager != null) {
                showEcpm = manager.getShowEcpm();
            }
        }
        return showEcpm;
    }

    /**
     * Uses the same type order and the same best eCPM info as getAdRequestKey, but returns the
     * info's eCPM string instead of a key. It returns null for a null holder, for a value of no
     * listed type, or when the manager or the info is missing.
     */
    public static String getEcpmValue(ValueHolder<?> adHolder) {
        String value = null;
        if (adHolder == null) {
            return null;
        }
        Object adObj = adHolder.getValue();
        if (adObj instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd fullScreenAd = (TTFullScreenVideoAd) adObj;
            MediationBaseManager manager = fullScreenAd.getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo showEcpm = manager.getBestEcpm();
                if (showEcpm != null) {
                    value = showEcpm.getEcpm();
                }
            }
        } else if (adObj instanceof TTNativeExpressAd) {
            TTNativeExpressAd expressAd = (TTNativeExpressAd) adObj;
            MediationBaseManager manager = expressAd.getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo showEcpm = manager.getBestEcpm();
                if (showEcpm != null) {
                    value = showEcpm.getEcpm();
                }
            }
        } else if (adObj instanceof TTRewardVideoAd) {
            TTRewardVideoAd rewardVideoAd = (TTRewardVideoAd) adObj;
            MediationBaseManager manager = rewardVideoAd.getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo showEcpm = manager.getBestEcpm();
                if (showEcpm != null) {
                    value = showEcpm.getEcpm();
                }
            }
        } else if (adObj instanceof TTFeedAd) {
            TTFeedAd feedAd = (TTFeedAd) adObj;
            MediationBaseManager manager = feedAd.getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo showEcpm = manager.getBestEcpm();
                if (showEcpm != null) {
                    value = showEcpm.getEcpm();
                }
            }
        } else if (adObj instanceof CSJSplashAd) {
            CSJSplashAd splashAd = (CSJSplashAd) adObj;
            MediationBaseManager manager = splashAd.getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo showEcpm = manager.getBestEcpm();
                if (showEcpm != null) {
                    value = showEcpm.getEcpm();
                }
            }
        } else if (adObj instanceof TTNativeAd) {
            TTNativeAd feedAd = (TTNativeAd) adObj;
            MediationBaseManager manager = feedAd.getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo showEcpm = manager.getBestEcpm();
                if (showEcpm != null) {
                    value = showEcpm.getEcpm();
                }
            }
        }

        // The value stays null unless one branch found both a manager and best eCPM info.
        return value;

    }

}
