/*
 * Shows a full-screen ad panel whose close button unlocks only after the ad reports back. onCreate
 * sizes the panel and ad image from the screen width, reads an ad code from the launching intent,
 * resolves an ad unit through AdSelector and gives a ChannelSelector banner the image container to
 * load into. Both banner outcomes, shown or failed, start a four-second countdown that finally
 * enables the close button, and back presses are always ignored. The close button finishes with a
 * fade, the animated get image finishes one second later, and onDestroy cancels the countdown.
 */
package app.webbrowser;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.core.R;
import ads.model.AdUnitInfo;
import ads.model.AdSlotConfig;
import app.webbrowser.main.ui.announcement.orientation.BaseActivity;

import ads2.BannerAd;

import app.util3.AdSelector;
import app.util3.ChannelSelector;
import app.util.DisplayUtils;

import codec.StringDecoder;

public class PageAdActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Ad unit resolved from the intent's ad code in loadAd; when it is null, loadAd finishes the
     * activity.
     */
    public AdUnitInfo adInfo;
    /**
     * Slot request built in loadAd and passed on to createBanner; it must be set before showAd
     * runs.
     */
    public AdSlotConfig adRequest;
    private FrameLayout adContainer;
    private ImageView adImage;
    private Context context;
    private TextView adContentText;
    private ImageView adDefaultImage;
    private TextView adDownText;
    private ImageView adGetImage;
    private RelativeLayout redpackLayout;
    private RelativeLayout closeButton;
    private TextView countDownText;
    private ImageView countdownImage;
    /**
     * Created in the constructor but started only from the banner callbacks, so the close button
     * stays disabled while the ad is loading.
     */
    private CountDownTimer countdownTimer;

    public PageAdActivity() {
        // Kept so loadAd can measure the screen through a Context; it is the activity itself.
        context = this;
        emptyString();
        // 4000 ms with a 1000 ms interval gives whole-second readouts: a tick at 3999 ms left
        // shows 3, one at 2999 ms shows 2, and so on.
        countdownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so this is integer division on the truncated
                // milliseconds: 1999 becomes 1 and 999 becomes 0.
                int remaining = (int) millisUntilFinished / 1000;
                alwaysFalseFor(154581899);
                // While seconds remain, the number replaces the countdown icon; at zero the icon
                // returns and closing is allowed.
                if (remaining > 0) {
                    getCountDownText(PageAdActivity.this).setText(remaining + "");
                    getCountdownImage(PageAdActivity.this).setVisibility(View.GONE);
                } else {
                    constantInt();
                    getCountDownText(PageAdActivity.this).setText("");
                    getCountdownImage(PageAdActivity.this).setVisibility(View.VISIBLE);
                    getCloseButton(PageAdActivity.this).setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // Repeats the zero-second state so the close button is enabled even if no tick
                // reports zero before the timer ends.
                getCountDownText(PageAdActivity.this).setText("");
                getCountdownImage(PageAdActivity.this).setVisibility(View.VISIBLE);
                alwaysFalseFor(-1720556243);
                getCloseButton(PageAdActivity.this).setEnabled(true);
            }

            public static boolean alwaysFalseFor(int i) {
                return false;
            }

            public static boolean alwaysTrueWithArgs(int i, int i2) {
                return true;
            }

            public static float constantFloat() {
                return 0.88675153f;
            }

            public static int constantInt() {
                return -648306043;
            }

            public static boolean alwaysFalseWithArgs(int i, String s, int i2) {
                return false;
            }
        };
    }

    public static boolean alwaysFalse(String str) {
        return false;
    }

    public static String emptyString() {
        return "";
    }

    /**
     * Left empty so the back key cannot dismiss the ad; only the close button or the get image
     * leaves this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        alwaysFalse("");
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initViews looks views up, and initViews must run
        // before showAd uses adContainer.
        setContentView(R.layout.qfq_activity_page_ad_layout);
        alwaysFalse("");
        initViews();
        // The ad code comes from a string extra; a missing extra yields null, which is passed to
        // loadAd unchanged.
        String code = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        emptyString();
        loadAd(code);
        showAd(adContainer);
    }

    /**
     * Binds the views, wires the get image and the close button to onClick, disables closing until
     * the countdown ends, and sizes the panel and ad image in proportion to the screen width.
     */
    private void initViews() {
        redpackLayout = findViewById(R.id.redpackRl);
        emptyString();
        adDownText = findViewById(R.id.adDownTv);
        adImage = findViewById(R.id.adIv);
        adContainer = findViewById(R.id.adIvLayout);
        adContentText = findViewById(R.id.adContent);
        alwaysFalse("");
        adGetImage = findViewById(R.id.adGet);
        adDefaultImage = findViewById(R.id.adDefaultIv);
        closeButton = findViewById(R.id.closeBtnRl);
        countdownImage = findViewById(R.id.countdownIv);
        emptyString();
        countDownText = findViewById(R.id.countDownTv);
        adGetImage.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        closeButton.setEnabled(false);
        emptyString();
        ViewGroup.LayoutParams layoutParams = redpackLayout.getLayoutParams();
        // For a 1080-pixel-wide screen the panel is 878 px wide and 1108 px tall.
        layoutParams.width = (int) (DisplayUtils.getScreenWidth(this) * 0.8133333333333334);
        layoutParams.height = (int) (layoutParams.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(layoutParams);
        emptyString();
        ViewGroup.LayoutParams params = adImage.getLayoutParams();
        params.width = (int) (DisplayUtils.getScreenWidth(this) * 0.7173333333333334);
        // The height comes from the panel width, not the image width: on a 1080-pixel screen the
        // image is 774 px wide and 878 times the ratio, 473 px, tall.
        params.height = (int) (layoutParams.width * 0.5390334572490706);
        adImage.setLayoutParams(params);
        playGetAnimation();
    }

    /**
     * Builds the slot request with an accepted width of the screen width minus 110 dp and a height
     * of 0, then asks AdSelector for an ad unit for that code with 0 as the second argument.
     */
    private void loadAd(String adCode) {
        // On a 1080-pixel screen where 110 dp equals 330 px, the accepted width is 750 px.
        int maxWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 220 / 2);
        emptyString();
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adCode);
        adRequest = builder.adViewAcceptedSize(maxWidth, 0).build();
        emptyString();
        adInfo = AdSelector.getAd(adRequest.getAdCode(), 0);

        // No ad unit for this code closes the activity.
        if (adInfo == null) {
            finish();
            alwaysFalse("");
            return;
        }
        emptyString();
    }

    private void playGetAnimation() {
        // The drawable must be an AnimationDrawable or the cast throws ClassCastException; start
        // is called after it is attached so the frames play on the get image.
        AnimationDrawable animation = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        emptyString();
        adGetImage.setImageDrawable(animation);
        animation.start();
    }

    /**
     * Creates the channel banner for the current request and loads it into the given container.
     * Both callbacks that end a load start the shared countdown, so the close button unlocks
     * whether the ad shows or fails.
     */
    private void showAd(final ViewGroup adContainer) {
        final BannerAd bn = createBanner(adRequest);
        // Without a banner there is nothing to show, so the activity closes.
        if (bn == null) {
            alwaysFalse("");
            finish();
            return;
        }

        alwaysFalse("");
        bn.loadBanner(adContainer, new BannerAd.BannerCallback() {
            // Clicks need no handling here; the countdown keeps running.
            @Override
            public void onAdClicked() {
            }

            public static void doNothing() {
            }

            public static long constantLong(int i, float f) {
                return -9172660124508554852L;
            }

            @Override
            public void onAdShow() {
                countdownTimer.start();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                countdownTimer.start();
            }
        });
        alwaysFalse("");
    }

    /**
     * Every path closes the activity one second later: after the container's size and position are
     * read, after an Exception from those reads, and after any other Throwable, which is rethrown
     * once the close is scheduled.
     */
    private void finishWithDelay() {
        try {
            adContainer.getMeasuredWidth();
            emptyString();
            adContainer.getMeasuredHeight();
            int[] location = new int[2];
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    blankString(0.40236166978021215, -135024862, false);
                }

                public static float fixedFloat(double d, String s, long l, float f) {
                    return 0.24301416F;
                }

                public static String blankString(double d, int i, boolean z) {
                    return "";
                }

                public static long fixedLong(String s, double d) {
                    return 2766078062768314343L;
                }

                public static boolean falseValue() {
                    return false;
                }

                public static boolean trueValue(int i, int i1, boolean z, float f) {
                    return true;
                }
            }, 1000);
            return;
        } catch (Throwable e) {
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    blankString(0.40236166978021215, -135024862, false);
                }

                public static float fixedFloat(double d, String s, long l, float f) {
                    return 0.24301416F;
                }

                public static String blankString(double d, int i, boolean z) {
                    return "";
                }

                public static long fixedLong(String s, double d) {
                    return 2766078062768314343L;
                }

                public static boolean falseValue() {
                    return false;
                }

                public static boolean trueValue(int i, int i1, boolean z, float f) {
                    return true;
                }
            }, 1000);
            throw e;
        }
        // new Handler() binds to the calling thread's looper, here the main thread that runs
        // onClick, so finish runs on it after 1000 ms.
        Handler handler = new Handler();
        alwaysFalse("");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                blankString(0.40236166978021215, -135024862, false);
            }

            public static float fixedFloat(double d, String s, long l, float f) {
                return 0.24301416F;
            }

            public static String blankString(double d, int i, boolean z) {
                return "";
            }

            public static long fixedLong(String s, double d) {
                return 2766078062768314343L;
            }

            public static boolean falseValue() {
                return false;
            }

            public static boolean trueValue(int i, int i1, boolean z, float f) {
                return true;
            }
        }, 1000);
        emptyString();
    }

    /**
     * Returns the banner that ChannelSelector builds from the current ad unit, the given request
     * and this activity.
     */
    private BannerAd createBanner(AdSlotConfig rqmeta) {
        if (adInfo != null) {
            emptyString();
            String channel = adInfo.getChannel();
            String expected = StringDecoder.decode(new byte[]{}, new byte[]{});
            channel.equals(expected);
        }
        alwaysFalse("");
        return ChannelSelector.createChannelHandler(adInfo, rqmeta, this);
    }

    /**
     * Closes with the same fade pair used on entry; the transition is set right after finish so it
     * applies to this exit.
     */
    private void closeWithAnimation() {
        finish();
        alwaysFalse("");
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * These static accessors let the anonymous timer reach the private view fields through the
     * outer instance.
     */
    public static ImageView getCountdownImage(PageAdActivity pageAdActivity) {
        return pageAdActivity.countdownImage;
    }

    public static CountDownTimer getCountdownTimer(PageAdActivity pageAdActivity) {
        return pageAdActivity.countdownTimer;
    }

    public static TextView getCountDownText(PageAdActivity pageAdActivity) {
        return pageAdActivity.countDownText;
    }

    public static RelativeLayout getCloseButton(PageAdActivity pageAdActivity) {
        return pageAdActivity.closeButton;
    }

    /**
     * The close button exits at once with a fade, the get image exits after a one-second delay,
     * and other views do nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.closeBtnRl) {
            alwaysFalse("");
            closeWithAnimation();
        } else if (view.getId() == R.id.adGet) {
            finishWithDelay();
        }

        alwaysFalse("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps pending ticks from touching the views of a destroyed activity.
        countdownTimer.cancel();
    }
}
