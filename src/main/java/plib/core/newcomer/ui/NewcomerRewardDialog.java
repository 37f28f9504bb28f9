/*
 * Shows the newcomer first-reward popup. It formats the reward amount, can run a one-second
 * countdown, loads feed and splash ads, and then either plays a reward video or claims the reward
 * directly before opening a result screen. Control starts in init, which reads the current model
 * from NewcomerManager and wires up the clickable countdown area and the optional close button.
 * Both the end of the countdown and a tap lead to trySplash, then throttleShowVideo,
 * showVideoReward and finally requestReward. The shared handler carries the countdown ticks and
 * delayed steps, and several steps clear all of its pending callbacks before they continue.
 */
package plib.core.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import app.popup2.ViewConfig;
import app.reward.ui.NewcomerRewardAdListener;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.v1.NewcomerRewardResultDialogV1;
import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import resource.ResourceLookup;

import adlistener.ActivityStarter;
import ad.AdHolder;
import ad.AdListeners;
import adlistener.RewardVideoHandler;
import adlistener.FeedAdHandler;

import app.common.ToastHelper;
import app.common.RequestBuilder;

import codec.StringDecoder;

import config.CoinConfigProvider;
import request.DownloadCallback;
import app.service.RequestSender;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Popup activity whose layout and result screen both depend on NewcomerManager's entry type. Exits
 * call finish, mostly through closeDialog so the manager hears about the dismissal first.
 */
public class NewcomerRewardDialog extends BaseActivity {
    /**
     * Reward settings fetched in init; later methods use it without null checks because init
     * finishes the activity when it is missing.
     */
    private NewcomerRewardModel model;
    private LinearLayout countdownLayout;
    /**
     * Assigned only when model.isNpCloseBtn is set and stays null otherwise, which is why
     * showVideoReward checks it before hiding it.
     */
    private ImageView closeButton;
    /**
     * Seconds left in the auto countdown, decremented once per tick; onRewardClicked reads it to
     * tell whether the countdown has already reached zero.
     */
    private int countdownSeconds;
    /**
     * Set by a feed ad's show callback in auto mode; the countdown tick reads it and stops early,
     * going straight to trySplash.
     */
    private boolean autoVideoShown;
    /**
     * True only on the first display recorded in MMKV, because init writes false right after
     * reading the default of true; it is sent with each show statistic.
     */
    private boolean firstShow;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        model = NewcomerManager.getInstance().getCurrentModel();
        // With no model there is nothing to display, so the user gets a toast and the manager is
        // told the window closed with true.
        if (model == null) {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            closeDialog(true);
            return;
        }

        // A model whose first reward isn't ready closes the popup the same way but without a
        // toast.
        if (!model.isFirstRewardReady()) {
            closeDialog(true);
            return;
        }

        final int reward = model.firstReward;

        // An absent key reads as true, and writing false right after means later launches report
        // false.
        firstShow = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (firstShow) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }

        reportShow(reward, StringDecoder.decode(new byte[]{}, new byte[]{}));

        float rewardF;
        String textA;
        String unit;
        // Amounts above 10000 are shown divided by 10000 with a different unit string. For
        // example, 25000 becomes 2.5, while exactly 10000 is not above the limit and stays 10000.
        // rewardF keeps the displayed number for the result screens.
        if (reward > 10000) {
            rewardF = reward / 10000f;
            textA = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardF);
            unit = StringDecoder.decode(new byte[]{}, new byte[]{-30, 44});
        } else {
            rewardF = reward;
            textA = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), reward);
            unit = StringDecoder.decode(new byte[]{}, new byte[]{-103, 36});
        }

        setTextView(R.id.tv_money, textA);
        setTextView(R.id.tv_unit, unit);

        countdownLayout = findViewById(R.id.ll_countdown);
        // Final copies let the click lambda and the countdown Runnable capture the displayed
        // amount and unit.
        final float fRewardF = rewardF;
        final String fUnit = unit;
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onRewardClicked(reward, fRewardF, fUnit));
        // The video icon is hidden when the model has no video type, since the reward is then
        // claimed without a video.
        findViewById(R.id.iv_countdown_video).setVisibility(model.isNpVideoTypeNone() ? View.GONE : View.VISIBLE);
        if (model.isAutoGetVideo) {
            // Trace with a countdown of 3: the ticks show 3, 2 and 1 one second apart, and the
            // fourth tick finds zero, shows 0 and calls trySplash.
            countdownSeconds = model.getNpCountdown();
            // Ticks once per second until a feed ad has been shown or the countdown runs out
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0 && !autoVideoShown) {
                        setTextView(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownSeconds));
                        countdownSeconds--;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        // Clamping to zero keeps the label from showing a negative number when
                        // getNpCountdown starts below zero.
                        setTextView(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownSeconds < 0 ? 0 : countdownSeconds));
                        trySplash(fRewardF, fUnit);
                    }
                }
            });
        } else {
            // Without auto mode the label gets a fixed text and nothing happens until the user
            // taps.
            setTextView(R.id.tv_countdown, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (model.isNpCloseBtn) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
            // The reveal runs through the handler, so if trySplash or onCloseClick clears the
            // handler within two seconds, the button stays hidden.
            handler.postDelayed(this::showCloseButton, 2_000);
        }
        // Feed configuration is handed to loadFeedAd, which renders a feed ad and then preloads
        // the next ad.
        CoinConfigProvider.getFeedAds().loadFeed(this::loadFeedAd);
    }

    /**
     * Clearing all handler work stops the countdown and any pending close-button reveal before a
     * popup is shown with a NewcomerRewardAdListener that holds this activity.
     */
    private void onCloseClick() {
        handler.removeCallbacksAndMessages(null);
        CoinConfigProvider.getSplashAds().showPopup(new ViewConfig(weakContext.get()).setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})), new NewcomerRewardAdListener(this));
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Clearing the handler first stops any further countdown tick, so the countdown can't call
     * trySplash again once a tap has started it. The splash is skipped when the model doesn't
     * request one or videos are disabled.
     */
    private void trySplash(float fRewardF, String fUnit) {
        handler.removeCallbacksAndMessages(null);
        if (!model.npShowSplash || ResourceLookup.getInstance().isVideoDisabled()) {
            throttleShowVideo(fRewardF, fUnit);
            return;
        }
        CoinConfigProvider.getSplashAds().showSplash(weakContext.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), new AdListeners.SplashAdListener() {
            // Once the splash succeeds, the reward ad is preloaded and the video step waits one
            // second. The loaded flag keeps a later error from starting that step a second time.
            private boolean loaded;

            @Override
            public void onSuccess(String extra, String adNameId, String type) {
                loaded = true;
                loadAd();
                handler.postDelayed(() -> throttleShowVideo(fRewardF, fUnit), 1_000);
            }

            @Override
            public void onError(int code) {
                if (!loaded) {
                    throttleShowVideo(fRewardF, fUnit);
                }
            }
        });
    }

    /**
     * When feeds are disabled autoVideoShown stays false, so the countdown runs to zero. Otherwise
     * a true flag in the config object picks the native feed view and anything else, including a
     * null object, picks the plain feed view.
     */
    private void loadFeedAd(JSONObject adObject) {
        if (ResourceLookup.getInstance().isFeedDisabled()) {
            autoVideoShown = false;
        } else {
            if (adObject != null && adObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                PubNativeFeedAdView feedAdView = findViewById(R.id.qfq_native_feed);
                if (feedAdView != null) {
                    feedAdView.setListener(new AdListeners.NativeAdListener() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            // Only in auto mode does a shown native ad end the countdown early.
                            if (model.isAutoGetVideo) {
                                autoVideoShown = true;
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            ActivityStarter.adClicked(this);
                        }

                        @Override
                        public void onError(int code, String message) {
                            feedAdView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdShow(int adnId, String adId) {
                            ActivityStarter.adShown(this, adnId, adId);
                        }

                        @Override
                        public void onDislike() {
                            ActivityStarter.adDislike(this);

                        }
                    });
                    feedAdView.render();
                }
            } else {
                PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
                if (feedAdView != null) {
                    // The plain feed view gets a listener here only in auto mode, where its show
                    // callback ends the countdown early.
                    if (model.isAutoGetVideo) {
                        feedAdView.setListener(new AdListeners.FeedAdListener() {
                            @Override
                            public void onAdShow() {
                                autoVideoShown = true;
                            }

                            @Override
                            public void onError(int code, String message) {
                                FeedAdHandler.adError(this, code, message);
                            }

                            @Override
                            public void onAdClicked() {
                                FeedAdHandler.adClicked(this);
                            }
                        });
                    }
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.render();
                }
            }
        }

        // After the feed step a follow-up ad is prepared unless videos are disabled: a native
        // splash when the model requests a splash, showAd when there is no video type, and
        // otherwise a reward ad through loadAd.
        if (ResourceLookup.getInstance().isVideoDisabled()) {
            return;
        }
        if (model.npShowSplash) {
            CoinConfigProvider.getNativeAds().showNativeSplash(weakContext.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (model.isNpVideoTypeNone()) {
            ResourceLookup.getInstance().showAd(weakContext.get());
        } else {
            loadAd();
        }
    }


    /**
     * The reported source differs when auto mode's countdown had already reached zero at the tap,
     * versus an earlier tap or no auto mode. Either way the flow continues in trySplash.
     */
    private void onRewardClicked(int reward, float fRewardF, String fUnit) {
        reportShow(reward, model.isAutoGetVideo && countdownSeconds <= 0 ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{}))) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        trySplash(fRewardF, fUnit);
    }

    /**
     * Preloads the reward ad with the count from getVideoCount, which is -1 when videos are
     * disabled.
     */
    private void loadAd() {
        ResourceLookup.getInstance().loadRewardAd(weakContext.get(), getVideoCount(), StringDecoder.decode(new byte[]{}, new byte[]{-17, -57}), StringDecoder.decode(new byte[]{}, new byte[]{-17, 87}), StringDecoder.decode(new byte[]{}, new byte[]{-53, -61}));
    }

    /**
     * Sends one statistics event carrying the reward, the firstShow flag and the given source
     * string.
     */
    private void reportShow(int reward, String outSource) {
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{30, 111}), reward).params(StringDecoder.decode(new byte[]{}, new byte[]{}), firstShow).params(StringDecoder.decode(new byte[]{}, new byte[]{}), outSource).send();
    }

    /**
     * Both the reward listener's onResponse and the interaction listener's one-argument onResponse
     * lead to notifyRewardResult. The interaction listener's two-argument onResponse only forwards
     * to RewardVideoHandler, and both show callbacks call showAd.
     */
    private void showRewardVideo(float cashA, String unitA) {
        ResourceLookup.getInstance().playRewardVideo(weakContext.get(), getVideoCount(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, null, new AdListeners.RewardVideoListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                notifyRewardResult(cashA, unitA, success, msg);
            }

            @Override
            public void onVideoShow(String s) {
                ResourceLookup.getInstance().showAd(weakContext.get());
            }

            @Override
            public void onAdVideoBarClick() {
                AdHolder.adVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                AdHolder.rewardVerify(this);
            }

            @Override
            public void onVideoSkip() {
                AdHolder.videoSkip(this);
            }
        }, new AdListeners.InteractionAdListener() {
            @Override
            public void onAdShow() {
                ResourceLookup.getInstance().showAd(weakContext.get());
            }

            @Override
            public void onResponse(boolean success) {
                notifyRewardResult(cashA, unitA, success, null);
            }

            @Override
            public void onAdClicked() {
                RewardVideoHandler.adClicked(this);
            }

            @Override
            public void onError(int code, String message) {
                RewardVideoHandler.adError(this, code, message);
            }

            @Override
            public void onResponse(boolean success, String msg) {
                RewardVideoHandler.response(this, success, msg);
            }

            @Override
            public void onSkip() {
                RewardVideoHandler.skip(this);
            }
        });
    }

    /**
     * The success flag decides the outcome in requestReward, which claims on true and closes on
     * false. The message is then passed to showAdWithCallback either way.
     */
    private void notifyRewardResult(float cashA, String unitA, boolean success, String msg) {
        requestReward(success, cashA, unitA);
        CoinConfigProvider.getInstance().showAdWithCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), msg, null);
    }

    /**
     * The confirmed value goes no further; the popup always closes and reports false to the
     * manager.
     */
    public void onClosePopupResult(boolean confirmed) {
        closeDialogNoReward(confirmed);
    }

    private void closeDialogNoReward(boolean ss) {
        closeDialog(false);
    }

    /**
     * The argument reaches onWindowDismissed before finish. It is true only for the missing or
     * unready model in init and false on every other path.
     */
    private void closeDialog(boolean yes) {
        NewcomerManager.getInstance().onWindowDismissed(yes);
        finish();
    }

    private int getVideoCount() {
        // Returns -1 as the count when videos are disabled, otherwise the model's video type.
        return ResourceLookup.getInstance().isVideoDisabled() ? -1 : model.getNpVideoType();
    }

    /**
     * The next ad is prepared before the success check. A false result closes the popup without
     * any request, while true posts a claim and opens a result screen when it succeeds.
     */
    private void requestReward(boolean v, float v1, String unit) {
        ResourceLookup.getInstance().prepareAd(weakContext.get());
        if (v) {
            RequestBuilder.createWithPath(CoinConfigProvider.getConfig().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).send(new RequestSender.Callback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onResponse(JSONObject response) {

                    DownloadCallback.handleResponse(this, response);
                }

                @Override
                public void onSuccess(JSONObject response) {
                    Intent intent;
                    // This picks the same V1 or regular variant that getLayoutId chooses, so the
                    // result screen matches the popup.
                    if (NewcomerManager.getInstance().isNotEntryTypeTwo()) {
                        intent = new Intent(NewcomerRewardDialog.this.weakContext.get(), NewcomerRewardResultDialogV1.class);
                    } else {
                        intent = new Intent(NewcomerRewardDialog.this.weakContext.get(), NewcomerRewardResultDialog.class);
                    }

                    // The amount sent on is the scaled float from init, e.g. 2.5 for a reward of
                    // 25000, together with its unit.
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), v1));
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{124, 74}), unit);
                    NewcomerRewardDialog.this.startActivity(intent);
                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}))).params(StringDecoder.decode(new byte[]{}, new byte[]{20, -20}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                }

                @Override
                public void onFailure(int code, String message, JSONObject response) {
                    // TextUtils.isEmpty treats a null message like an empty one, so the fallback
                    // text is shown in both cases.
                    ToastHelper.showToast(TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : message);
                }

                @Override
                public void onExtResponse(JSONObject response) {

                    DownloadCallback.handleExtResponse(this, response);
                }

                @Override
                public void onFinish(boolean success) {
                    // A successful request ends with a plain finish, which skips
                    // onWindowDismissed. A failure closes through closeDialog with false.
                    if (success) {
                        finish();
                    } else {
                        closeDialog(false);
                    }
                }

                @Override
                public void onError(String message) {

                    DownloadCallback.handleErrorMessage(this, message);
                }

                @Override
                public boolean shouldRetry() {
                    return DownloadCallback.canRetry(this);
                }

                @Override
                public void onError(int code, String message) {

                    DownloadCallback.handleError(this, code, message);
                }

                @Override
                public String getTag() {
                    return DownloadCallback.tagOf(this);
                }

                @Override
                public String getUrl() {
                    return DownloadCallback.urlOf(this);
                }

                @Override
                public boolean isSilent() {
                    return DownloadCallback.isSilent(this);
                }
            });
        } else {
            closeDialog(false);
        }
    }

    /**
     * Clearing the handler drops pending ticks before the video step. QfqFunctionUtil.throttle
     * then gets showVideoReward under a fixed key with an 800 ms window, because both the splash
     * callbacks and a tap can reach this point.
     */
    private void throttleShowVideo(float fRewardF, String fUnit) {
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> showVideoReward(fRewardF, fUnit), 800);
    }

    /**
     * Taps and the close button are disabled first so the flow can't start twice. With no video
     * type or with videos disabled, the reward is claimed at once as a success. Otherwise
     * VideoRewardTempActivity opens immediately without animation, and the video plays two seconds
     * later through the handler.
     */
    private void showVideoReward(float cash, String fUnit) {
        countdownLayout.setClickable(false);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }

        if (model.isNpVideoTypeNone() || ResourceLookup.getInstance().isVideoDisabled()) {
            requestReward(true, cash, fUnit);
            return;
        }
        handler.postDelayed(() -> showRewardVideo(cash, fUnit), 2_000);
        Intent intent = new Intent(this, VideoRewardTempActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), cash, fUnit));
        startActivity(intent);
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public int getAnimationType() {
        return 0;
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // The same entry-type test also chooses the result dialog class in requestReward.
        return NewcomerManager.getInstance().isNotEntryTypeTwo() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }
}
