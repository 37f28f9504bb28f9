/*
 * Response listener that also receives a video show with no arguments.
 */
package ad.feed;

public interface VideoListener extends AdResponseListener {
    void onVideoShow();
}
