package ad.callback2;

/**
 * @Description 視頻廣告回調接口
 */
public interface FullScreenAdListener {

  /**
   * 廣告錯誤回調
   */
  void onError(int code, String message);

  /**
   * 廣告被關閉
   */
  void onPageDismiss();

  /**
   * 激勵視頻播放完畢回調
   */
  void onVideoPlayEnd();


  /**
   * 激勵視頻播放失敗回調
   */
  void onVideoPlayError(int errCode, int extraCode);

  /**
   * 跳過激勵視頻廣告
   */
  void onSkippedVideo();

  /**
   * 廣告被點擊
   */
  void onAdClicked();

  /**
   * 獎勵發放回調
   */
  void onRewardVerify();

  /**
   * 激勵視頻開始播放回調
   */
  void onVideoPlayStart();
}
