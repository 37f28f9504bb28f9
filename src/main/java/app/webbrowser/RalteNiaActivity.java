/*
 * Shows a pop-up banner ad sized to the device orientation, with a close control that stays locked
 * during a countdown. onCreate reads the ad code and a translucency flag from the intent, builds
 * the slot request and resolves an ad unit, finishing early when either the code or the ad unit is
 * missing. It then binds views, applies the optional translucent styling and renders the banner
 * into the container. A three-second countdown starts when the banner is rendered and restarts
 * when the ad is shown, and a load error makes the close control visible. Flags set by the banner
 * callbacks and by the close click decide whether a press closes the activity.
 */
package app.webbrowser;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.core.R;
import ads.model.AdUnitInfo;
import ads.model.AdSlotConfig;

import ads2.BannerAd;

import app.util3.AdSelector;
import app.util3.ChannelSelector;
import app.util.DisplayUtils;
import util3.StringUtils;

import codec.StringDecoder;

public class RalteNiaActivity extends AppCompatActivity {
    private String adCode;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private AdUnitInfo adInfo;
    /**
     * Value from AdSelector.getStyle for the code and channel; 0, the default when the channel is
     * empty, lets any close press finish immediately.
     */
    private int pendingAdCount;
    private AdSlotConfig adRequest;
    /**
     * Translucency flag from the intent; when true, applyTheme changes the background, theme and
     * close graphic.
     */
    private boolean translucent;
    /**
     * Set on the first close press that runs the layout check; a later press then finishes the
     * activity.
     */
    private boolean adRequested;
    /**
     * Set once the banner reports it is shown; verifyAdLayout finishes the activity while this is
     * false.
     */
    private boolean adShown = false;
    /**
     * Set when the ad is clicked; after that any close press finishes the activity.
     */
    private boolean adClicked;
    /**
     * Orientation sent in the slot request; updateLayoutSize overwrites this vertical default.
     */
    private int orientation;
    private BannerAd adView;
    /**
     * Holds the timer currently running; createCountdown replaces it, so resetCloseCountdown can
     * cancel the old one first.
     */
    private CountDownTimer countdownTimer;
    /**
     * Accepted ad width in pixels from updateLayoutSize, used both in the request and as the
     * container width.
     */
    private int adWidth;
    private TextView countText;

    public RalteNiaActivity() {
        noOpFlag(false);
        adClicked = false;
        noOpFlag(true);
        orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
    }

    // Has no side effects; always returns the same value.
    public static long noOpFlag(boolean value) {
        return 8347103326171760212L;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        noOpFlag(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        noOpFlag(true);
        isPortrait();
        // Extras are read before initViews because applyTheme inside it depends on the
        // translucency flag; initViews must run before showAd, which uses adContainer and
        // closeLayout.
        readIntentExtras();
        noOpFlag(false);
        initViews();
        showAd();
        noOpFlag(true);
    }

    private void readIntentExtras() {
        adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        noOpFlag(false);
        translucent = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // An empty or missing ad code closes the activity before any request is built.
        if (StringUtils.isNullOrEmpty(adCode)) {
            finish();
            noOpFlag(true);
            return;
        }
        // Width and orientation must be settled before the builder reads them.
        updateLayoutSize();
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adCode);
        noOpFlag(false);
        AdSlotConfig rqmeta = builder.adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
        adRequest = rqmeta;
        adInfo = AdSelector.getAd(adRequest.getAdCode(), 0);
        noOpFlag(true);

        // An ad unit without an id is handled the same as no ad unit.
        if (adInfo == null || StringUtils.isNullOrEmpty(adInfo.getAdId())) {
            finish();
            return;
        }

        noOpFlag(true);

        // The count is queried only for a non-empty channel; otherwise it stays 0.
        if (!StringUtils.isNullOrEmpty(adInfo.getChannel())) {
            pendingAdCount = AdSelector.getStyle(adCode, adInfo.getChannel());
        }
        noOpFlag(false);

    }

    /**
     * Creates the channel banner and loads it into the container, then starts the close countdown
     * at once. The callbacks later restart it when the ad shows, reveal the close control on error
     * and record clicks for the close handler.
     */
    public void renderAd(RelativeLayout container) {
        adView = ChannelSelector.createChannelHandler(adInfo, adRequest, this);
        noOpFlag(false);
        if (adView == null) {
            finish();
            return;
        }
        noOpFlag(true);
        adView.loadBanner(container, new BannerAd.BannerCallback() {
            @Override
            public void onAdShow() {
                setAdShown(RalteNiaActivity.this, true);
                alwaysTrue();
                resetCloseCountdown();
            }

            @Override
            public void onError(int i, String s) {
                // The close control becomes visible but stays disabled until the current countdown
                // ends.
                closeLayout.setVisibility(View.VISIBLE);
                alwaysTrue();
            }

            @Override
            public void onAdClicked() {
                setAdClicked(RalteNiaActivity.this, true);
                alwaysTrue();
            }

            public static boolean alwaysTrue() {
                return true;
            }
        });
        noOpFlag(false);
        startCloseCountdown();
    }

    private void initViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        noOpFlag(true);
        // Closing stays locked until a countdown enables it.
        closeLayout.setEnabled(false);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a count of 0 any press finishes. Otherwise a clicked ad finishes at once,
                // the first press runs verifyAdLayout, and a later press finishes with a fade. For
                // example, with a non-zero count, an unclicked ad that was shown survives the
                // first press and closes on the second.
                if (getPendingAdCount(RalteNiaActivity.this) == 0) {
                    fixedLong(3951645025449128796L, 5631297525097539033L, 0.98917264F, 0.4462437675714017);
                    finish();
                } else {
                    if (getAdClicked(RalteNiaActivity.this)) {
                        emptyText(578277497470454190L, 0.13937426F, 7088815828999789721L, 1440998871);
                        finish();
                        return;
                    }
                    constantLong(0.30999786524532524);
                    if (!getAdRequested(RalteNiaActivity.this)) {
                        setAdRequested(RalteNiaActivity.this, true);
                        checkAdLayout(RalteNiaActivity.this);
                    } else {
                        finish();
                        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                    }
                }
                emptyText(-317924248673749521L, 0.8170407F, -2775172200040646210L, 1676082021);
            }

            public static double constantDouble(long l, int i) {
                return 0.7123986098952119;
            }

            public static void ignoreLong(long l) {}

            public static long constantLong(double d) {
                return -5502876152494912504L;
            }

            public static long fixedLong(long l, long l1, float f, double d) {
                return 8116129359255987566L;
            }

            public static String emptyText(long l, float f, long l1, int i) {
                return "";
            }
        });
        noOpFlag(true);
        applyTheme(translucent);
    }

    /**
     * Finishes when the ad was never shown; otherwise it only reads the container's screen
     * position and leaves the activity open, returning quietly if that read throws.
     */
    private void verifyAdLayout() {
        if (!adShown) {
            noOpFlag(true);
            finish();
            return;
        }
        try {
            int[] position = new int[2];
            noOpFlag(true);
            adContainer.getLocationOnScreen(position);
        } catch (Exception e) {
            return;
        }
        noOpFlag(false);
    }

    private void applyTheme(boolean translucent) {
        // Only the translucent case changes anything; otherwise the layout's own background, theme
        // and close graphic stay.
        if (translucent) {
            noOpFlag(true);
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
        noOpFlag(true);
    }

    /**
     * Builds and stores a new timer without starting it, and disables closing for the time it
     * runs.
     */
    private CountDownTimer createCountdown(int durationSeconds) {
        closeLayout.setEnabled(false);
        noOpFlag(false);
        // A positive count gets one extra second so the first tick shows the full count: 3 gives
        // 4000 ms, and the first tick near 3999 ms shows 3. Zero or a negative count falls back to
        // 4000 ms.
        long duration = durationSeconds > 0 ? (durationSeconds + 1) * 1000L : 4000L;
        noOpFlag(false);
        countdownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division on the truncated milliseconds: 2999 shows 2, and 999 reaches
                // the zero branch that unlocks closing.
                int remaining = (int) millisUntilFinished / 1000;
                if (remaining > 0) {
                    getCountText(RalteNiaActivity.this).setText(remaining + "");
                    blankString(-1859428542, 0.5636036281644362, 1750589780, 0.8779993796764106);
                    getCloseImage(RalteNiaActivity.this).setVisibility(View.GONE);
                } else {
                    getCountText(RalteNiaActivity.this).setText("");
                    getCloseImage(RalteNiaActivity.this).setVisibility(View.VISIBLE);
                    blankString(-1879904789, 0.21140672351893897, 1252186930, 0.692023719779907);
                    getCloseLayout(RalteNiaActivity.this).setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // Also makes the close control visible, undoing the INVISIBLE set by
                // startCloseCountdown, and enables it even if no tick reported zero.
                getCountText(RalteNiaActivity.this).setText("");
                getCloseImage(RalteNiaActivity.this).setVisibility(View.VISIBLE);
                blankString(1115161998, 0.1355400388077812, 1126428359, 0.2004168993637241);
                getCloseLayout(RalteNiaActivity.this).setEnabled(true);
                getCloseLayout(RalteNiaActivity.this).setVisibility(View.VISIBLE);
            }

            public static String blankString(int i, double d, int i1, double d1) {
                return "";
            }
        };
        noOpFlag(true);
        return countdownTimer;
    }

    /**
     * Runs right after rendering: the close control is hidden, not just disabled, until this
     * countdown finishes.
     */
    private void startCloseCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        noOpFlag(true);
        CountDownTimer timer = createCountdown(3);
        timer.start();
    }

    /**
     * Runs when the ad is shown: cancels the earlier timer so it stops driving the views, makes
     * the close control visible and starts a fresh three-second lock.
     */
    public void resetCloseCountdown() {
        if (countdownTimer != null) {
            noOpFlag(false);
            countdownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        noOpFlag(false);
        CountDownTimer timer = createCountdown(3);
        timer.start();
    }

    /**
     * Portrait uses the screen width minus 76 dp, and landscape uses half the screen width minus
     * 47 dp. On a 1080-pixel portrait screen where 76 dp is 228 px, the width is 852 px.
     */
    private void updateLayoutSize() {
        if (isPortrait()) {
            noOpFlag(true);
            adWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 38 * 2);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DisplayUtils.getScreenWidth(this) / 2 - DisplayUtils.dpToPx(this, 47);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL;
        }
        noOpFlag(false);
    }

    /**
     * Renders first, then sets the container width to the same adWidth the request used.
     */
    private void showAd() {
        renderAd(adContainer);
        noOpFlag(true);
        updateContainerWidth();
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        noOpFlag(false);
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    /**
     * Reads the current configuration, so the result follows the device orientation at the time of
     * the call.
     */
    private boolean isPortrait() {
        Configuration config = getResources().getConfiguration();
        noOpFlag(false);
        return config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * These static accessors let the anonymous callbacks and click listener read and change the
     * outer instance's private state; each setter returns the value it stores.
     */
    public static boolean setAdRequested(RalteNiaActivity popActivity, boolean requested) {
        popActivity.adRequested = requested;
        return requested;
    }

    public static boolean setAdShown(RalteNiaActivity popActivity, boolean shown) {
        popActivity.adShown = shown;
        return shown;
    }

    public static RelativeLayout getCloseLayout(RalteNiaActivity popActivity) {
        return popActivity.closeLayout;
    }

    /**
     * Lets the click listener run verifyAdLayout.
     */
    public static void checkAdLayout(RalteNiaActivity popActivity) {
        popActivity.verifyAdLayout();
    }

    public static int getPendingAdCount(RalteNiaActivity popActivity) {
        return popActivity.pendingAdCount;
    }

    public static boolean getAdRequested(RalteNiaActivity popActivity) {
        return popActivity.adRequested;
    }

    public static ImageView getCloseImage(RalteNiaActivity popActivity) {
        return popActivity.closeImage;
    }

    public static TextView getCountText(RalteNiaActivity popActivity) {
        return popActivity.countText;
    }

    public static boolean getAdClicked(RalteNiaActivity popActivity) {
        return popActivity.adClicked;
    }

    public static boolean setAdClicked(RalteNiaActivity popActivity, boolean clicked) {
        popActivity.adClicked = clicked;
        return clicked;
    }
}
