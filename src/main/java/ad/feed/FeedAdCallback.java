/*
 * Partly implements the loader's feed callback: the error, show and loaded hooks each call one of
 * the static helpers below, and each helper returns a fixed value or does nothing. Subclasses
 * override these hooks or supply the remaining callback methods, since the class is abstract.
 */
package ad.feed;

import vch.qqf.common.loader.QfqAdLoader;

import codec.StringDecoder;

public abstract class FeedAdCallback implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{64, 125});

    @Override
    public void onAdError(int code, String message) {
        // Joins the error code and message between decoded pieces; delay() is called after the
        // text is built.
        String errorText = StringDecoder.decode(new byte[]{}, new byte[]{-88, -33}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{-25, 92}) + message
                + StringDecoder.decode(new byte[]{62}, new byte[]{99, 0});
        delay();
    }

    @Override
    public void onAdShow() {
        StringDecoder.decode(new byte[]{}, new byte[]{127, -18});
        describe(-1544102935, false, 0.693317f, "");
    }

    public void onLoaded() {
        StringDecoder.decode(new byte[]{}, new byte[]{57, 121});
        schedule(0.10209807501982382D, 0.040483534f, 3588978551128699423L, true);
    }

    /**
     * Has an empty body, so calls to it, such as the one from onLoaded, have no effect.
     */
    public static void schedule(double consumed, float lastChar, long charBuffer, boolean enabled) {
    }

    /**
     * Returns an empty string for any arguments; onAdShow calls it with fixed values.
     */
    public static String describe(int consumed, boolean lastChar, float charBuffer, String text) {
        return "";
    }

    /**
     * Returns the same constant on every call; onAdError calls it after building its error text.
     */
    public static double delay() {
        return 0.3316316693124717d;
    }
}
