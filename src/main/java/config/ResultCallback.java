package config;

/**
 * 登录结果回调：LoginManager 在登录（或失败）后通知等待中的页面。
 */
public interface ResultCallback {

    void onResult(boolean success);

    default void onFailure(String message) {
    }
}
