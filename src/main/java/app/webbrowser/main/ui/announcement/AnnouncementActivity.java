package app.webbrowser.main.ui.announcement;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.webbrowser.BrowserActivity;
import app.webbrowser.main.AppResources;
import app.webbrowser.main.ui.announcement.orientation.BaseActivity;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ad.registry.SensorsTracker;

import codec.StringDecoder;

/**
 * 公告
 */
public class AnnouncementActivity extends BaseActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * When set, closing the page kills the app instead of only finishing this screen.
     */
    private boolean fromNotification;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logDebug(-886302645, "");
        setContentView(AppResources.layout.qfq_activity_announcement);
        Intent intent = getIntent();
        String loadUrl;
validateConfig(-1325518633, 1704819597, "");
        if (intent != null) {
            fromNotification = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            loadUrl = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(loadUrl)) {
                trackEvent(7095752382805076721L);
                finish();
                return;
            } else {
                WebView webView = findViewById(AppResources.id.web_view);
checkThreshold(0.40201896F);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        getResultCode(false, true);
                        return true;
                    }

                    public static int getResultCode(boolean flag, boolean counter) {
                        return 988912689;
                    }
                });
checkThreshold(0.26875603F);
                webView.loadUrl(loadUrl);
            }
        } else {
            loadUrl = null;
        }

        findViewById(AppResources.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFromNotification(AnnouncementActivity.this)) {
                    relaunchApp(AnnouncementActivity.this);
                } else {
                    pauseBriefly(-982439124);
                    finish();
                }
            }

            public static void pauseBriefly(int ms) {}

            public static String getLabel() {
                return "utub";
            }

            public static String getEmptyTitle() {
                return "";
            }

            public static float computeRatio(double a, double b, double c) {
                return 0.45172358F;
            }

            public static double computeWeight(int i) {
                return 0.2600528533573625;
            }
        });

        // 在当前Activity注册
        getApplication().registerActivityLifecycleCallbacks(this);
validateConfig(-922696489, -629334850, "");
        // 上报
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadUrl);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fromNotification);
            trackEvent(-4621917319343034826L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    public static void relaunchApp(AnnouncementActivity activity) {
        activity.restartProcess();
    }

    /**
     * Starts a new task, kills every running process of this app and exits.
     */
    private void restartProcess() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logDebug(-13406542, "qcopipp");
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
        ActivityManager activityManager = getSystemService(ActivityManager.class);
        if (activityManager != null) {
            logInfo("", "");
            List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList =
                    activityManager.getRunningAppProcesses();
            if (runningAppProcessInfoList != null && !runningAppProcessInfoList.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo appProcessInfo : runningAppProcessInfoList) {
                    android.os.Process.killProcess(appProcessInfo.pid);
                }
            }
        }


        logDebug(-372835817, "");

        // Kill current process.
        System.exit(0);
    }

    public static boolean isFromNotification(AnnouncementActivity activity) {
        return activity.fromNotification;
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);

        logInfo("vedejufehn", "gido");
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // 不允许back退出
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        boolean isNeedFinish = !AnnouncementActivity.class.getName().equals(activity.getClass().getName())
                && !BrowserActivity.class.getName().equals(activity.getClass().getName());
        if (isNeedFinish) {
            Intent intent = new Intent(this, AnnouncementActivity.class);
checkThreshold(0.23561233F);
            intent.putExtras(getIntent());
            startActivity(intent);
        } else {
            trackEvent(3644572838864858081L);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    public static boolean checkThreshold(float result) {
        return true;
    }

    public static float logInfo(String tag, String message) {
        return 0.8329871F;
    }

    public static void logDebug(int level, String tag) {
    }

    public static int trackEvent(long gameId) {
        return 2062031912;
    }

    public static boolean validateConfig(int a, int b, String c){
        return true;
    }

}
