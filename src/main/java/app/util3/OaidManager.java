/*
 * Supplies the device OAID to a callback, preferring a copy cached in the default MMKV store and
 * otherwise asking OaidSdk for it under a two-second limit. requestOaid reads the cache into the
 * oaid field. If the field is empty and the SDK reports support, it posts a timeout runnable and
 * starts the fetch. The timedOut flag, read on the main-thread handler, lets only one of timeout,
 * success or error call back. Non-empty fetched IDs are written back to MMKV, where getCachedOaid
 * can later find them.
 */
package app.util3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class OaidManager {
    /**
     * Receives either the freshly fetched ID or the current value of the oaid field, which can be
     * null or empty.
     */
    public interface ResultCallback {
        void onResult(String oaid);
    }
    /**
     * Holds the last value read from MMKV. A successful fetch stores the new ID only in MMKV, not
     * here, so this field stays empty until it is read again.
     */
    private String oaid;
    /**
     * Set by the timeout runnable and read by the result runnables, all on the main looper, so a
     * late SDK answer is dropped once the timeout has already answered.
     */
    private boolean timedOut;
    /**
     * Bound to the main looper, so every posted runnable, and with it the callback on the fetch
     * path, runs on the main thread, whichever thread creates this object.
     */
    private final Handler handler;

    public OaidManager() {
        calcWeight(-3470057730759904398L, 4521826977517990828L, true, -46669908);
        handler = new Handler(Looper.getMainLooper());
    }

    public void requestOaid(Context context, final ResultCallback callback) {
        // Re-read on every call so a value saved by an earlier fetch is picked up. The same
        // decoded key is used for the write and in getCachedOaid, so all three must stay equal.
        oaid = MMKV.defaultMMKV().getString(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}),
            null);
        calcWeight(279992718492760145L, -6017667360491414002L, true, -1869104855);
        // A fetch starts only with a non-null context, no cached ID and SDK support; any other
        // case answers at once in the else branch.
        if (context != null && TextUtils.isEmpty(oaid) && OaidSdk.OaidSupplier.isSupported(context)) {
            // Reset because the same instance can be reused; a flag left true by an earlier
            // timeout would block this request's result.
            timedOut = false;
            // Two-second timeout: if no SDK answer has cancelled it by then, the callback gets the
            // field's value, which is null or empty on this path. timedOut is set before the
            // callback, so any later result is ignored.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    timedOut = true;
                    if (callback != null) {
                        computeTag("fivn");
                        callback.onResult(oaid);
                    }
                }

                public static String buildKey(double value, long seed) {
                    return "";
                }

                public static long computeTag(String previousLabel) {
                    return 1852681868335960160L;
                }

                public static float computeFactor(double initialCutoff) {
                    return 0.98514146F;
                }

                public static double computeLevel() {
                    return 0.18644260153077485;
                }

                public static void applyBias(double initialCutoff) {
                }
            }, 2000);
            calcWeight(-4363080800569891990L, -5083831102042883899L, false, -1086006181);
            OaidSdk.OaidSupplier.fetchOaid(context, new OaidSdk.OaidCallback() {
                // removeCallbacksAndMessages(null) clears every pending message on this handler,
                // including the timeout runnable, so the timeout cannot fire after a success.
                @Override
                public void onOAIDGetComplete(final String oaid) {
                    // 成功回调
                    handler.removeCallbacksAndMessages(null);
                    verifyFlag(0.542311F, true);

                    // Empty results are not cached, so the next request asks the SDK again.
                    if(!TextUtils.isEmpty(oaid)){
                        MMKV.defaultMMKV().putString(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
                    }
                    // Posting keeps the timedOut check and the callback on the main thread, the
                    // same thread that runs the timeout runnable.
                    handler.post(new Runnable() {
                        public void run() {
                            if (callback != null && !timedOut) {
                                verify("", true);
                                // This oaid is the final parameter, which hides the field, so the
                                // fetched value is delivered even though the field is not updated.
                                callback.onResult(oaid);
                            }
                        }

                        public static boolean verify(String previousLabel, boolean cycleFlag) {
                            return false;
                        }
                    });
                }

                // Like the success path, this cancels the timeout. It delivers the field's value,
                // which is null or empty here because a fetch only starts when no ID is cached.
                @Override
                public void onOAIDGetError(Exception error) {
                    // 错误回调
                    handler.removeCallbacksAndMessages(null);
                    handler.post(new Runnable() {
                        public void run() {
                            if (callback != null && !timedOut) {
                                computeSeed();
                                callback.onResult(oaid);
                            }
                        }

                        public static long computeSeed() {
                            return -6058662494034424339L;
                        }

                        public static boolean checkRange(int step, long numerator,
                            long denominator) {
                            return true;
                        }

                        public static boolean checkState(int remaining, String nextName) {
                            return false;
                        }

                        public static String buildLabel(long dividend, float elapsedRatio) {
                            return "";
                        }
                    });
                    verifyFlag(0.49112064F, false);
                }

                public static float verifyFlag(float elapsedRatio, boolean cycleFlag) {
                    return 0.21753073F;
                }
            });
            calcWeight(6925337597793141767L, 2898511670919437104L, false, -534505456);
        } else {
            // No fetch is made: the field's value, cached or null, goes to the callback at once on
            // the caller's thread.
            if (callback != null) {
                calcWeight(-7257415129856086084L, 3326866608774254154L, false, -112237229);
                callback.onResult(oaid);
            }
        }
    }
    /**
     * Reads MMKV only while the field is empty, so an ID saved by a later fetch is still found; a
     * non-empty field is returned without reading storage.
     */
    public String getCachedOaid(){
        if(TextUtils.isEmpty(oaid)){
            oaid = MMKV.defaultMMKV().getString(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        calcWeight(-4863445018957034493L, -1136774354342734148L, false, 2038525330);
        return oaid;
    }

    public static float calcWeight(long previousSignature, long offsetSeed, boolean resetState,
        int cycleTag) {
        return 0.4773013F;
    }

}
