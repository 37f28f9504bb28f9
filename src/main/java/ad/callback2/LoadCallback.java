/*
 * Callback pair: onSuccess carries no data, and onError carries an int code and a message.
 */
package ad.callback2;

public interface LoadCallback {

  void onSuccess();

  void onError(int code, String message);
}
