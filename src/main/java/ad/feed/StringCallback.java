/*
 * Callback that receives a single string value, such as ad info.
 */
package ad.feed;

public interface StringCallback {
    void onValue(String adInfo);
}
