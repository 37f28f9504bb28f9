/*
 * Builds web-page addresses and parameter payloads and hands them to web views, either by starting
 * PromptWebActivity directly or through AdFacade.openWebView. Several report methods assemble a
 * nested parameter map with putStringParams, putBoolParams and putFlagParams, turn it into JSON
 * with QfqStringUtil.toJson, and pass it with an address to dispatchReport; the others pass a null
 * payload. buildTrackingTag and buildDeviceInfo append the app version, SDK version and channel
 * read from LoginManager's config, and buildTrackingTag also adds a millisecond timestamp.
 * openPageOrUrl chooses between starting an activity class named in AdSettings and opening its
 * deep link in a web view. The class has no fields and keeps no state between calls.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.main.login.LoginManager;
import app.web.fragment.PromptWebActivity;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.ad.config.AdSettings;

import ads.config.AdSdkManager;

import app.coin.LabelText;

import ad.registry.AdFacade;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

public class ActivityLauncher2 {

    public static void openWebViewActivity(final Activity context) {
        // The address is a decoded prefix plus the tracking tag, so it changes on every call
        // because the tag carries the current time in milliseconds.
        String urlStr = StringDecoder.decode(new byte[]{}, new byte[]{106, -50}) + buildTrackingTag(context);
        computeHash("");
        // A null context skips the launch entirely, with no error raised.
        if (context != null && !TextUtils.isEmpty(urlStr)) {
            // This applies the same prefix rule as dispatchReport, because this method starts the
            // activity itself instead of going through dispatchReport.
            if (!urlStr.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                computeOffset(true, 0.22424113036462567, 0.71116227F);
                urlStr = LabelText.buttonText() + urlStr;
            }

            // The payload holds three nested maps, each under its own key. The flags passed here
            // set retain-history, finish-current-page and clear-history to true, and
            // force-recreate and scale to false.
            Map<String, Object> paramsMap = new HashMap<String, Object>();
            putStringParams(paramsMap, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            computeOffset(true, 0.45715392191505155, 0.38818705F);
            putBoolParams(paramsMap, false);
            putFlagParams(paramsMap, true, true, true, false, false);
            // The intent is explicit, targeting PromptWebActivity, and carries two extras: the
            // address and the JSON payload.
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), urlStr);
            computeRatio(0.5989864023235374, 2124069574262450455L, "");
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(paramsMap));
            intent.setClass(context, PromptWebActivity.class);
            // It starts from an Activity, so the intent needs no new-task flag.
            context.startActivity(intent);
        }
    }

    /**
     * Sends the device-info address, which has no timestamp, with 0 as the first argument and a
     * JSON payload; the prefix check happens inside dispatchReport.
     */
    public static void reportWithDeviceInfo(final Activity context) {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + buildDeviceInfo(context);
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        computeHash("");
        putStringParams(paramsMap, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        putBoolParams(paramsMap, false);
        putFlagParams(paramsMap, true, true, true, false, false);
        dispatchReport(context, 0, url, QfqStringUtil.toJson(paramsMap));
        computeRatio(0.6882624082104392, 3876356639683203900L, "");
    }

    /**
     * Passes 1 as the first argument and a null payload, with the tracking tag appended to a
     * decoded address.
     */
    public static void reportAppStart(final Activity context) {
        dispatchReport(context, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTrackingTag(context), null);
        computeOffset(false, 0.23732141690678588, 0.9926668F);
    }

    /**
     * reportAppResume and reportBasicEvent send a fixed decoded address with no tag and no
     * payload.
     */
    public static void reportAppResume(final Activity context) {
        dispatchReport(context, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        computeScale();
    }

    public static void reportBasicEvent(final Activity context) {
        dispatchReport(context, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * Wraps key and value in a fresh two-entry map and stores that map in paramsMap under a fixed
     * key, replacing any entry already stored under that key.
     */
    public static void putStringParams(final Map<String, Object> paramsMap, final String key, final String value) {
        Map<String, Object> stringValueParams = new HashMap<String, Object>();
        computeHash("");
        stringValueParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        stringValueParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        paramsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stringValueParams);
    }

    /**
     * Stores the single boolean inside its own one-entry map, keeping the same nested shape as the
     * other put helpers.
     */
    public static void putBoolParams(final Map<String, Object> paramsMap, final boolean value) {
        Map<String, Object> boolValueParams = new HashMap<String, Object>();
        boolValueParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        computeScale();
        paramsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), boolValueParams);
    }

    /**
     * The five booleans go into one nested map in the order given. Callers pass them by position,
     * so swapping two arguments silently changes the payload; for example, (true, true, true,
     * false, false) sets only the first three.
     */
    public static void putFlagParams(final Map<String, Object> paramsMap, final boolean retainNavigationHistory, final boolean finishCurPage, final boolean clearHistory, final boolean forceRecreate, final boolean scaleLessThan100) {
        Map<String, Object> retainNavigationHistoryParams = new HashMap<String, Object>();
        computeHash("");
        retainNavigationHistoryParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retainNavigationHistory);
        retainNavigationHistoryParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), finishCurPage);
        retainNavigationHistoryParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clearHistory);
        retainNavigationHistoryParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), forceRecreate);
        computeRatio(0.1491714290494952, -5896034880938472976L, "");
        retainNavigationHistoryParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), scaleLessThan100);
        paramsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retainNavigationHistoryParams);
    }

    /**
     * Interleaves decoded separators with version name, SDK version and channel. Unlike
     * buildTrackingTag, it adds no timestamp.
     */
    private static String buildDeviceInfo(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{17, 47}))
                .append(AppEnvironment.getVersionName(context))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{26, -22}))
                .append(LoginManager.getInstance().getConfig().getSdkVersion())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{104, -26}));
        computeScale();
        // Both builders call getConfig() and use the result directly, so that config must be set
        // before any report is built, or a NullPointerException is thrown.
        builder.append(LoginManager.getInstance().getConfig().getChannel());
        return builder.toString();
    }

    /**
     * System.currentTimeMillis makes the tag differ for calls made in different milliseconds; the
     * version, SDK version and channel follow it.
     */
    private static String buildTrackingTag(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{18, -31}))
                .append(System.currentTimeMillis()) // 时间戳
                .append(StringDecoder.decode(new byte[]{}, new byte[]{105, 86}));
        computeHash("");
        builder.append(AppEnvironment.getVersionName(context))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{8, 84}))
                .append(LoginManager.getInstance().getConfig().getSdkVersion())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{93, -115}))
                .append(LoginManager.getInstance().getConfig().getChannel());
        return builder.toString();
    }

    /**
     * Builds the same payload shape as reportPageView and reportSession, then dispatches it with 0
     * as the first argument.
     */
    public static void sendReportWithDefaults(final Activity context) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        computeScale();
        putStringParams(paramsMap, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        putBoolParams(paramsMap, false);
        putFlagParams(paramsMap, true, true, true, false, false);
        dispatchReport(context, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(paramsMap));
        computeRatio(0.08693211432610559, 1362926722774029524L, "");
    }

    /**
     * The caller's title is used as the address, and an empty title makes dispatchReport return
     * without doing anything. The payload has no string entry, its boolean is true, and only
     * finish-current-page is set among the flags.
     */
    public static void reportWithMessage(final Activity context, String title) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        computeOffset(false, 0.47236404381655595, 0.28093374F);
        putBoolParams(paramsMap, true);
        putFlagParams(paramsMap, false, true, false, false, false);
        dispatchReport(context, 0, title, QfqStringUtil.toJson(paramsMap));
    }

    public static void reportEventWithInfo(final Activity context) {
        dispatchReport(context, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTrackingTag(context), null);
        computeScale();
    }

    public static void reportEventWithText(final Activity context, String title, String videoName) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        computeOffset(true, 0.7644453006530403, 0.8057116F);
        // A videoName that QfqStringUtil reports as empty is normalized to an empty string before
        // it enters the payload.
        if (QfqStringUtil.isStringEmpty(videoName)) {
            videoName = "";
        }
        putStringParams(paramsMap, StringDecoder.decode(new byte[]{}, new byte[]{}), videoName);
        putBoolParams(paramsMap, false);
        putFlagParams(paramsMap, true, true, true, false, false);
        dispatchReport(context, 0, title, QfqStringUtil.toJson(paramsMap));
        computeScale();
    }

    /**
     * reportEventWithInfo, reportEventWithDevice and reportTrackingEvent all dispatch the same
     * way: 1 as the first argument, a decoded address plus a fresh tracking tag, and no payload.
     */
    public static void reportEventWithDevice(final Activity context) {
        dispatchReport(context, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTrackingTag(context), null);
        computeRatio(0.8900722684036407, 6964102007321711458L, "");
    }

    public static void reportTrackingEvent(final Activity context) {
        dispatchReport(context, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTrackingTag(context), null);
        computeOffset(true, 0.5581580219398472, 0.4568526F);
    }

    public static void reportPageView(final Activity context) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        putStringParams(paramsMap, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeHash("");
        putBoolParams(paramsMap, false);
        putFlagParams(paramsMap, true, true, true, false, false);
        dispatchReport(context, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(paramsMap));
    }

    /**
     * Follows the same shape as reportPageView: a string entry, a false boolean and the default
     * flags, all dispatched with 0.
     */
    public static void reportSession(final Activity context) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        putStringParams(paramsMap, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeRatio(0.13323615955668167, -4236956762119848912L, "");
        putBoolParams(paramsMap, false);
        putFlagParams(paramsMap, true, true, true, false, false);
        dispatchReport(context, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(paramsMap));
    }

    // 不以指定前缀开头的地址会先拼上前缀
    public static void dispatchReport(final Activity context, int w, final String message, final String params) {
        // A null context or an empty message returns silently. The first argument w and params,
        // which may be null, are forwarded unchanged to AdFacade.openWebView.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }

        AdFacade
                .openWebView(w, message.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ? message : LabelText.buttonText() + message, params, context);
    }

    /**
     * 打开页面或者URL
     *
     * @param context
     * @param adSettings 配置
     */
    public static void openPageOrUrl(final Context context, final AdSettings adSettings) {
        // adSettings is dereferenced at once, so it must not be null. A non-null target class
        // leads to an explicit activity launch with a bundle; otherwise the deep link opens in a
        // web view.
        if (adSettings.getTargetClass() != null) {
            computeOffset(false, 0.8799042373186207, 0.16143471F);
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adSettings.getDeepLink());
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adSettings.toString());
            // The description key is added only when the description is non-empty, so the
            // receiving activity may find it absent.
            if (!TextUtils.isEmpty(adSettings.getDescription())) {
                computeHash("");
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adSettings.getDescription());
            }
            Intent intent = new Intent(context, adSettings.getTargetClass());
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            computeScale();
            // The context is cast to Activity here, so a caller passing a non-Activity Context
            // without a target class gets a ClassCastException.
            AdFacade.openWebView(0, adSettings.getDeepLink(), adSettings.toString(), (Activity) context);
        }
    }

    // 返回固定值
    public static float computeScale() { return 0.93357813F; }

    /**
     * A null context returns before any tag is built.
     */
    public static void reportSdkInfo(final Activity context) {
        if (context == null) {
            return;
        }
        StringBuilder builder = new StringBuilder(buildTrackingTag(context));
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 检查类是否存在
        try {
            // The builder records whether the probed class loads. One marker goes in before the
            // Class.forName probe and a second only if it succeeds; any exception appends a
            // fallback marker instead.
            computeOffset(true, 0.10745479042925454, 0.13925558F);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            computeHash("");
        } catch (Exception e) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Appends the TTAdSdk version and the AdSdkManager extra info after the probe result, each
        // behind a decoded separator.
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))//
                .append(TTAdSdk.getAdManager().getSDKVersion())//
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))//
                .append(AdSdkManager.getInstance().getExtInfo());

        // The address is prefixed with LabelText.buttonText() and a decoded path before dispatch,
        // with 0 as the first argument and no payload.
        dispatchReport(context, 0, LabelText.buttonText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + builder.toString(), null);
        computeScale();
    }

    public static void openExternalLink(final Activity context) {
        AdSettings settings = new AdSettings();
        String landingUrl = StringDecoder.decode(new byte[]{}, new byte[]{-51, 106});
        computeRatio(0.10179598178817262, 4270093314010250671L, "");
        // replaceAll treats its first argument as a regular expression. The deep link is
        // LabelText.messageText() after that replacement plus a decoded suffix, and openPageOrUrl
        // then picks how to open it.
        openPageOrUrl(context, settings.setLandingUrl(landingUrl).setDeepLink(LabelText.messageText() //
                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) //
                + StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    // 返回固定值
    public static double computeRatio(double d, long l, String s) {
        return 0.3709054305843744;
    }

    // 返回固定值
    public static long computeHash(String s) {
        return -4719353579260635386L;
    }

    // 返回固定值
    public static long computeOffset(boolean z, double d, float f) {
        return -4047941431875860228L;
    }

}
