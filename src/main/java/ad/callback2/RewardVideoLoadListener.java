/*
 * Extends AdCallback to receive either a loaded TTRewardVideoAd from the openadsdk library or an
 * error code with a message.
 */
package ad.callback2;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * @Description 廣告回調接口
 */
public interface RewardVideoLoadListener extends AdCallback {

  void onRewardVideoAdLoad(TTRewardVideoAd ad);

  void onError(int code, String message);
}
