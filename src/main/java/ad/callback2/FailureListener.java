/*
 * Extends the empty AdCallback interface with one onFailure method taking a code and a message.
 */
package ad.callback2;

/**
 * @Description 廣告回調接口
 */
public interface FailureListener extends AdCallback {

  void onFailure(int code, String message);
}
