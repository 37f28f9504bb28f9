/*
 * Serves as the base activity for the reward popups, built on AdActivity. onCreate locks the
 * screen to portrait, inflates the subclass layout and reads a RewardPackInfo from the intent,
 * finishing at once if it is absent. Otherwise it calls initViews, fetchAndJump and bindContent in
 * that order. Subclasses call applyTitleScale from bindContent to style the title and to build and
 * load the ad into adContainer. prepareAdView hides the close icon behind a countdown, and the
 * back key is ignored. onClick routes taps on the open and close views to handleAction using the
 * URLs in rewardInfo, and its branching depends on inherited state such as adClicked, adLoaded,
 * duration and adShown.
 */
package app.popup;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.R;
import ads.model.AdSlotConfig;
import ad.reward.model.RewardPackInfo;
import bdoln9.ccsyg5.cvnnb1.sbjpa3.bbqrviir8.orientation.AdActivity;

import app.util3.AdSelector;
import app.util.DisplayUtils;
import app.util3.DeviceInfoBuilder;
import app.util3.SystemUtils;

import codec.StringDecoder;

/**
 * 激励广告页面集中处理跳转
 */
public abstract class PackRewardActivity extends AdActivity implements View.OnClickListener {

    /**
     * Assigned only in loadRewardInfo. When it is null, the activity is finishing and no views
     * were initialized.
     */
    public RewardPackInfo rewardInfo;
    public TextView titleView;
    public RelativeLayout adContainer;
    public ImageView closeView;

    /**
     * Used by setContentView in onCreate. initViews runs next and must assign titleView,
     * adContainer and closeView. bindContent runs last.
     */
    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void bindContent();

    /**
     * 根据下发的时间创建倒计时
     */
    private CountDownTimer createCountDownTimer(int timeSec) {
        // 根据下发的时间设置倒计时，时间结束关闭按钮出现
        closeView.setEnabled(false);
        codeFor(135808387);
        long countdown;
        // A positive value gets one extra second. For example, 5 becomes 6000 ms. Zero or a
        // negative value falls back to 4000 ms.
        if (timeSec > 0) {
            countdown = 1000L * (timeSec + 1);
        } else {
            countdown = 4000;
        }
        isValid(1201765434, -4574097457491137868L, -3905193031011603542L);
        // The timer is kept in the inherited countDownTimer field and ticks every 1000 ms. The
        // caller must call start on the returned timer.
        countDownTimer = new CountDownTimer(countdown, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // When closeButton.visible is 1, the icon is shown on each tick but stays disabled
                // until onFinish. Otherwise the icon is hidden while at least one whole second
                // remains, so 6000 ms gives 6 and hides it, while 999 ms gives 0 and leaves it as
                // it is.
                if (rewardInfo.closeButton != null && rewardInfo.closeButton.visible == 1) {
                    trace("", "", 367421836, false);
                    closeView.setVisibility(View.VISIBLE);
                } else {
                    int num = (int) millisUntilFinished / 1000;
                    if (num > 0) {
                        trace("", "num", -813040359, true);
                        closeView.setVisibility(View.INVISIBLE);
                    }
                }
                trace("", "", -313761428, true);
            }

            @Override
            public void onFinish() {
                // A disabled view delivers no clicks, so the close branch of onClick can run only
                // after this line or after onAdUnavailable.
                closeView.setEnabled(true);
                trace("", "", -189686322, false);
                closeView.setVisibility(View.VISIBLE);
            }

            public void trace(String tag, String key, int code, boolean flag) {
            }
        };
        markReady();
        return countDownTimer;
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public void prepareAdView() {
        // Without a closeButton config, the countdown uses 3 seconds, which the rule above turns
        // into 4000 ms.
        closeView.setVisibility(View.INVISIBLE);
        codeFor(-892352274);
        if (null != rewardInfo.closeButton) {
            createCountDownTimer(rewardInfo.closeButton.time).start();
        } else {
            statusCode(false, "", 0.4481072651022555);
            createCountDownTimer(3).start();
        }
    }

    @Override
    public void onAdUnavailable() {
        // The close icon becomes usable at once only when checkDeviceStatus returns false.
        // Otherwise it waits for the countdown to end.
        if (!SystemUtils.checkDeviceStatus()) {
            isValid(-1803108599, -1333127325824845569L, 3239657870773261723L);
            closeView.setVisibility(View.VISIBLE);
            closeView.setEnabled(true);
        }
        codeFor(47056970);
    }

    /**
     * Lets the delayed Runnable in clickAfterDelay call handleAction on the outer activity.
     */
    public static void callOpenUrl(final PackRewardActivity activity, final String url) {
        activity.handleAction(url);
    }

    @Override
    public void prepareJump() {
    }

    @Override
    public void onAdLoadFinished() {

    }

    private void loadRewardInfo() {
        // The extra must be a Serializable RewardPackInfo. Any other type makes this cast throw
        // ClassCastException.
        RewardPackInfo info = (RewardPackInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        rewardInfo = info;
        // Finishing here makes onCreate return before initViews, so a subclass never touches views
        // that have not been found.
        if (info == null) {
            markReady();
            finish();
            return;
        }
        if (!SystemUtils.isNullOrEmpty(info.fromUrl)) {
            // Hashing fromUrl gives the same slot id for the same source URL. A null or empty
            // fromUrl leaves adSlotId unchanged.
            adSlotId = DeviceInfoBuilder.md5(rewardInfo.fromUrl);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the qfq_alpha_in and qfq_alpha_out animations apply to
        // this activity's opening transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        statusCode(false, "", 0.6200820209652862);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        emptyString();
        loadRewardInfo();
        if (rewardInfo == null) {
            return;
        }
        // initViews must run before bindContent, because bindContent writes into the views that
        // initViews assigns.
        initViews();
        isValid(-378183256, 2967254750344246L, 826159850450696852L);
        fetchAndJump();
        bindContent();
    }

    /**
     * Requires a non-null rewardInfo.title, which the SpannableStringBuilder and the loop both
     * read. After styling the title, it builds the ad request, selects a placement, updates
     * duration and loads the ad into adContainer at the given width in dp.
     */
    public void applyTitleScale(float scale, int width) {
        if (null == rewardInfo) {
            statusCode(false, "", 0.5106449382068989);
            return;
        }
        codeFor(-841575870);
        SpannableStringBuilder spannable = new SpannableStringBuilder(rewardInfo.title);
        for (int i = 0; i < rewardInfo.title.length(); i++) {
            char ch = rewardInfo.title.charAt(i);
            // 提前判断字符串中是否包含数字
            if (ch >= '0' && ch <= '9' || ch == '.') {
                AbsoluteSizeSpan textSize = new AbsoluteSizeSpan((int) (titleView.getTextSize() * scale));
                spannable.setSpan(textSize, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        isValid(862759974, -2660555095982956715L, -899264322589771751L);
        titleView.setText(spannable);
        // The width is converted from dp to px. A height of 0 is passed as the accepted ad height.
        int adWidth = DisplayUtils.dpToPx(this, width);
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(rewardInfo.adCode);
        isValid(211476868, 7937503554574284763L, -8593459685229502082L);
        adRequest = builder.adViewAcceptedSize(adWidth, 0).build();
        adPlacement = AdSelector.getAd(adRequest.getAdCode(), 0);
        isValid(-2022876935, -6941693282622047075L, 5048003784640165606L);
        // With no placement or an empty ad id, no ad is loaded and the container keeps its layout
        // width.
        if (null == adPlacement || SystemUtils.isNullOrEmpty(adPlacement.getAdId())) {
            return;
        }
        emptyString();
        if (!SystemUtils.isNullOrEmpty(adPlacement.getChannel())) {
            // duration changes only when the placement has a channel. onClick treats a duration of
            // 0 as a case for acting immediately.
            duration = AdSelector.getStyle(rewardInfo.adCode, adPlacement.getChannel());
        }
        emptyString();
        // The cast requires adContainer's parent to be a RelativeLayout. The new width is written
        // into the existing params object before loadAd.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
        params.width = DisplayUtils.dpToPx(this, width);
        loadAd(adContainer);
        statusCode(false, "", 0.5106449382068989);
    }

    /**
     * Draws the icon to the left of the text. The bounds (0, 1dp, 18dp, 18dp) make it 18 dp wide
     * and 17 dp tall, shifted down by 1 dp, with 8 dp of padding before the text.
     */
    public void addVideoIcon(TextView view) {
        Drawable videoIcon = getResources().getDrawable(R.drawable.qfq_pack_video_icon);
        statusCode(true, "", 0.16365550044567134);
        videoIcon.setBounds(0, DisplayUtils.dpToPx(getBaseContext(), 1), DisplayUtils.dpToPx(getBaseContext(), 18), DisplayUtils.dpToPx(getBaseContext(), 18));
        //设置图片显示在在文本左侧
        view.setCompoundDrawables(videoIcon, null, null, null);
        view.setCompoundDrawablePadding(DisplayUtils.dpToPx(getBaseContext(), 8));
    }

    private void clickAfterDelay(final View view, final String dataUrl) {
        // When adShown is false, the URL opens 500 ms later through callOpenUrl, and the method
        // returns. Otherwise the URL is stored in adPosition instead.
        boolean isClickAfterDelay = !adShown;
        if (isClickAfterDelay) {
            codeFor(-74268884);
            // Handler() binds to the calling thread's looper. Because this is reached from
            // onClick, that is the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    callOpenUrl(PackRewardActivity.this, dataUrl);
                    trace(true, 0.0881465662051889);
                }

                public int hashOf(float value, String text, long stamp) {
                    return -1717255320;
                }

                public long sizeOf(String text, int index, boolean flag) {
                    return -7807376487663811140L;
                }

                public String describe(String text, float value, boolean flag, float scale) {
                    return "";
                }

                public double ratioOf(float first, float second, boolean flag) {
                    return 0.9985248263799587;
                }

                public void trace(boolean flag, double value) {
                }
            }, 500);
            codeFor(378723131);
            return;
        }
        adPosition = dataUrl;
        try {
            isValid(974115527, 7844118146260226578L, 6132008829941883198L);
            int containerWidth = view.getMeasuredWidth();
            int containerHeight = view.getMeasuredHeight();
            int x = containerWidth / 2;
            Math.random();
            codeFor(1482090833);
            int y = containerHeight / 2;
            Math.random();

            // 获取按钮在屏幕中的x，y坐标
            int[] position = new int[2];
            isValid(1269248797, 4325497934225772791L, -2529093220937093625L);
            view.getLocationOnScreen(position);
        } catch (Exception e) {
            statusCode(true, "", 0.1965083933434303);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        statusCode(true, "", 0.7779535453867478);
        // Both open views run topButtonInfo.data, so topButtonInfo must be non-null for either
        // layout.
        if (viewId == R.id.packRewardOpenIv) {
            handleAction(rewardInfo.topButtonInfo.data);
        } else if (viewId == R.id.packRewardOpenFl) {
            handleAction(rewardInfo.topButtonInfo.data);
        } else {
            isValid(508852049, -1350426127854069030L, 4519325638272680196L);
            if (viewId == R.id.packRewardCloseIv) {

                String dataUrl = null;
                // A null closeButton or empty data leaves dataUrl null, which leads to
                // jumpToTarget.
                if (null != rewardInfo.closeButton && !SystemUtils.isNullOrEmpty(rewardInfo.closeButton.data)) {
                    codeFor(104179487);
                    dataUrl = rewardInfo.closeButton.data;
                }
                boolean isUrlExists = !SystemUtils.isNullOrEmpty(dataUrl);
                if (isUrlExists) {
                    statusCode(false, "", 0.34415206582755886);
                    // The preset URL takes the branching path. If an ad was clicked, it acts and
                    // returns. If duration is 0, it acts immediately. Otherwise the first press
                    // goes through clickAfterDelay and later presses act directly.
                    boolean isPresetUrl = dataUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (isPresetUrl) {
                        if (adClicked) {
                            handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            isValid(-108980315, -4833860428242639660L, -14772716409801072L);
                            return;
                        } else if (0 == duration) {
                            markReady();
                            handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            // adLoaded marks that the first close press has been handled. The
                            // second press skips the delay and calls handleAction directly.
                            if (!adLoaded) {
                                codeFor(1673523479);
                                adLoaded = true;
                                clickAfterDelay(v, dataUrl);
                            } else {
                                handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    } else {
                        emptyString();
                        // Any other URL is passed straight to handleAction.
                        handleAction(dataUrl);
                    }
                } else {
                    jumpToTarget();
                }
            }
        }
        statusCode(false, "", 0.0721093133345293);
    }

    public static int codeFor(int value) {
        return -1674778852;
    }

    public static String emptyString() {
        return "";
    }

    public static boolean isValid(int code, long first, long second) {
        return true;
    }

    public static int statusCode(boolean flag, String tag, double value) {
        return -1822151196;
    }

    public static boolean markReady() {
        return true;
    }
}
