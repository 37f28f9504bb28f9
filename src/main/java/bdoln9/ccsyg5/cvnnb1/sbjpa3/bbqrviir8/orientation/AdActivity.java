package bdoln9.ccsyg5.cvnnb1.sbjpa3.bbqrviir8.orientation;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.reward.model.RewardAdInfo;

import ads.BidManager;
import ads.model.AdSlotConfig;
import ads.model.AdUnitInfo;

import ads2.BannerAd;

import app.util3.ChannelSelector;

/**
 * Base of the reward popups (RewardPopupActivity, the red-packet popups, PopWindowActivity): the
 * popup's ad slot and banner, and the actions its buttons hand on. An action goes through
 * BidManager to whoever opened the popup, keyed by adSlotId (the md5 of the popup's fromUrl).
 */
public abstract class AdActivity extends AppCompatActivity {

    public RewardAdInfo adConfig;
    public String adSlotId;
    public AdSlotConfig adRequest;
    public AdUnitInfo adPlacement;
    public int duration;
    public boolean adShown;
    public boolean adClicked;
    public boolean adLoaded;
    public String adPosition;
    public BannerAd adView;
    public RelativeLayout adContainer;
    public ImageView skipImage;
    public ImageView closeButton;
    public TextView titleView;
    public ImageView imageView;
    public ImageView logoImage;
    public CountDownTimer countDownTimer;

    /** The close button's countdown starts. */
    public abstract void prepareAdView();

    /** The slot has no ad to show. */
    public abstract void onAdUnavailable();

    /** The popup is about to leave. */
    public abstract void prepareJump();

    /** The banner's loading has been handed over. */
    public abstract void onAdLoadFinished();

    /** Hands the action of a pressed button to whoever opened the popup, then closes it. */
    public void handleAction(String data) {
        prepareJump();
        BidManager.getInstance().notifyResult(adSlotId, data);
        finish();
    }

    /** Starts the popup: the close countdown, and the no-ad state when the slot has no ad. */
    public void fetchAndJump() {
        prepareAdView();
        if (adPlacement == null || TextUtils.isEmpty(adPlacement.getAdId())) {
            onAdUnavailable();
        }
    }

    /** Leaves the popup with no action. */
    public void jumpToTarget() {
        prepareJump();
        finish();
    }

    /** Loads the slot's banner into the container. */
    public void loadAd(RelativeLayout container) {
        adView = ChannelSelector.createChannelHandler(adPlacement, adRequest, this);
        if (adView == null) {
            onAdUnavailable();
            return;
        }
        adView.loadBanner(container, new BannerAd.BannerCallback() {
            @Override
            public void onAdShow() {
                adShown = true;
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String msg) {
                onAdUnavailable();
            }
        });
        onAdLoadFinished();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
