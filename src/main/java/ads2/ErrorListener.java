/*
 * Receives either an error code with message or a no-argument completion signal.
 */
package ads2;

/**
 * 初始化回调。
 *
 * <p>通知初始化结果：成功或失败。</p>
 */
public interface ErrorListener {
    void onError(int errorCode, String errorMsg);

    void onFinished();
}
