package ad.callback2;

/**
 * @Description 跳過廣告回調接口
 */
public interface SkipListener {

  void onAdSkip();
}
