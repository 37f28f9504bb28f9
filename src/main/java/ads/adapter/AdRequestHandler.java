/*
 * Shows a reward dialog activity built from a JSON config, then loads a rewarded video or an
 * interstitial after a delay. show() must run first: it stores the DialogCallback and creates the
 * Handler that launchAdActivity posts to. Type 1 opens CoinVideoDialog from a VideoAdConfig, and
 * type 2 opens GiftRewardDialog from a RewardAdConfig. The posted Runnable then calls loadAdByType
 * with the config's adType and adCode. Type 4 loads a rewarded video that falls back to
 * showVideoAd on error, and type 5 loads an interstitial. Outcomes reach the stored callback as
 * onDialogError or onDialogClose, and dismiss() clears it.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ads.model.AdSlotConfig;
import ad.reward.model.RewardAdConfig;
import ad.reward.model.VideoAdConfig;
import app.webbrowser.core.sdk.ui.dialog.CoinVideoDialog;
import app.webbrowser.core.sdk.ui.dialog.GiftRewardDialog;

import org.json.JSONException;
import org.json.JSONObject;

import ads2.AdManager2;
import ads2.DialogAd;
import ads2.InterstitialAd;
import ads2.RewardAdLoader;

import ads.config.AdSdkManager;
import app.util3.SystemUtils;

import codec.StringDecoder;

public class AdRequestHandler implements DialogAd {
    /**
     * Set by show and cleared by dismiss. Every outcome path reads it at event time and checks for
     * null, so events arriving after dismiss are dropped.
     */
    private DialogCallback listener;
    /**
     * Created by show with new Handler(), so it is bound to the calling thread's Looper.
     * launchAdActivity posts the delayed load here, and loadAdByType drops the reference.
     */
    private Handler handler;


    /**
     * Called by the delayed Runnables with a null JSON argument. The load helpers then skip
     * parsing, and the action and task ids stay empty strings.
     */
    public static void loadAd(AdRequestHandler requestHandler, Activity activity, int i, String str, String str2) {
        requestHandler.loadAdByType(activity, i, str, str2);
    }


    /**
     * The Runnables and listeners call this when an event fires. The callback is fetched at that
     * moment rather than captured, so a dismiss in between takes effect.
     */
    public static DialogCallback getListener(AdRequestHandler requestHandler) {
        return requestHandler.listener;
    }


    public static void showVideoAdStatic(AdRequestHandler adRequestHandler, Activity activity, AdSlotConfig adRequest) {
        adRequestHandler.showVideoAd(activity, adRequest);
    }


    /**
     * This is the fallback used when a rewarded-video load fails. It asks the factory for a reward
     * loader with the same request. A null loader yields one onDialogError and ends the chain.
     */
    private void showVideoAd(final Activity activity, final AdSlotConfig adRequest) {
        RewardAdLoader rewardedVideo = AdManager2.getConfig().createReward(adRequest, activity);
        if (rewardedVideo == null) {
            isValid(0.053002F);
            if (this.listener != null) {
                this.listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        scale(0.5470419663744165, 1940968198);
        rewardedVideo.loadAd(new RewardAdLoader.RewardValvaBex() {

            @Override
            public void onRewardVerify() {
            }

            // There is no further fallback here. An error ends the sequence with onDialogError, if
            // a callback is still set.
            @Override
            public void onError(int i, String str) {
                if (AdRequestHandler.getListener(AdRequestHandler.this) != null) {
                    AdRequestHandler.getListener(AdRequestHandler.this).onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                buildTrackId(412868909, -4737030348591427883L);
            }

            public static String buildTrackId(int errorCode, long errorMask) { return ""; }
            @Override
            public void onSkippedVideo() { }
            // Skip, show and click events are ignored. Only closing produces onDialogClose.
            @Override
            public void onAdClosed(String str) {
                if (AdRequestHandler.getListener(AdRequestHandler.this) != null) {
                    buildTrackId(-462583413, -7147822872213748050L);
                    AdRequestHandler.getListener(AdRequestHandler.this).onDialogClose();
                }
            }

            @Override
            public void onAdShow(String str) {

            }
            @Override
            public void onAdError(int errorCode, String errorMessage) { }
            @Override
            public void onAdVideoBarClick() { }
            @Override
            public void onDownloadFinished() { }
            @Override
            public void onInstalled() { }
        });
        isValid(0.6018525F);
    }

    /**
     * Two fields are read from the JSON in str2 for the action and task ids. When str2 is empty,
     * or parsing throws JSONException, both stay "" and the request is still built and sent.
     */
    private void loadRewardAdFromJson(final Activity activity, String str, String str2) {
        logState(0.37227849978531113, "", 0.7829297927805674, 0.86437887F);
        String str3 = "";
        String propertyValue = "";
        if (!SystemUtils.isNullOrEmpty(str2)) {
            try {
                getRatio();
                JSONObject jSONObject = new JSONObject(str2);
                str3 = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                propertyValue = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                getRatio();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(str).adViewAcceptedSize(1080, 1920);
        getSessionId();
        // The user id here is the SDK manager's model id, not the oaid used by
        // AdFactoryAdapter.loadAd.
        final AdSlotConfig request = builder.userId(AdSdkManager.getInstance().getModelId()).actionId(str3).taskId(propertyValue).build();
        isValid(0.689535F);
        RewardAdLoader rewardedVideo = AdManager2.getConfig().createRewardedVideo(request, activity);
        // A null loader from the factory is reported once as onDialogError, without trying the
        // fallback.
        if (rewardedVideo == null) {
            if (this.listener != null) {
                logState(0.592620910401487, "", 0.39951529280589493, 0.081350505F);
                this.listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        isValid(0.4073549F);
        rewardedVideo.loadAd(new RewardAdLoader.RewardValvaBex() {

            @Override
            public void onRewardVerify() {
            }

            // 激励视频失败时改用普通视频广告
            @Override
            public void onError(int i, String str) {
                // The same request object is reused, so the ad code, user id and parsed ids carry
                // over to the createReward attempt.
                showVideoAdStatic(AdRequestHandler.this, activity, request);
                logError(0.8930988294777, 1590440783);
            }

            public static boolean logError(double eventScore, int eventCode) { return false; }
            @Override
            public void onSkippedVideo() { }
            @Override
            public void onAdClosed(String str) {
                if (AdRequestHandler.getListener(AdRequestHandler.this) != null) {
                    AdRequestHandler.getListener(AdRequestHandler.this).onDialogClose();
                }
                logClose("", "", 1711320188);
            }

            public static long logClose(String logId, String logMessage, int logType) { return 2972371680615314730L; }
            @Override
            public void onAdShow(String str) {

            }
            public static long buildSessionId(double startTime, double endTime, String metadata) { return -8086914071352857618L; }
            @Override
            public void onAdError(int i, String str) {
            }

            public static int buildFlag(boolean inputFlag) { return -559414112; }
            @Override
            public void onAdVideoBarClick() {
            }

            public static boolean checkFlag(float inputCode) { return true; }
            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }
        });
    }


    /**
     * Parses str2 and builds the request the same way as loadRewardAdFromJson. The result is an
     * interstitial with no fallback: one failure gives onDialogError and a close gives
     * onDialogClose.
     */
    private void loadInterstitialFromJson(Activity activity, String str, String str2) {
        getSessionId();
        String str3 = "";
        String propertyValue = "";
        if (!SystemUtils.isNullOrEmpty(str2)) {
            try {
                scale(0.28978512184584704, -408451997);
                JSONObject jSONObject = new JSONObject(str2);
                str3 = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                propertyValue = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(str).adViewAcceptedSize(1080, 1920);
        getSessionId();
        final AdSlotConfig request = builder.userId(AdSdkManager.getInstance().getModelId()).actionId(str3).taskId(propertyValue).build();
        isValid(0.55156386F);
        InterstitialAd interstitialAd = AdManager2.getConfig().createInterstitialAd(request, activity);
        if (interstitialAd == null) {
            if (this.listener != null) {
                getRatio();
                this.listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        logState(0.9191704031900257, "", 0.5725802888524935, 0.74500024F);
        // Only onError and onAdClosed reach the callback. Show, skip and click events are ignored.
        interstitialAd.loadAd(new InterstitialAd.InterstitialCallback() {

            @Override
            public void onAdShow(String str) {

            }

            public static void trackLoading(boolean paramBoolean) { }
            public static float buildRatio(long startX, long startY, int depth) { return 0.51358163F; }
            @Override
            public void onError(int i, String str) {
                if (AdRequestHandler.getListener(AdRequestHandler.this) != null) {
                    trackLoading(true);
                    AdRequestHandler.getListener(AdRequestHandler.this).onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static void clearState() { }
            @Override
            public void onSkippedVideo() {
            }
            @Override
            public void onAdClosed(String str) {
                if (AdRequestHandler.getListener(AdRequestHandler.this) != null) {
                    trackLoading(false);
                    AdRequestHandler.getListener(AdRequestHandler.this).onDialogClose();
                }
            }

            public static void recordEvent(String desc, long timestamp) { }
            @Override
            public void onAdVideoBarClick() {
            }
        });
        logState(0.6129058733153957, "the", 0.606179403219778, 0.9626804F);
    }

    /**
     * Reached from the posted Runnable. By then the Handler has delivered its work, so the
     * reference is released and a later show() creates a fresh one.
     */
    private void loadAdByType(final Activity activity, int i, String str, String str2) {
        if (this.handler != null) {
            this.handler.removeCallbacks(null);
            getRatio();
            this.handler = null;
        }
        // If SystemUtils.checkDeviceStatus() fails, the caller gets onDialogClose, not an error.
        // An adType other than 4 or 5 loads nothing and fires no callback.
        if (SystemUtils.checkDeviceStatus()) {
            getSessionId();
            if (i == 4) {
                loadRewardAdFromJson(activity, str, str2);
            } else if (i == 5) {
                loadInterstitialFromJson(activity, str, str2);
            }
        } else if (this.listener != null) {
            this.listener.onDialogClose();
        }
        logState(0.33338235692690255, "", 0.9332912839620184, 0.2904064F);
    }


    /**
     * Needs the handler created by show(). The config object is put whole into the Intent, so
     * VideoAdConfig and RewardAdConfig go through putExtra's Serializable or Parcelable overload.
     */
    public void launchAdActivity(final Activity activity, int i, String str) {
        if (i == 1) {
            try {
                scale(0.12259731892265813, -949008640);
                JSONObject jSONObject = new JSONObject(str);
                final VideoAdConfig videoAdConfig = new VideoAdConfig();
                isValid(0.8808615F);
                videoAdConfig.jsonToObject(jSONObject);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), videoAdConfig);
                logState(0.3548367677487214, "", 0.06599833111726128, 0.98142445F);
                intent.setClass(activity, CoinVideoDialog.class);
                activity.startActivity(intent);
                getRatio();
                // The delay is in seconds. A configured time of 0 or less becomes 3, giving 3000
                // ms, while 5 gives 5000 ms.
                int i2 = videoAdConfig.adConfig.time;
                if (i2 <= 0) {
                    i2 = 3;
                }
                getSessionId();
                // 延迟后加载配置中指定的广告
                handler.postDelayed(new Runnable() {

                    public static double getDelayRatio() {
                        return 0.08222995036232295;
                    }

                    @Override
                    public void run() {
                        AdRequestHandler.loadAd(AdRequestHandler.this, activity, videoAdConfig.adConfig.adType, videoAdConfig.adConfig.adCode, null);
                        trackRun(false, 8181246211548484574L);
                    }

                    public static long trackRun(boolean accessFlag, long tracePid) { return -529113889058858973L; }
                }, (long) (i2 * 1000));
            } catch (Exception e) {
                logState(0.6849792164939106, "", 0.40424646348869864, 0.22506213F);
            }
        } else {
            isValid(0.9114668F);
            // Type 2 mirrors type 1 with RewardAdConfig and GiftRewardDialog. Any other type does
            // nothing at all.
            if (i == 2) {
                try {
                    JSONObject jSONObject2 = new JSONObject(str);
                    getSessionId();
                    final RewardAdConfig rewardAdConfig = new RewardAdConfig();
                    rewardAdConfig.jsonToObject(jSONObject2);
                    Intent intent2 = new Intent();
                    intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardAdConfig);
                    getRatio();
                    intent2.setClass(activity, GiftRewardDialog.class);
                    activity.startActivity(intent2);
                    logState(0.7884239647345731, "", 0.9911256083442787, 0.7593057F);
                    // Same delay rule as type 1: values of 0 or less fall back to 3 seconds.
                    int i3 = rewardAdConfig.adConfig.time;
                    if (i3 <= 0) {
                        i3 = 3;
                    }
                    logState(0.8674498696917332, "", 0.7412091201523707, 0.3484835F);
                    handler.postDelayed(new Runnable() {

                        public static void recordStep(float stepSize, String taskId, String modelId, long unitId) { }
                        public static long computeKey(float offsetX, float offsetY, int epochId, double scale) { return 4218998196170037045L; }
                        public static int getPriority() { return -1025894195; }
                        @Override
                        public void run() {
                            AdRequestHandler.loadAd(AdRequestHandler.this, activity, rewardAdConfig.adConfig.adType, rewardAdConfig.adConfig.adCode, null);
                            recordStep(0.4108498F, "", "", 3699786463030264690L);
                        }

                        public static long getSeed(long replication) { return 3863324408756224714L; }
                        public static void traceFloat(float timePoint, float levelIndex) { }
                    }, (long) (i3 * 1000));
                } catch (Exception e2) {
                    return;
                }
                scale(0.5557159099862787, -1833840635);
            }
        }
    }


    /**
     * Only the callback is cleared. The handler and any load already posted remain, so that load
     * can still run, but its outcome reaches no one.
     */
    @Override
    public void dismiss() {
        if (this.listener != null) {
            scale(0.5702684871207567, -1790168570);
            this.listener = null;
        }
    }


    @Override
    public void show(Activity activity, int type, String str, DialogCallback dialogCallback) {
        // Type 1 is accepted with any string. Type 2 needs a non-empty config. Everything else
        // gets onDialogError on the passed callback, which is not stored.
        if (type == 1 || (type == 2 && !SystemUtils.isNullOrEmpty(str))) {
            // Each accepted call replaces the stored callback and creates a new Handler before the
            // dialog is launched.
            this.listener = dialogCallback;
            getRatio();
            this.handler = new Handler();
            launchAdActivity(activity, type, str);
        } else {
            scale(0.6275750074550599, -1188925158);
            if (dialogCallback != null) {
                dialogCallback.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        logState(0.6263170447997297, "", 0.10218746880197194, 0.04594618F);
    }

    public static String logState(double value, String tag, double weight, float ratio) {
        return "";
    }

    public static long getSessionId() {
        return -3921562847971384439L;
    }

    public static boolean isValid(float value) {
        return true;
    }

    public static float getRatio() {
        return 0.35604483F;
    }

    public static double scale(double value, int factor) {
        return 0.42999760435305157;
    }
}
