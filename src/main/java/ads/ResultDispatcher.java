/*
 * Builds message strings from a scene id, ad id or show flag and hands them to a MessageCallback
 * through postLoadUrl. fetchAndDispatch instead registers two BidManager listeners that later pass
 * their results to loadPage. The send methods post nothing when the callback is null. The helpers
 * at the bottom return constants, and callers discard those results, so they never change a
 * message.
 */
package ads;

import android.text.TextUtils;

import bridge.MessageCallback;

import app.util3.SystemUtils;

import codec.StringDecoder;

public class ResultDispatcher {

    /**
     * Chooses one of three message forms: both ids present, only the scene id present, or neither.
     * The ad id appears only in the first form, so it is dropped whenever the scene id is empty.
     */
    public static void sendPair(MessageCallback call, String scenseId, String adId) {
        if (call != null) {
            String msg;
            getLabel(0.3766421F);

            if (!TextUtils.isEmpty(scenseId) && !TextUtils.isEmpty(adId)) {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + scenseId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (!SystemUtils.isNullOrEmpty(scenseId)) {
                getDelay();
                msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + scenseId
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                getDelay();
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            getLabel(0.35964465F);
            call.postLoadUrl(msg);
        }
    }

    /**
     * The ad id is appended only when it is non-empty. isShow is concatenated as its text form,
     * true or false, in both branches.
     */
    public static void sendBooleanResult(MessageCallback call, boolean isShow, String adId) {
        if (call != null) {
            String msg;

            if (!TextUtils.isEmpty(adId)) {
                getDelay();
                msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + isShow
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + isShow
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            computeCode(0.45876008F, -25706628, -3441096268507614217L, -554552043);
            call.postLoadUrl(msg);
        }
    }

    /**
     * Posts one fixed message built from no caller data. sendEmptyAfter posts the same message and
     * differs only in where getBlank is called.
     */
    public static void sendEmpty(MessageCallback call) {
        if (call != null) {
            call.postLoadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        getBlank();
    }

    public static void sendEmptyAfter(MessageCallback call) {
        if (call != null) {
            getBlank();
            call.postLoadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Registers nothing when fd is null or empty according to SystemUtils. Otherwise it adds two
     * listeners on the BidManager singleton: one keyed by bl that loads a page combining the
     * result with fd, and one keyed by a prefixed bl that loads a fixed page and ignores its
     * result. cl and fd are captured, so they are used only when the results arrive.
     */
    public static void fetchAndDispatch(String bl, String fd, MessageCallback cl) {
        if (!SystemUtils.isNullOrEmpty(fd)) {
            computeCode(0.89303046F, -537876430, -7425146632139705874L, 1253936267);
            BidManager.getInstance().addListener(bl, new BidManager.ResultCallback() {

                @Override
                public void onResult(String intent) {
                    // intent is the result text supplied by BidManager; it is placed before fd in
                    // the page string.
                    cl.loadPage(StringDecoder.decode(new byte[]{}, new byte[]{}) + intent
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + fd
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            getDelay();
            BidManager.getInstance().addListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + bl, new BidManager.ResultCallback() {

                @Override
                public void onResult(String intent) {
                    cl.loadPage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }

        getDelay();
    }

    /**
     * These helpers return constants regardless of their arguments, so their calls above have no
     * effect on what is posted or loaded.
     */
    public static String getLabel(float l) {
        return "";
    }

    public static long getDelay() {
        return -5346537978998842099L;
    }

    public static String getBlank() {
        return "";
    }

    public static long computeCode(float n, int k, long j, int d) {
        return 1926963422942256576L;
    }
}
