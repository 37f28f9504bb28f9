package reward;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.feed.StringCallback;

/**
 * 奖励结果页（RewardResultActivity）的回调登记：打开页面时按入口 id 登记回调，
 * 页面关闭时把结果（视频入口 id 或链接）交回并注销。
 */
public final class RewardManager {

    private static final Map<String, StringCallback> CALLBACKS = new ConcurrentHashMap<>();

    private RewardManager() {
    }

    public static void registerCallback(String entryId, StringCallback callback) {
        if (entryId != null && callback != null) {
            CALLBACKS.put(entryId, callback);
        }
    }

    public static void dispatchResult(String entryId, String result) {
        StringCallback callback = entryId == null ? null : CALLBACKS.remove(entryId);
        if (callback != null) {
            callback.onValue(result);
        }
    }
}
