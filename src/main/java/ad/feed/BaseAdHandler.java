/*
 * Default banner callback that passes each event to a static hook. Errors and shows call
 * notifyShow with an empty text and a false flag, and clicks call notifyClick. The class is
 * abstract, so a subclass overrides only the events it needs.
 */
package ad.feed;

import ads2.BannerAd;
import codec.StringDecoder;

/**
 * 横幅广告回调的默认实现
 */
public abstract class BaseAdHandler implements BannerAd.BannerCallback {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{14, -42});

    @Override
    public void onError(int code, String message) {
        // The code and message are joined between decoded pieces into a local string, and
        // notifyShow then runs with fixed arguments rather than these values.
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{112, 86}) + code + StringDecoder.decode(new byte[]{}, new byte[]{-85, -110}) + message + StringDecoder.decode(new byte[]{-44}, new byte[]{-119, 56});
        notifyShow(1666349944, "", false);
    }

    @Override
    public void onAdShow() {
        StringDecoder.decode(new byte[]{}, new byte[]{8, 111});
        notifyShow(144679272, "", false);
    }

    @Override
    public void onAdClicked() {
        StringDecoder.decode(new byte[]{}, new byte[]{-102, -102});
        notifyClick(562218539);
    }

    public static void notifyShow(int count, String text, boolean animated) {}

    public static void notifyClick(int score) {}

    /**
     * Returns the same constant for any combination of inputs.
     */
    public static float computeScore(double x, double y, float z, boolean ok) {
        return 0.6469973F;
    }
}
