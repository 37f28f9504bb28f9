package app.risk;

import android.app.Activity;
import android.content.Context;

/**
 * 风控检查（由 RiskReporter 实现，经 AdManager2.getApiClient() 使用）。
 */
public interface RiskChecker {

    /** 初始化设备风控 SDK 并检查设备，结果交给 callback（1 表示风险设备）。 */
    void requestAd(Activity activity, String appKey, Callback2 callback);

    void initSecurityDefault(Activity activity, String appKey);

    void handleInit(Activity activity, String appKey, boolean isHookDevice);

    void checkStatus(Context context, Callback2 callback);

    /** 今日已被风控拦截时返回 true（并展示退出页）。 */
    boolean needsBind();

    /** 需要手机号验证时返回 true。 */
    boolean tryRefresh(boolean fromStartup);

    /** 延迟上报设备信息。 */
    void reset();

    void reportRisk(boolean showExitNow, String riskType, String scene);

    boolean isFeedLimited();

    boolean isSplashLimited();

    interface Callback2 {
        void onResult(int result);
    }
}
