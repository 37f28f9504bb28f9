/*
 * Callbacks for an ad response, a skip, a show carrying text, and a click.
 */
package ad.feed;

public interface StatusBarHelper {
    void onResponse(boolean f, String cmd);

    void onSkip();

    void onAdShow(String pilot);

    void onAdClicked();
}
