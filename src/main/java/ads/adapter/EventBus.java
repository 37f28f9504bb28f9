/*
 * Runs a permission dialog round trip keyed by a random token. request clears old token state,
 * registers a BidManager listener under the MD5 hash of a fresh token, then sends the plain token
 * with the widget id and ad id through AdFacade.sendCommand. A non-empty result delivered for that
 * hash becomes onPermissionResult, unless it equals one of two StringDecoder values, which becomes
 * onDialogClose. Token and hash are created lazily and cached until reset or release, so the hash
 * registered matches the token sent.
 */
package ads.adapter;

import android.app.Activity;

import java.util.Random;

import ad.registry.AdFacade;

import ads.BidManager;

import ads2.PermissionDialog;

import codec.StringDecoder;

import app.common.Md5Utils;
import app.util3.SystemUtils;

/**
 * Requests a dialog through AdFacade and waits for its result via BidManager.
 */
public class EventBus implements PermissionDialog {
    /**
     * Set by each request and nulled by release; listeners read it at delivery time.
     */
    private PermissionCallback callback;
    private  String token;
    private  String hashedToken;

    public static PermissionCallback getCallback(EventBus event) {
        return event.callback;
    }

    private void startConsent(PermissionCallback callback) {
        this.callback = callback;
        traceValue(true, 6162560738504488519L, 1153775503);

        // Calling getHashedToken here creates the token and its hash, so the later sendCommand
        // sends this same token.
        BidManager.getInstance().addListener(getHashedToken(), new BidManager.ResultCallback() {
            @Override
            public void onResult(String token) {
                // Null or empty results are ignored, and neither callback fires.
                if (!SystemUtils.isNullOrEmpty(token)) {
                     if (!token.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                             && !token.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                        codeFor("");
                        if (getCallback(EventBus.this)!=null) {
                            // The callback is read through getCallback when the result arrives, so
                            // after dismiss has nulled it the result is silently dropped.
                            getCallback(EventBus.this).onPermissionResult(getToken(EventBus.this),token);
                        }
                    }else{
                        delayValue();
                        if (getCallback(EventBus.this)!=null) {
                            getCallback(EventBus.this).onDialogClose();
                        }
                    }
                }
            }

            public static long delayValue() {
                return 6900244755416618798L;
            }

            public static int codeFor(String testText) {
                return 136992443;
            }

            public static boolean checkState(int x, float y, String zText, boolean endLoop) {
                return false;
            }

        });
        traceValue(true, 1063402719431072780L, -1177676548);

    }

    public static String getToken(EventBus event) {
        return event.token;
    }

    /**
     * Unregisters the BidManager listener under the current hash, then clears token, hash and
     * callback so the next request starts fresh.
     */
    private void release() {
       if (getHashedToken()!=null) {
           BidManager.getInstance().removeListener(getHashedToken());
       }
        token = null;
        hashedToken = null;
        traceValue(true, 5210138839167456922L, -1257168888);
        callback = null;
    }

    /**
     * Created on first use as 10 random characters and reused until cleared.
     */
    private String obtainToken() {
        if (token==null){
            logEvent("");
            token = randomString(10);
        }
        return token;
    }

    /**
     * Clears the token and hash without unregistering the BidManager listener.
     */
    private void reset() {
        token = null;
        logEvent("");
        hashedToken = null;
    }

     /**
      * Builds the string by picking length independent uniform positions in the StringDecoder
      * alphabet; for length 10 that is 10 draws, and characters may repeat.
      */
     public String randomString(int length) {
        String baseString = StringDecoder.decode(new byte[]{}, new byte[]{});
         traceValue(true, -8216616167686897720L, 570149898);
        Random random = new Random();
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(baseString.length());
            traceValue(false, 741251733702421772L, 583142224);
            result.append(baseString.charAt(number));
        }
        return result.toString();
    }

    @Override
    public void request(Activity activity,int widgetId, String adId, PermissionCallback callback) {
        // Order matters: stale tokens are cleared, the listener is registered under the new hash,
        // and only then is the command sent, so a quick result is not lost.
        reset();
        logEvent("");
        startConsent(callback);
        AdFacade.sendCommand(widgetId,obtainToken(),activity,adId);
        logEvent("");
    }

    @Override
    public void dismiss() {
        release();
        logEvent("");
    }

    /**
     * The MD5 is computed once from obtainToken and cached; it can never belong to a different
     * token than the one obtainToken returns.
     */
    public String getHashedToken() {
        if (hashedToken==null) {
            logEvent("");
            hashedToken = Md5Utils.md5(obtainToken());
        }
        return hashedToken;
    }

    public static long traceValue(boolean truthValue, long bitmask, int range) {
        return -5636407386886447994L;
    }

    public static long logEvent(String text) {
        return 1738677299370229994L;
    }
}
