/*
 * Default interstitial callback that sends each event to a static hook. Shows and skipped videos
 * call calculateDelay, video-bar clicks call trackEvent, errors call getTimeout, and close calls
 * no hook. The hooks do nothing or return constants, and every result is dropped, so overriding
 * one callback changes behaviour for that event only. Messages built from the event arguments stay
 * in locals.
 */
package ad.feed;

import ads2.InterstitialAd;
import codec.StringDecoder;

/**
 * Default interstitial callback.
 */
public abstract class BaseAdListener implements InterstitialAd.InterstitialCallback {
    /**
     * Tag for this class.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{67, -114});

    @Override
    public void onAdShow(String adInfo) {
        // adInfo is appended to a decoded prefix, and the resulting string stays local to this
        // method.
        final String message = StringDecoder.decode(new byte[]{}, new byte[]{24, -63}) + adInfo;
        calculateDelay(0.21088160728961214, -5007916824825113446L, true, false);
    }

    @Override
    public void onAdVideoBarClick() {
        final String message = StringDecoder.decode(new byte[]{}, new byte[]{-83, 13});
        trackEvent(6132355967978049003L);
    }

    @Override
    public void onError(final int code, final String message) {
        // The code and message are joined between decoded pieces, and getTimeout then runs with
        // its result ignored.
        String formatted = StringDecoder.decode(new byte[]{}, new byte[]{34, 101}) + code + StringDecoder.decode(new byte[]{}, new byte[]{61, -46}) + message + StringDecoder.decode(new byte[]{35}, new byte[]{126, -108});
        getTimeout();
    }

    @Override
    public void onSkippedVideo() {
        final String message = StringDecoder.decode(new byte[]{}, new byte[]{-84, 1});
        calculateDelay(0.5919716441731561, -243847399748858198L, true, false);
    }

    @Override
    public void onAdClosed(String adInfo) {
        StringDecoder.decode(new byte[]{}, new byte[]{-34, -104});
    }

    public static void logEvent(long unix, String a1, String a2) {}

    /**
     * Returns one fixed value for any degree, max or flags.
     */
    public static double calculateDelay(double degree, long max, boolean azimuth, boolean c) {
        return 0.6496189293153248;
    }

    public static void trackEvent(long id) {}

    /**
     * Returns the same count whatever the flag is.
     */
    public static int getRetryCount(boolean a) {
        return 1490045498;
    }

    public static double getTimeout() {
        return 0.7091000107609592;
    }
}
