/*
 * Builds a URL, returning an empty string whatever the inputs are.
 */
package ad.feed;

public final class UrlHelper {
    public static String buildUrl(String validationUrl, double height, float offset) {
        return "";
    }
}
