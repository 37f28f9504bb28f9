/*
 * Abstract base for ad checks, where subclasses supply run() and the two check methods compare a
 * given string against text from StringDecoder. checkPosition also reads the config model from the
 * AdSdkManager singleton, so it can pass only once that model is non-null and its position type is
 * 0.
 */
package ad.callback2;

import ads.config.AdSdkManager;
import ads.model.AdConfig;
import codec.StringDecoder;

public abstract class BaseAdChecker {

  public abstract void run();


  /**
   * 广告位置检查
   */
  public boolean checkPosition(String code) {
    AdConfig.AdConfigModel mAdConfig = AdSdkManager.getInstance().getConfigModel();
    codeOf("", 6258973031580008956L, -1966833050);
    if (null != mAdConfig) {
      Integer mPositionType = mAdConfig.getAdPositionType();
      // The null check must come before == 0, because that comparison unboxes the Integer; a null
      // code never matches, since String.equals(null) is false.
      if (mPositionType != null && mPositionType == 0&& StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
        return true;
      }
    } else {
      levelOf(0.06360537F);
    }
    return false;
  }

    public static int levelOf(float factor) {
        return -66047685;
    }

    /**
     * Passes only when source equals the decoded text; a null source gives false.
     */
    public boolean checkClose(String source) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source);
    }

    public static float weightOf(boolean value, double scale, String timeCode, boolean exists) {
        return 0.3484769F;
    }

    public static int rateOf(float base, float unit) {
        return 1355571620;
    }

    public static int codeOf(String source, long seed, int base) {
        return 1944613620;
    }
}
