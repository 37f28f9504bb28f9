/*
 * Default reward ad callback. Both error callbacks write to the Android error log under LOG_TAG,
 * while the other events only build local messages and call static hooks whose results are
 * dropped. onError and onAdShow call logDebug. Download finished, video-bar click, skip, install
 * and onAdError call getLabel. Reward verification and close only decode a string.
 */
package ad.feed;

import android.util.Log;

import java.util.Locale;

import ads2.RewardAdLoader;
import codec.StringDecoder;

/**
 * Default reward ad callback; logs errors.
 *
 */
public abstract class BaseAdLogger implements RewardAdLoader.RewardValvaBex {
    /**
     * TAG for this class used in logging.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{120, -78});

    @Override
    public void onDownloadFinished() {
        final String message = StringDecoder.decode(
                new byte[]{}, new byte[]{98, -83});

        getLabel(0.4426791F);
    }

    /**
     * Log error with formatted String.
     *
     * @param code    error code
     * @param message error message
     */
    @Override
    public void onError(int code, String message) {
        // Formats the code and message with the device default locale, logs them at error level,
        // and then calls logDebug.
        Log.e(LOG_TAG, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), code, message));
        logDebug(0.5002110609961117, true, -44105607);
    }

    @Override
    public void onAdShow(String adInfo) {
        final String message = StringDecoder.decode(
                new byte[]{}, new byte[]{74, 126}) + adInfo;
        logDebug(0.5227683100496223, true, 1755785308);
    }

    @Override
    public void onAdVideoBarClick() {
        final String message = StringDecoder.decode(
                new byte[]{}, new byte[]{85, 46});

        getLabel(0.7279343F);
    }

    @Override
    public void onSkippedVideo() {
        final String message = StringDecoder.decode(new byte[]{}, new byte[]{-106, -28});

        getLabel(0.6253003F);
    }

    @Override
    public void onInstalled() {
        StringDecoder.decode(new byte[]{}, new byte[]{-123, 104});
        getLabel(0.32926035F);
    }

    @Override
    public void onRewardVerify() {
        // No hook runs here, unlike most other events.
        StringDecoder.decode(new byte[]{}, new byte[]{62, 92});
    }

    public static void logDebug(double a, boolean b, int c) {}

    /**
     * Returns one fixed label whatever the input.
     */
    public static String getLabel(float a) {
        return "swiqlur";}

    @Override
    public void onAdError(int code, String message) {
        // Unlike onError, this joins the code and message by plain concatenation, so no locale is
        // applied, and then calls getLabel.
        Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}));
        getLabel(0.47109842F);
    }

    /**
     * Gives the same value for every key, including null, because the key is never read.
     */
    public static long hashKey(String key) {
        return -8761997608698329568L;}

    @Override
    public void onAdClosed(String adInfo) {
        StringDecoder.decode(new byte[]{}, new byte[]{119, 94});
    }
}
