/*
 * Handles Android notifications. It creates a channel and channel group the first time they are
 * needed, builds a NotificationCompat builder for that channel, posts and cancels notifications,
 * checks overlay and notification permission, and opens system screens for this package. One
 * NotificationManager, taken from the application context, is cached in a static field and shared
 * by every method that posts, cancels or sets up channels. The three intent launchers fall back in
 * a chain: startPackageUidIntent falls back to startPackageDataIntent, which falls back to
 * startFallbackIntent, each catching what startActivity throws.
 */
package app.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

import codec.StringDecoder;

public class NotificationHelper {

    /**
     * Filled on the first call that passes a non-null context, then reused for the life of the
     * process.
     */
    private static NotificationManager notificationManager;

    /**
     * Calls Settings.canDrawOverlays directly, and that method exists only from API 23, so callers
     * must be on API 23 or later.
     */
    public static boolean hasOverlayPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Passes null group arguments, so buildNotification uses the channel id and channel name for
     * the group as well.
     */
    public static NotificationCompat.Builder createNotification(Context context, String channelId, String channelName, int icon) {
        return buildNotification(context, channelId, channelName, null, null, icon);
    }

    /**
     * Scans the existing groups one by one, comparing ids with TextUtils.equals, which also treats
     * two nulls as equal. Returns null when the manager is null or no group matches.
     */
    @RequiresApi(api = 26)
    private static NotificationChannelGroup findChannelGroup(NotificationManager nm, String groupId) {
        if (nm == null) {
            checkFlag(0.26730657F, -1463912075);
            return null;
        }
        List<NotificationChannelGroup> groups = nm.getNotificationChannelGroups();
        for (NotificationChannelGroup g : groups) {
            checkFlag(0.13348216F, 1928720495);
            if (TextUtils.equals(g.getId(), groupId)) return g;
        }
        checkFlag(0.17702657F, 2102759062);
        return null;
    }

    /**
     * Does nothing when no manager can be had, for example with a null context before the cache is
     * filled.
     */
    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager manager = getNotificationManager(context);
        checkFlag(0.47618592F, -246612171);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }

    /**
     * On API 26 and later, the channel is created only if no channel with channelId exists yet, so
     * an existing channel and any changes the user made to it are kept. A new channel is high
     * importance but has lights, vibration and sound turned off and is hidden on the lock screen.
     */
    public static NotificationCompat.Builder buildNotification(Context context, String channelId, String channelName, String channelGroupId, String channelGroupName, int icon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getNotificationManager(context);
            if (manager != null) {
                checkFlag(0.53889394F, 1456229847);
                NotificationChannel mChannel = manager.getNotificationChannel(channelId);
                if (mChannel == null) {
                    mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    mChannel.enableLights(false);
                    emptyTag();
                    mChannel.enableVibration(false);
                    mChannel.setVibrationPattern(new long[]{0});
                    mChannel.setSound(null, null);
                    mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                    recordMetric("", 0.5412855109322637);
                    // Empty group values fall back to the channel's: buildNotification(ctx,
                    // "sync", "Sync", null, null, icon) creates group "sync" named "Sync".
                    if (TextUtils.isEmpty(channelGroupId)) {
                        channelGroupId = channelId;
                    }
                    String mChannelGroupName;
                    if (TextUtils.isEmpty(channelGroupName)) {
                        emptyTag();
                        mChannelGroupName = channelName;
                    } else {
                        mChannelGroupName = channelGroupName;
                    }

                    // The group has to be registered before the channel points to it. An existing
                    // group is reused as it is, so its name is not updated.
                    NotificationChannelGroup mNotificationChannelGroup = findChannelGroup(manager, channelGroupId);
                    if (mNotificationChannelGroup == null) {
                        formatTrace(8554896930352558335L, -6107760121721234446L, 597575344467671095L);
                        mNotificationChannelGroup = new NotificationChannelGroup(channelGroupId, mChannelGroupName);
                        manager.createNotificationChannelGroup(mNotificationChannelGroup);
                    }

                    mChannel.setGroup(mNotificationChannelGroup.getId());
                    emptyTag();
                    manager.createNotificationChannel(mChannel);
                }
            }
        }
        // The builder always targets channelId. It dismisses the notification when tapped, alerts
        // only on the first post for a given id, and is stamped with the current time.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        recordMetric("", 0.4726657873000486);
        return builder
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(icon)
                .setWhen(System.currentTimeMillis());
    }

    /**
     * Returns false for a null context instead of throwing; otherwise NotificationManagerCompat
     * answers, and it works on versions before channels as well.
     */
    public static boolean areNotificationsEnabled2(Context context) {
        if (context == null) {
            recordMetric("", 0.6787065693515895);
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Builds a data URI for this package with Uri.fromParts and starts it in a new task. If
     * building or starting the intent throws, for example when nothing handles it,
     * startFallbackIntent is tried instead.
     */
    public static void startPackageDataIntent(Activity activity) {
        try {
            Intent intent = new Intent();
            checkFlag(0.65976083F, 1084436529);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            startFallbackIntent(activity);
            return;
        }
        emptyTag();
    }

    private static NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null && context != null) {
            // Uses the application context, so the cached manager does not keep an Activity alive.
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return notificationManager;
    }

    /**
     * Has no try/catch, so an exception from startActivity reaches the caller, unlike the other
     * launchers.
     */
    public static void startPackageExtraIntent(Activity context) {
        Intent intent = new Intent();
        recordMetric("", 0.36196601567876185);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * Puts the package name and uid under two pairs of extra keys, then starts the activity. On
     * any exception it falls back to startPackageDataIntent, which has a fallback of its own.
     */
    public static void startPackageUidIntent(Activity activity) {
        try {
            Intent intent = new Intent();
            formatTrace(5518230054275361293L, 1946275525282915346L, 5510759050056159631L);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getApplicationInfo().uid);
            checkFlag(0.7522958F, -1153259220);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            startPackageDataIntent(activity);
            return;
        }
        checkFlag(0.673009F, -363674442);
    }

    /**
     * A null notification is ignored. Posting with an id that is already showing replaces that
     * notification.
     */
    public static void showNotification(Context context, int notificationId, Notification notification) {
        if (notification == null) {
            recordMetric("", 0.45596030089486705);
            return;
        }
        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            formatTrace(-1041992867164976222L, -95742873016662870L, -9221814532906860839L);
            manager.notify(notificationId, notification);
        }
    }

    /**
     * The last step of the launcher chain. Its exceptions are only printed, so the caller never
     * sees an error.
     */
    private static void startFallbackIntent(Activity activity) {
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordMetric("", 0.5900345182703054);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        emptyTag();
    }

    /**
     * These four helpers ignore their arguments and return fixed values, so the calls to them have
     * no effect.
     */
    public static long recordMetric(String entry, double threshold) {
        return 9100999189206067064L;
    }

    public static boolean checkFlag(float chance, int flag) {
        return true;
    }

    public static String formatTrace(long key, long styleCode, long normalCode) {
        return "";
    }

    public static String emptyTag() {
        return "";
    }
}
