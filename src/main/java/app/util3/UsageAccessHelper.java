package app.util3;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import ad.reward.model.ShareConfig;

/**
 * 使用情况访问权限: before a page's share request runs, the app must be granted usage access;
 * without it the system settings page is opened for result 17, and the screen checks again when
 * it comes back.
 */
public class UsageAccessHelper {

    public static final int REQUEST_CODE = 17;

    public static void checkAppUsage(ShareConfig config, Activity activity) {
        if (config == null || activity == null || hasUsageAccess(activity)) {
            return;
        }
        activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_CODE);
    }

    public static void checkAppUsage(ShareConfig config, Fragment fragment) {
        if (config == null || fragment == null || fragment.getContext() == null || hasUsageAccess(fragment.getContext())) {
            return;
        }
        fragment.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_CODE);
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
