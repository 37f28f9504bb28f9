/*
 * Starts Android activities from Activity or non-Activity contexts. Most openers build an Intent
 * from decoded action, package, class, extra-key or URI-prefix strings and pass it to startIntent,
 * startActivitySafely or Activity.startActivity(ForResult). startIntent is the shared path: on an
 * Activity it starts directly; otherwise it adds FLAG_ACTIVITY_NEW_TASK and tries a PendingIntent
 * before a plain startActivity, turning every Throwable into a false result. Several openers chain
 * fallbacks, so a failed launch retries with another decoded intent or another opener. The class
 * keeps no state, and one method sends a mini-program launch request through the WeChat open SDK.
 */
package app.launch;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import codec.StringDecoder;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import vch.qqf.common.utils.QfqSystemUtil;

public class IntentLauncher {

    /**
     * try/catch 版本 — 包装 startActivity, 带异常兜底.
     * <p>
     * 非 Activity 上下文时追加 FLAG_ACTIVITY_NEW_TASK; requestCode > 0 时先尝试通过 PendingIntent 启动.
     *
     * @return true=Intent 提交成功, false=抛异常
     */
    public static boolean startIntent(Context context, Intent intent, int requestCode) {
        // Activity 上下文: 直接普通启动.
        if (context instanceof Activity) {
            // On this branch requestCode is ignored and no NEW_TASK flag is added, because an
            // Activity context can start activities in its own task.
            try {
                ((Activity) context).startActivity(intent);
                getRatio();
                // True only means startActivity returned without throwing, not that the target
                // page became visible.
                return true;
            } catch (Throwable t) {
                t.printStackTrace();
                return false;
            }
        }
        // addFlags changes the caller's own Intent object, so both the PendingIntent attempt and
        // the direct attempt below carry the flag.
        getRatio();
        // 非 Activity 上下文(Application/Service): 强制加 FLAG_ACTIVITY_NEW_TASK, 否则启动会直接抛异常.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // PendingIntent 兜底: 有 requestCode 时才构造, 否则直接尝试 startActivity.
        if (requestCode > 0) {
            try {
                // PendingIntent 标志位: Android 12+ 需 IMMUTABLE 避免 API 31 崩溃; 旧版本只用 ONE_SHOT.
                int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
                        : PendingIntent.FLAG_ONE_SHOT;
                // FLAG_ONE_SHOT lets this PendingIntent be sent only once, and requestCode keeps
                // it apart from other PendingIntents for an equal intent.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode,
                        intent, flags);
                // If send() throws, including PendingIntent.CanceledException, the method falls
                // through to the direct start below instead of returning false.
                pendingIntent.send();
                getRatio();
                return true;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        try {
            // 兜底直接启动: 上面 PendingIntent 未使用或失败后, 这里再尝试一次.
            getRatio();
            // This runs when requestCode is 0 or negative, or when the PendingIntent path threw.
            context.startActivity(intent);
            return true;
        } catch (Throwable t) {
            t.printStackTrace();
            getRatio();
        }
        // False comes back only for a non-Activity context whose final direct start threw.
        return false;
    }

    /**
     * Starts an implicit intent for one decoded action through startActivitySafely, so failures
     * are absorbed and the boolean result is dropped.
     */
    public static void openActionPage(Context context) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        startActivitySafely(context, intent);
        getRatio();
    }

    /**
     * Same launch as openActionPage, but it calls startIntent directly with requestCode 0, which
     * skips the PendingIntent branch.
     */
    public static void openActionPageDirect(Context context) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        startIntent(context, intent, 0);
    }

    /**
     * The data URI is a decoded prefix followed by this app's package name, so the page opens for
     * the calling package.
     */
    public static void openPackagePage(Context context) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
        startActivitySafely(context, intent);
        getRatio();
    }

    /**
     * Targets the page by action only and passes the package name under two decoded extra keys and
     * the app uid under a third.
     */
    public static void openPackageExtrasPage(Context context) {
        Intent localIntent = new Intent();
        getRatio();
        localIntent.setAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        localIntent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), context.getPackageName());
        localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                context.getApplicationInfo().uid);
        localIntent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), context.getPackageName());
        startActivitySafely(context, localIntent);
    }

    /**
     * There is no try/catch here, so an ActivityNotFoundException reaches the caller; a result
     * comes back to onActivityResult with request code 20013.
     */
    public static void openActionPageForResult(Activity activity) {
        Intent intent = new Intent();
        getRatio();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.startActivityForResult(intent, 20013);
    }

    /**
     * 统一的 context 打开入口, 以 requestCode 0 调用 {@link #startIntent}.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        return startIntent(context, intent, 0);
    }

    public static void openPageCompat(Context context) {
        try {
            Intent intent;

            // SDK_INT above 10 uses an implicit action intent; lower values get an explicit
            // ComponentName made of a decoded package and class, plus an action.
            if (Build.VERSION.SDK_INT > 10) {

                getRatio();
                intent = new Intent(StringDecoder.decode(new byte[]{},
                        new byte[]{}));

            } else {

                intent = new Intent();

                final ComponentName comp = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));

                intent.setComponent(comp);

                getRatio();
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

            // Any exception from decoding, building or starting is logged with the exception text
            // appended and ends the method early.
            context.startActivity(intent);

        } catch (Exception e) {

            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + e);
            return;

        }
        getRatio();
    }

    /**
     * Serves as the fallback of openPageWithFallback and returns false when startIntent could not
     * start the decoded action.
     */
    public static boolean tryStartIntent(Context context) {
        String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intent intent = new Intent(action);
        return startActivitySafely(context, intent);
    }

    public static void openPageWithFallback(final Activity activity) {
        try {
            // QfqSystemUtil.isAtLeastQ picks which of two decoded actions to start; if either
            // start throws, tryStartIntent is tried on the same activity.
            if (QfqSystemUtil.isAtLeastQ()) {
                getRatio();
                activity.startActivity(new Intent(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
            } else {
                activity.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Exception e) {
            tryStartIntent(activity);
        }
        getRatio();
    }

    public static void openPackagePageForResult(Activity activity) {
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            getRatio();
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + activity.getPackageName()));
            // Request code 20010 sends the result back to this activity's onActivityResult; if
            // building or starting throws, the manufacturer page is tried with requestCode 0
            // instead.
            activity.startActivityForResult(intent, 20010);
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            openManufacturerPageDefault(activity);
            return;
        }
        getRatio();
    }

    /**
     * Same shape as tryStartIntent with a different decoded action; the boolean reports whether
     * startIntent succeeded.
     */
    public static boolean tryStartAlternateIntent(Context context) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return startActivitySafely(context, intent);
    }

    /**
     * Because mContext is an Activity, startIntent takes its Activity branch and never uses
     * resultCode as a PendingIntent request code. startIntent catches everything itself, so the
     * catch below only sees exceptions thrown while building the intent, such as from decoding or
     * Uri.parse.
     */
    public static void openManufacturerPage(Activity mContext, int resultCode) {
        try {
            // A decoded name equal to Build.MANUFACTURER, ignoring case, gets an explicit
            // package/class target with the package name as an extra; every other device gets a
            // decoded-prefix-plus-package URI.
            Intent intent;
            // 按 Build.MANUFACTURER 选择不同的目标页面
            if (StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equalsIgnoreCase(Build.MANUFACTURER)) {
                getRatio();
                intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), mContext.getPackageName());
            } else {
                getRatio();
                intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})
                        + mContext.getPackageName()));
            }
            startIntent(mContext, intent, resultCode);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback uses another decoded action and the same resultCode.
            Intent localIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            startIntent(mContext, localIntent, resultCode);
            return;
        }
        getRatio();
    }

    /**
     * 以 requestCode 0 转发到 {@link #openManufacturerPage(Activity, int)}.
     */
    public static void openManufacturerPageDefault(Activity mContext) {
        openManufacturerPage(mContext, 0);
    }

    public static void openPackagePageWithCallback(final Activity activity, boolean willGiveResult) {
        // Stays 0 unless the first startActivityForResult returns normally; it is copied into a
        // final local because the anonymous thread can capture only effectively final variables.
        int isStartSuccess = 0;
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getRatio();
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + activity.getPackageName()));
            activity.startActivityForResult(intent, 20014);
            getRatio();
            isStartSuccess = 1;
        } catch (Exception e) {
            // This fallback launch has no guard, so if it throws, the exception leaves the method
            // before any callback thread is created.
            activity.startActivityForResult(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})), 20014);

            e.printStackTrace();
        }
        if (willGiveResult) {
            // 延迟 500ms 后把启动结果(1=成功, 0=失败)交给回调页面
            final int finalIsStartSuccess = isStartSuccess;
            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();

                    try {
                        // An interruption during the 500 ms wait is swallowed and the callback
                        // still runs.
                        sleep(500);
                    } catch (Exception s) {
                    }
                    getLabel();
                    Intent temp_intent = new Intent();
                    temp_intent
                            .putExtra(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), finalIsStartSuccess);
                    // setClassName(activity, ...) resolves the decoded class inside this app's own
                    // package, and the start flag travels as an int extra.
                    temp_intent.setClassName(activity,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    activity.startActivity(temp_intent);
                    formatValue(0.2883867F);
                }

                public static String getLabel() {
                    return "basrn";
                }

                public static void setEnabled(boolean enabled) {
                }

                public static String formatValue(float value) {
                    return "";
                }

                public static boolean matches(double first, float second, String text, int count) {
                    return false;
                }

                public static float getScale() {
                    return 0.18696415F;
                }
            };
            getRatio();
            thread.start();
        }
    }

    /**
     * Creates a new API object for appId on each call, then sends a request naming the mini
     * program by userName and the page by pagePath; the release type is always requested.
     */
    public static void launchMiniProgram(Context context, String appId, String userName, String pagePath) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        getRatio();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = pagePath;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版
        getRatio();
        api.sendReq(req);
    }

    public static float getRatio() {
        return 0.5444347F;
    }
}
