/*
 * Response listener that also receives a video show with text.
 */
package ad.feed;

public interface StringVideoListener extends AdResponseListener {
    void onVideoShow(String ohio);
}
