/*
 * Wraps Android activity launching with null checks, finds the component that started the current
 * app task, and handles a double-press-to-leave back button. The single shared state is
 * lastLaunchTime, which handleBackPress alone reads and writes. The debugTrace and debugLog calls
 * return strings that every caller discards, so they do not affect which branch runs.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import codec.StringDecoder;

public class ActivityLauncher {

    /**
     * Time of the last back press that showed the message, in milliseconds since the epoch.
     * Starting at 0 means the first press on a real clock is far more than one second later, so it
     * takes the message branch.
     */
    private static long lastLaunchTime = 0L;

    public static void startActivity(Context context, Intent intent) {
        // A null context or intent returns without launching and without throwing.
        if (context == null || intent == null) {
            debugTrace();
            return;
        }

        // A non-activity context needs a new task to start an activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        debugTrace();
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity,
                                              Class<? extends android.app.Activity> cls,
                                              int requestCode) {
        // Passes null extras, so the longer overload adds nothing to the intent.
        startActivityForResult(activity, cls, null, requestCode);
    }

    /**
     * The context must be non-null, because getSystemService is called on it directly. Takes the
     * first task from getAppTasks and returns the component of its base intent. It returns null if
     * the manager, the task list, the task info or the base intent is missing.
     */
    public static ComponentName getTaskBaseComponent(Context context) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        debugTrace();

        if (activityManager != null) {
            List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
            if (appTasks != null && !appTasks.isEmpty()) {
                ActivityManager.RecentTaskInfo taskInfo = appTasks.get(0).getTaskInfo();
                debugTrace();
                if (taskInfo != null) {
                    Intent baseIntent = taskInfo.baseIntent;
                    if (baseIntent != null) {
                        return baseIntent.getComponent();
                    }
                }
            }
        }

        debugLog(1332474096);
        return null;
    }

    // The first press shows a message; a second press within one second sends the task to the back.
    public static void handleBackPress(Activity activity) {
        // The strict greater-than means a gap of exactly 1000 ms still counts as a second press.
        // Example: a message at t=10000 and a press at t=10800 gives a gap of 800, so the task
        // moves back.
        if (System.currentTimeMillis() - lastLaunchTime > 1000) {
            debugLog(-462966224);
            ToastHelper.showShortToast(activity,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The timestamp is updated only on the message branch, so each new one-second window
            // starts when the message was shown.
            lastLaunchTime = System.currentTimeMillis();
        } else {
            // Passing true lets this work from any activity in the task, not only its root.
            activity.moveTaskToBack(true);
        }
    }

    public static void startActivityForResult(Activity activity,
                                              Class<? extends android.app.Activity> cls,
                                              Bundle extras,
                                              int requestCode) {
        // Only activity is checked; a null cls reaches the Intent constructor unchanged.
        if (activity == null) {
            debugTrace();
            return;
        }

        Intent intent = new Intent(activity, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        debugTrace();
        activity.startActivityForResult(intent, requestCode);
    }

    public static String debugLog(int n) {
        return "";
    }

    public static String debugTrace() {
        return "";
    }
}
