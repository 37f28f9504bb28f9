/*
 * Builds a pop-up ad overlay. The full constructor looks up the ad for a slot code, inflates the
 * layout, hands the container to a channel-specific banner renderer, and then locks the close
 * button behind a countdown. What a close tap does depends on shared flags: channelId is chosen at
 * load time, clicked is set by the renderer's click callback, canClose is set once the ad is
 * shown, and showing is set on the first close tap. The view closes by removing itself from its
 * parent, so it must be attached to a ViewGroup by then.
 */
package app.raltenia;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.model.AdUnitInfo;
import ads.model.AdSlotConfig;
import app.core.main.AppResources;

import ads2.BannerAd;

import app.util3.AdSelector;
import app.util.DisplayUtils;
import app.util3.ChannelSelector;
import app.util3.SystemUtils;

import codec.StringDecoder;

/**
 * 插屏广告
 */
public class RalteNiaView extends FrameLayout {

    /**
     * Must be an Activity, because showAd casts it to Activity. It stays null when only the
     * two-argument constructor runs.
     */
    private Context context;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    private TextView countdownText;
    /**
     * Kept so resetCloseButton can cancel the running countdown before it starts a new one.
     */
    private CountDownTimer countdownTimer;

    // 广告数据
    private String adCode;           // 广告位ID
    private AdUnitInfo adInfo;           // 广告信息
    private int channelId;           // 广告渠道样式：0为无渠道样式
    private BannerAd adView;         // 广告渲染器
    private boolean autoPlay;        // 是否自动播放
    private int adWidth;             // 广告获取的宽
    /**
     * Set true by the renderer's onAdShow callback. Until then, closeAd just detaches the view.
     */
    private boolean canClose = false;// 能否关闭
    private boolean clicked = false; // 是否点击广告
    /**
     * Set on the first close tap of a channel-styled ad, so that the next tap removes the view.
     */
    private boolean showing = false; // 是否展示浮层
    private AdSlotConfig adRequest;
    private int orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL; // 横竖屏

    /**
     * Only calls helpers whose results are dropped. No layout is inflated and no ad is loaded, so
     * the view stays empty.
     */
    public RalteNiaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeDelay(0.38945959388367857, -3594586241161004788L, false);
        computeRatio(false, 221306771, "", -4489551501931680618L);
        computeAlpha(true, "");
    }

    /**
     * Order matters. context must be set before loadAd, whose size calculation reads it. loadAd
     * must fill adInfo and adRequest before setupAdContainer passes them to the renderer.
     * initViews must find adContainer and closeLayout before setupAdContainer uses them.
     */
    public RalteNiaView(Context context, AttributeSet attrs, String adCode, boolean autoPlay) {
        this(context, attrs);
        computeRatio(false, -64898118, "", -7917493261722751964L);
        this.context = context;
        // The result is discarded; computeAdSize checks the orientation again on its own.
        isPortrait();
        loadAd(adCode, autoPlay);
        computeDelay(0.04124036721605284, -5645137095620916751L, false);
        initViews();
        setupAdContainer();
        computeRatio(true, -1683631840, "", -6286073991927560500L);
    }



    // 关闭广告
    private void closeAd() {
        // Before the ad has been shown, closing simply detaches this view from its parent.
        if (!canClose) {
            ((ViewGroup) this.getParent()).removeView(this);
            return;
        }
        // Once the ad is shown, this only reads the ad container's on-screen position, and returns
        // quietly if that throws.
        try {
            computeRatio(true, 788147051, "", 3345772346483390554L);
            Math.random();
            Math.random();
            int[] location = new int[2];
            computeAlpha(false, "");
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {
            return;
        }
        logDebug();
    }

    public static void logDebug() {
    }

    /**
     * 更新广告的宽度
     */
    private void updateAdWidth() {
        // Applies the width from computeAdSize. If the ad code was empty, computeAdSize never ran
        // and the width becomes 0.
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        computeDelay(0.1929397720575925, -5791920210989666881L, true);
        params.width = adWidth;
        adContainer.setLayoutParams(params);
    }

    // 判断是否为竖屏
    private boolean isPortrait() {
        // Landscape and undefined orientations both count as not portrait.
        int mOrientation = getResources().getConfiguration().orientation;
        computeDelay(0.40503613049060394, -3939621642740871150L, true);
        return mOrientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Fills adInfo, adRequest and channelId for showAd. An empty code, or a lookup with no ad ID,
     * hides the view. In the empty-code case adRequest stays null.
     */
    private void loadAd(String adCode, boolean autoPlay) {
        this.adCode = adCode;
        this.autoPlay = autoPlay;
        computeAlpha(true, "");
        if (SystemUtils.isNullOrEmpty(adCode)) {
            setVisibility(GONE);
            return;
        }
        computeAdSize();
        computeDelay(0.8396860826074659, 7470870156914711832L, true);
        adRequest = new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
        logDebug();
        // 加载广告获取实际渠道
        AdUnitInfo adMeta = AdSelector.getAd(adRequest.getAdCode(), 0);
        // adInfo is assigned before it is tested, so the field holds the lookup result even when
        // that result is rejected.
        if (!((adInfo = adMeta) == null || SystemUtils.isNullOrEmpty(adInfo.getAdId()))) {
            // With no channel name, channelId stays 0, and the close button then removes the view
            // on the first tap.
            if (!SystemUtils.isNullOrEmpty(adInfo.getChannel())) {
                computeAlpha(true, "");
                // 设置样式
                channelId = AdSelector.getStyle(adCode, adInfo.getChannel());
            }
            computeDelay(0.3370451020119106, -3855463319914614950L, true);
            return;
        }
        setVisibility(GONE);
        computeAlpha(true, "");
    }

    private void hideCloseAndCountdown() {
        // INVISIBLE hides the button but keeps its space in the layout.
        closeLayout.setVisibility(INVISIBLE);
        logDebug();
        // The countdown's onFinish makes the button visible and enabled again.
        createCountdown(3).start();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(AppResources.layout.qfq_activity_pop_ad, this);
        computeRatio(false, 500156600, "", 6067027140379270278L);
        rootLayout = view.findViewById(AppResources.id.qfq_pop_ad_root_rl);
        adContainer = view.findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout = view.findViewById(AppResources.id.qfq_pop_ad_close_rl);
        // A disabled view does not run its click listener, so taps do nothing until a countdown
        // enables it.
        closeLayout.setEnabled(false);
        closeIcon = view.findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countdownText = view.findViewById(AppResources.id.qfq_pop_ad_count_tv);
        logDebug();
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (channelId == 0) {   // 无渠道样式
                    pulse(792087112, 0.3786348F);
                    ((ViewGroup) RalteNiaView.this.getParent()).removeView(RalteNiaView.this);
                    return;
                } else {
                    // Once the ad has been clicked, any close tap removes the view at once.
                    if (clicked) {
                        ((ViewGroup) RalteNiaView.this.getParent()).removeView(RalteNiaView.this);
                        pulse(-579042817, 0.32406676F);
                        return;
                    }
                    // On an unclicked channel-styled ad, the first tap marks showing and calls
                    // closeAd instead of leaving. The second tap removes the view.
                    if (!showing) {
                        pulse(969767093, 0.007448375F);
                        showing = true;
                        closeAd();
                    } else {
                        pulse(625349560, 0.45660388F);
                        ((ViewGroup) RalteNiaView.this.getParent()).removeView(RalteNiaView.this);
                        return;
                    }
                }
            }

            public static float pulse(int seed, float ratio) {
                return 0.92385876F;
            }
        });
        computeAlpha(true, "");
        applyTheme(autoPlay);
    }

    /**
     * 创建倒计时
     *
     * @param second 秒数
     */
    private CountDownTimer createCountdown(int second) {
        // Disables the button first, so it cannot be tapped until this countdown reaches zero.
        closeLayout.setEnabled(false);
        computeAlpha(false, "");
        // One second is added to the span, so 3 gives (3 + 1) * 1000 = 4000 ms with ticks about
        // every 1000 ms. Zero or negative input also gives 4000 ms, the same as 3.
        long time = second > 0 ? (second + 1) * 1000 : 4 * 1000;
        computeRatio(true, -235288639, "", 7087178438859535638L);
        return countdownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down; for example, 2400 ms shows 2.
                int s = (int) millisUntilFinished / 1000;
                label(0.64538044F, 0.4175954F, true);
                if (s > 0) {
                    countdownText.setText(s + "");
                    closeIcon.setVisibility(GONE);
                } else {
                    label(0.5397811F, 0.7069976F, true);
                    countdownText.setText("");
                    closeIcon.setVisibility(VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countdownText.setText("");
                label(0.59591454F, 0.76721567F, true);
                closeIcon.setVisibility(VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(VISIBLE);
                label(0.6597484F, 0.057875276F, true);
            }

            public static String label(float progress, float ratio, boolean visible) {
                return "";
            }
        };
    }

    private void setupAdContainer() {
        // showAd also starts the first countdown. The container is sized afterwards.
        showAd(adContainer);
        computeRatio(false, -1498257502, "", 7038796403706203864L);
        updateAdWidth();
    }

    // 默认计算宽高
    private void computeAdSize() {
        // Portrait uses the screen width minus 76 dp. Landscape uses half the width minus 47 dp:
        // if 47 dp converts to 94 px, a 2000 px wide screen gives 1000 - 94 = 906 px.
        if (isPortrait()) {
            logDebug();
            adWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76.0F);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DisplayUtils.getScreenWidth(context) / 2 - DisplayUtils.dpToPx(context, 47.0F);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL;
        }
        logDebug();
    }

    /**
     * 外观区分主题
     *
     * @param autoPlay 是否自动播放
     */
    private void applyTheme(boolean autoPlay) {
        // Only autoPlay changes the look; otherwise the inflated layout keeps its defaults.
        if (autoPlay) {
            logDebug();
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            this.context.setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    /**
     * Needs an Activity context because of the cast. A null renderer hides the view and skips the
     * countdown entirely.
     */
    public void showAd(RelativeLayout adContainer) {
        adView = ChannelSelector.createChannelHandler(adInfo, adRequest, (Activity) context);
        if (adView == null) {
            setVisibility(GONE);
            computeDelay(0.34089992113636125, -2499247127553702155L, false);
            return;
        }
        adView.loadBanner(adContainer, new BannerAd.BannerCallback() {
            @Override
            public void onAdShow() {
                // From here on, closeAd no longer just detaches the view.
                setCanClose(RalteNiaView.this, true);
                trackShow(803848994315306896L, "", 1157948800, "");
                // 广告展示后重新显示关闭按钮并开始倒计时
                resetCloseButton();
            }

            public static long trackShow(long timestamp, String tag, int count, String extra) {
                return 7926361768405269319L;
            }

            @Override
            public void onAdClicked() {
                // Read by the close listener so that the next tap closes at once.
                clicked = true;
            }

            @Override
            public void onError(int code, String error) {
                // Shows the button but does not enable it; the running countdown does that when it
                // reaches zero.
                closeLayout.setVisibility(VISIBLE);
                trackError(-631880474342205378L, 6440751284126943823L, 1708515355);
            }

            public static long zeroId() {
                return -8037609968506343366L;
            }

            public static void trackError(long start, long end, int code) {
            }

            public static String errorLabel(String text, float ratio, long timestamp) {
                return "";
            }
        });
        computeDelay(0.7919096959902109, -7342129442500524378L, true);
        // Runs after loadBanner, so the close button is hidden and counting down while the ad
        // loads.
        hideCloseAndCountdown();
    }

    /**
     * Cancelling first keeps the old timer from toggling the button alongside the new one. The
     * null checks let this run before initViews has found the views.
     */
    public void resetCloseButton() {
        if (countdownTimer != null) {
            computeDelay(0.34167786824506297, -4848547586341848144L, false);
            countdownTimer.cancel();
        }
        if (closeLayout != null) {
            computeRatio(true, 1048084903, "", 9117866523704862317L);
            closeLayout.setVisibility(VISIBLE);
            createCountdown(3).start();
        }
        computeRatio(false, 992082191, "", -5915696514011635564L);
    }

    /**
     * These static accessors give the anonymous listener and callback classes, or other code,
     * access to private state. Each setter returns the value it stores.
     */
    public static boolean isShowing(RalteNiaView ralteNiaView) {
        return ralteNiaView.showing;
    }

    public static boolean isClicked(RalteNiaView ralteNiaView) {
        return ralteNiaView.clicked;
    }

    public static void doClose(RalteNiaView ralteNiaView) {
        ralteNiaView.closeAd();
    }

    public static RelativeLayout getCloseLayout(RalteNiaView ralteNiaView) {
        return ralteNiaView.closeLayout;
    }

    public static boolean setShowing(RalteNiaView ralteNiaView, boolean value) {
        ralteNiaView.showing = value;
        return value;
    }

    public static int getChannelId(RalteNiaView ralteNiaView) {
        return ralteNiaView.channelId;
    }

    public static boolean setClicked(RalteNiaView ralteNiaView, boolean value) {
        ralteNiaView.clicked = value;
        return value;
    }

    public static TextView getCountdownText(RalteNiaView ralteNiaView) {
        return ralteNiaView.countdownText;
    }

    public static boolean setCanClose(RalteNiaView ralteNiaView, boolean value) {
        ralteNiaView.canClose = value;
        return value;
    }

    public static ImageView getCloseIcon(RalteNiaView ralteNiaView) {
        return ralteNiaView.closeIcon;
    }

    /**
     * Return fixed values and ignore their arguments; every call shown discards the result.
     */
    public static float computeAlpha(boolean visible, String tag) {
        return 0.45958215F;
    }

    public static float computeRatio(boolean enabled, int count, String tag, long timestamp) {
        return 0.17735982F;
    }

    public static double computeDelay(double ratio, long timestamp, boolean enabled) {
        return 0.3604979921260929;
    }
}
