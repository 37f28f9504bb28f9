package callback;

/**
 * 开屏页回调：SplashAdManager 在广告展示时调用 onShow，开屏结束时调用 onFinish。
 */
public interface AdPageCallback {

    /** @param result 结束原因（0 跳过，1 关闭，2 出错，3 不展示，4 超时） */
    void onFinish(int result);

    void onShow(String adCode, String title, String source);
}
