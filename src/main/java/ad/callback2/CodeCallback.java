/*
 * Single-method callback that receives an int code through onCode.
 */
package ad.callback2;

public interface CodeCallback {

  void onCode(int code);

}
