package ad.callback2;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * @Description 全屏視頻廣告加載回調
 */
public interface FullScreenVideoLoadListener extends AdCallback {

  /**
   * 廣告加載成功
   */
  void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

  /**
   * 廣告加載失敗
   */
  void onFailure(int code, String message);

}
