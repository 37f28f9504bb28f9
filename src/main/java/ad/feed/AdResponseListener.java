/*
 * Callbacks for an ad's response, which carries a flag and a text, and for a skipped video.
 */
package ad.feed;

public interface AdResponseListener {
    void onResponse(boolean car, String cat);

    void onVideoSkip();
}
