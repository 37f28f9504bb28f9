package app.ad.sdk.core.page;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.manager.ActivityStackManager;
import cn.talrolor.promotion.R;

/**
 * 风控提示：风控检查命中时告诉用户原因；被拦截（今日禁止、设备被封、次数超限封禁）时随后退出应用。
 */
public final class RiskPages {

    private static final long EXIT_DELAY_MS = 3500;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RiskPages() {
    }

    public static void showExitPage(Context context) {
        showAndExit(context, R.string.risk_page_exit);
    }

    public static void showBlockedPage(Context context) {
        showAndExit(context, R.string.risk_page_blocked);
    }

    public static void showBlockPage(Context context) {
        showAndExit(context, R.string.risk_page_blocked);
    }

    public static void showInfoPage(Context context) {
        show(context, R.string.risk_page_info);
    }

    public static void showRiskDialog(Context context) {
        show(context, R.string.risk_page_risk);
    }

    public static void showFrequencyWarning(Context context) {
        show(context, R.string.risk_page_frequency);
    }

    public static void showNetworkPage(Context context) {
        show(context, R.string.risk_page_network);
    }

    public static void showPrivacyPage(Context context) {
        show(context, R.string.risk_page_privacy);
    }

    public static void showDevicePage(Context context) {
        show(context, R.string.risk_page_device);
    }

    public static void showSecurityPage(Context context) {
        show(context, R.string.risk_page_security);
    }

    public static void showFingerprintPage(Context context) {
        show(context, R.string.risk_page_fingerprint);
    }

    public static void showAccountPage(Context context) {
        show(context, R.string.risk_page_account);
    }

    public static void showWarningPage(Context context) {
        show(context, R.string.risk_page_warning);
    }

    private static void show(Context context, int textId) {
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        MAIN.post(() -> Toast.makeText(appContext, textId, Toast.LENGTH_LONG).show());
    }

    private static void showAndExit(Context context, int textId) {
        if (context == null) {
            return;
        }
        show(context, textId);
        MAIN.postDelayed(() -> ActivityStackManager.getInstance().exitApp(), EXIT_DELAY_MS);
    }
}
