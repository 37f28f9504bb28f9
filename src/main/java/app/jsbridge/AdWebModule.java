/*
 * Lets JavaScript in a hosted page call native features through a bridge, and sends the answers
 * back. Each method marked with NativeExport takes string arguments from the page and starts a
 * native action: ads, web pages, toasts or loading views, location, HTTP requests or A/B config.
 * Results go back in one of three ways: as a return value, through sendToJs on the shared
 * JsCaller, or as an EventBus event. Methods that touch the hosting activity check
 * isActivityDestroy first. The video-ad entry points still report failure to the page when they
 * bail out early.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import ads.model.AdShowInfo;

import app.ads.manager.AdShowHelper;

import ad.feed.FeedAdConfig;

import ad.registry.AdFacade;

import ads2.AdManager2;
import ads2.VideoAd;

import app.bridge2.LocationHelper;

import app.jsbridge2.AdJsBridge;

import app.launch.ActivityLauncher;
import app.launch.JsonUtils;
import app.launch.TokenProvider;

import app.loading.BaseLoadingView;
import app.loading.ProgressLoadingView;

import app.popup2.ViewConfig;

import app.util.ToastHelper;

import app.webjs.JsCaller;

import config.CoinConfigProvider;

import app.net.EgretHttpClient;

import ad.AdListeners.InteractionAdListener;

import ad.AdCallbackHelper;

import app.annotation.NativeExport;

import org.greenrobot.eventbus.EventBus;

import codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.ui.web.MyWebViewActivity;

import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclass of AdJsBridge that keeps its own reference to the JsCaller so the private send helpers
 * can reach the page; getActivity, getContext and isActivityDestroy are inherited.
 */
public class AdWebModule extends AdJsBridge {

    private final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The same caller handed to super. Every send helper null-checks it, so with a null caller
     * results are silently dropped instead of throwing.
     */
    private JsCaller jsBridge;

    public AdWebModule(Activity mActivity, JsCaller jsBridge) {
        super(mActivity, jsBridge);
        this.jsBridge = jsBridge;
    }

    /**
     * Sends one of two fixed markers chosen by the flag, with null as the second argument; reached
     * only from the single-argument onResponse in openInteractionAd.
     */
    private void sendToJs4OOpenInteractionAdResult(boolean success) {
        if (jsBridge != null) {
            jsBridge.sendToJs(StringDecoder.decode(new byte[]{}, new byte[]{}), null, success ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Two-argument form used by the early exits of openVideoAd and openFullVideoAd (message null)
     * and by the two handle methods below.
     */
    private void sendToJs4OpenVideoAdResult(boolean result, String message) {
        if (jsBridge != null) {
            jsBridge.sendToJs(StringDecoder.decode(new byte[]{}, new byte[]{}), null, result ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        }
    }

    /**
     * Passes the dialog result unchanged together with the channel parsed in openPopV3Window, so
     * each reply carries the channel of its request.
     */
    private void sendPopWindowResultToJs(String channel, String result) {
        if (jsBridge != null) {
            jsBridge.sendToJs(StringDecoder.decode(new byte[]{}, new byte[]{}), null, result, channel);
        }
    }

    /**
     * Pure pass-through to the two-argument video result sender, reached from onVideoAdCallback.
     */
    private void handleVideoAdCallback(boolean result, String message) {
        sendToJs4OpenVideoAdResult(result, message);
    }

    /**
     * Pure pass-through to the same sender, reached from onVideoAdResult.
     */
    private void handleVideoAdResult(boolean result, String message) {
        sendToJs4OpenVideoAdResult(result, message);
    }

    /**
     * Used only by fetchAbTest, where adUnitId carries the scene string.
     */
    private void sendAdResultToJs(String adUnitId, String adInfo) {
        if (jsBridge != null) {
            jsBridge.sendToJs(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId, adInfo);
        }
    }

    /**
     * Reports a platform binding outcome as a fixed success or failure marker plus the message.
     */
    @Override
    public void bindAuthPlatformResult(boolean isBind, String message) {
        if (jsBridge != null) {
            jsBridge.sendToJs(StringDecoder.decode(new byte[]{}, new byte[]{}), null, isBind ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        }
    }

    @NativeExport
    public void fetchAbTest(String scene) {
        // Only a non-empty, all-digit scene is fetched; anything else is dropped and the page gets
        // no reply.
        if (!TextUtils.isEmpty(scene) && TextUtils.isDigitsOnly(scene)) {
            // The callback echoes the original scene string back with the result.
            CoinConfigProvider.getAbTestInstance().fetchAbTest(Integer.valueOf(scene), result -> sendAdResultToJs(scene, result));
        }
    }

    @NativeExport
    public String getFromUrl() {
        // Returns TokenProvider's token directly; nothing here reads a URL.
        return TokenProvider.getToken();
    }

    @NativeExport
    public String getLocationAddress() {
        // A cached address from preferences is returned at once. Otherwise the call only starts a
        // permission request, a settings screen or a location request, and still returns an empty
        // string.
        if (!isActivityDestroy()) {
            String address = QfqPreferencesUtil.getString(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(address)) {
                return address;
            }
            if (LocationHelper.getInstance().hasLocationPermission(getContext())) {
                if (LocationHelper.getInstance().isLocationEnabled(getContext())) {
                    LocationHelper.getInstance().requestLocation(getActivity());
                } else {
                    ToastHelper.showShortToast(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The request codes let the activity's result callbacks tell a settings return
                    // (10011) apart from a permission answer (10010).
                    LocationHelper.getInstance().openLocationSettings(getActivity(), 10011);
                }
            } else {
                LocationHelper.getInstance().requestLocationPermission(getActivity(), 10010);
            }
        }
        // Reached both when the activity is destroyed and when a lookup was merely started.
        return "";
    }

    @NativeExport
    public void httpRequest(String json) {
        // If the JSON does not map to an EgretRequest (null), the call is dropped without any
        // reply.
        EgretRequest request = JsonUtils.fromJson(json, EgretRequest.class);
        if (request != null) {
            // The response goes out as a JsResponseEvent on EventBus, not through jsBridge; some
            // subscriber has to forward it to the page.
            EgretHttpClient.getInstance().request(request, response -> EventBus.getDefault()
                    .post(new JsResponseEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.toJson(response))));
        }
    }

    @NativeExport
    public void onKeyBackPress(String type) {
        // The event flag is true only when type equals the fixed value; any other type, including
        // null, yields false because equals on a null argument returns false.
        EventBus.getDefault().post(new KeyBackPressEvent(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)));
    }

    @NativeExport
    public String onLoadGameFinished() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Posted sticky, so subscribers that register after this call still receive the event.
        EventBus.getDefault().postSticky(new InitGameFinishEvent());
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @NativeExport
    public void openWebModuleWithType(String type, String url, String title) {
        if (isActivityDestroy()) {
            return;
        }
        // A matching type opens MyWebViewActivity with the url; the title extra is added only when
        // non-empty.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            }
            ActivityLauncher.startActivity(getActivity(), intent);
        } else {
            // Any other type must parse as an int, or Integer.parseInt throws before AdFacade is
            // reached.
            AdFacade.openWebView(Integer.parseInt(type), url, title, getActivity());
        }
    }

    @NativeExport
    public void showToastWithType(String type, String message) {
        if (isActivityDestroy()) {
            return;
        }
        // 0: plain toast, 1 and 2: loading view
        int toastType = -1;
        // The hashCode switch only narrows the candidates, and equals decides. type must be
        // non-null. An unmatched type leaves toastType at -1, and nothing is shown.
        switch (type.hashCode()) {
            case 49:
                if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    toastType = 0;
                }
                break;
            case 50:
                if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    toastType = 1;
                }
                break;
            case 51:
                if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    toastType = 2;
                }
                break;
            default:
                break;
        }
        if (toastType == 0) {
            ToastHelper.showShortToast(getContext(), message);
        } else if (toastType == 1 || toastType == 2) {
            // Both the window and its decor view are needed to find the content container; if
            // either is missing, the call returns quietly.
            if (getActivity().getWindow() == null || getActivity().getWindow().getDecorView() == null) {
                return;
            }
            ViewGroup viewGroup = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
            if (viewGroup == null) {
                return;
            }
            // Each call creates and attaches a new loading view. The raw type is handed to show as
            // an Integer, so matched types must parse as numbers.
            BaseLoadingView baseLoadingView = new ProgressLoadingView();
            baseLoadingView.attachTo(viewGroup);
            baseLoadingView.show(Integer.valueOf(type));
        }
    }

    @NativeExport
    public void openVideoAd(String adUnitId, String orientation) {
        // Reports failure at once so the page still gets a result for its request.
        if (isActivityDestroy()) {
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }
        // adUnitId travels as the config title, and vertical is set when orientation equals the
        // fixed value. Outcomes come back through ResponseForwarder wrapping this module.
        AdShowHelper.loadIncentiveAd(getActivity(), new FeedAdConfig().setTitle(adUnitId).setVertical(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(orientation)), new ResponseForwarder(this));
    }

    @NativeExport
    public void openFullVideoAd(String adUnitId, String orientation) {
        if (isActivityDestroy()) {
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }
        // Same shape as openVideoAd, but uses loadRewardVideo with AuthResultForwarder.
        AdShowHelper.loadRewardVideo(getActivity(), new FeedAdConfig().setTitle(adUnitId).setVertical(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(orientation)), new AuthResultForwarder(this));
    }

    @NativeExport
    public void openMixVideoAd(String adUnitId, String orientation) {
        if (isActivityDestroy()) {
            // Three-argument form: failures carry no code id and an ad type of -1.
            sendToJs4OpenVideoAdResult(false, null, -1);
            return;
        }
        // A null agent means no video ad could be created for this unit and orientation; the
        // failure is logged and reported.
        VideoAd scheduleAdAgent = AdManager2.getConfig().createVideoAd(getActivity(), adUnitId, orientation);
        if (scheduleAdAgent == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            sendToJs4OpenVideoAdResult(false, null, -1);
            return;
        }
        scheduleAdAgent.loadVideo(new VideoAd.VideoAdCallback() {
            @Override
            public void onError(int i, String s) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String errorText = StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                // Every load error reports failure with ad type -1.
                sendToJs4OpenVideoAdResult(false, null, -1);
            }

            @Override
            public void onAdClose(AdShowInfo entity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String closeText = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(entity);
                // On close, success is reported with the code id and type of the ad that actually
                // showed, both taken from the entity.
                sendToJs4OpenVideoAdResult(true, entity.getRealShowAdCodeId(), entity.getShowAdType());
            }

            // Click, show and skip send nothing, so only onError or onAdClose answer the page.
            @Override
            public void onClick() {

            }

            @Override
            public void onAdShow(String tag) {

            }

            @Override
            public void onSkippedVideo() {

            }
        });

    }

    @NativeExport
    public void openPopV3Window(String params) {
        // Needs a live activity and non-empty params; otherwise control falls through to the empty
        // reply below.
        if (!isActivityDestroy() && !TextUtils.isEmpty(params)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Malformed JSON is only printed, so the dialog still opens with type 0 and an empty
            // channel.
            int popType = 0;
            String channel = "";
            if (jsonObject != null) {
                popType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                channel = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            // channel is reassigned above, so the lambda needs this final copy.
            final String popChannel = channel;
            // The raw params string is passed along as well as the parsed fields.
            AdShowHelper.showDialogAd(getActivity(), channel, popType, params, result -> sendPopWindowResultToJs(popChannel, result));
            return;
        }
        // Empty reply when the activity is gone or params is empty.
        if (jsBridge != null) {
            jsBridge.sendToJs(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
    }

    /**
     * Adds the real ad code id and the ad type, sent as a string, to the success or failure
     * marker.
     */
    private void sendToJs4OpenVideoAdResult(boolean b, String realAdCodeId, int adType) {
        if (jsBridge != null) {
            jsBridge.sendToJs(StringDecoder.decode(new byte[]{}, new byte[]{})
                    , null, b ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), realAdCodeId, String.valueOf(adType));
        }
    }

    @NativeExport
    public void openInteractionAd(String data) {
        // The config is built before parsing, so a JSON error leaves its defaults in place and the
        // dialog still proceeds.
        final ViewConfig viewConfig = new ViewConfig(getActivity());
        boolean autoSelected = false;
        try {
            JSONObject jsonObject = new JSONObject(data);
            viewConfig.setTitle(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Gravity defaults to 2 and both flags to false when their keys are absent.
            viewConfig.setGravity(jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2));
            viewConfig.setSelected(jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
            autoSelected = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        InteractionAdListener interactionAdListener = new InteractionAdListener() {
            // Click, show, two-argument response and skip are all delegated to AdCallbackHelper
            // with this listener.
            @Override
            public void onAdClicked() {
                AdCallbackHelper.handleAdClicked(this);
            }

            @Override
            public void onAdShow() {
                AdCallbackHelper.handleAdShow(this);
            }

            @Override
            public void onResponse(boolean isSuccess, String errorMsg) {
                AdCallbackHelper.handleResponse(this, isSuccess, errorMsg);
            }

            @Override
            public void onSkip() {
                AdCallbackHelper.handleSkip(this);
            }

            // Errors are not sent to the page.
            @Override
            public void onError(int errorCode, String msg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String errorText = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
            }

            // Only this single-argument onResponse reports to JavaScript.
            @Override
            public void onResponse(boolean success) {
                sendToJs4OOpenInteractionAdResult(success);
            }
        };
        // autoSelected chooses between showing the dialog now and only loading it.
        if (autoSelected) {
            CoinConfigProvider.getDialogInstance().showDialog(viewConfig, interactionAdListener);
        } else {
            CoinConfigProvider.getDialogInstance().loadDialog(viewConfig, interactionAdListener);
        }
    }

    /**
     * Public entry for video outcomes; forwards b and tag unchanged to the two-argument sender.
     */
    public void onVideoAdResult(boolean b, String tag) {
        handleVideoAdResult(b, tag);
    }

    /**
     * Same forwarding as onVideoAdResult, through handleVideoAdCallback.
     */
    public void onVideoAdCallback(boolean b, String tag) {
        handleVideoAdCallback(b, tag);
    }
}
