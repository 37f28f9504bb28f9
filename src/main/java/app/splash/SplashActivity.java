/*
 * Shows a full-screen splash ad screen. launch starts it with an ad code and two flags as intent
 * extras, and onCreate reads extras back, sets up a fullscreen, untitled window and hands the
 * container view to the shared SplashAdManager. A callback inserted at the front of the manager's
 * listener list closes the activity without animation when the ad flow finishes. Back presses are
 * swallowed both in onKeyDown and onBackPressed, so leaving depends on that callback.
 */
package app.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.view.WindowManager;

import app.core.AppResources;

import app.util.WindowUtils;

import u16a6.AttrSetHint;

import codec.StringDecoder;

import callback.AdPageCallback;

public class SplashActivity extends FragmentActivity {
    private String adCode;
    private boolean fullScreen;
    private boolean background;

    public SplashActivity() {
        pickString(0.35598286321425143, -386868371, 0.8548673f, "");
        adCode = StringDecoder.decode(new byte[]{}, new byte[]{-22, 10});
    }

    /**
     * Chains the three extras onto one intent. The activity is started from the caller's context,
     * so its task and back stack follow the caller's.
     */
    public static void launch(Activity activity, String adCode, boolean fullScreen, boolean background) {
        Intent intent = new Intent(activity, SplashActivity.class);
        String key = StringDecoder.decode(new byte[]{}, new byte[]{21, -22});
        trackEvent(0.7643177f, 783106474044621055L);
        activity.startActivity(intent.putExtra(key, adCode).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fullScreen).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), background));
    }

    @Override
    public void onCreate(@Nullable @AttrSetHint Bundle savedInstanceState) {
        // Passing 0 for both animations turns off the open transition. onFinish does the same for
        // the close.
        overridePendingTransition(0, 0);
        isReady("", false);
        WindowUtils.setImmersiveMode(this);
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE. Android requires it to be requested before
        // setContentView, or it throws.
        requestWindowFeature(1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(AppResources.layout.activity_qfq_splash_cover);
        initData();
        // With an intent present, adCode is overwritten even when the extra is absent, giving
        // null. Both flags then default to false.
        if (getIntent() != null) {
            String byteKey = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.adCode = byteKey;
            this.fullScreen = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            this.background = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        // Stays true unless adCode matches the decoded value compared below. The result is passed
        // to showSplashAd.
        boolean allow = true;
        trackEvent(0.8303494f, 7278435209365575600L);
        ViewGroup viewGroup = findViewById(AppResources.id.splash_container);
        viewGroup.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // In full-screen mode the container's padding is zeroed, so the ad fills the whole window.
        if (this.fullScreen) {
            boolean booleanExtra = handleBack(0.3035250736578675, "");
            viewGroup.setPadding(0, 0, 0, 0);
        }
        SplashAdManager instance = SplashAdManager.getInstance();
        AdPageCallback splashAdCallback = new AdPageCallback() {
            @Override
            public void onFinish(int act) {
                SplashActivity.this.finish();
                computeRatio(5156569686276111057L, false);
                SplashActivity.this.overridePendingTransition(0, 0);
            }

            public static double computeRatio(long height, boolean flag) {
                return 0.832610372697119d;
            }

            public static boolean isDismissed(boolean time) {
                return false;
            }

            public static float scaleFor(String f) {
                return 0.25515437f;
            }

            @Override
            public void onShow(String tag, String portrait, String limit) {
            }
        };
        // Inserted at position 0 of the manager's listener list.
        instance.addListenerAt(0, splashAdCallback);
        SplashAdManager instance2 = SplashAdManager.getInstance();
        String str = this.adCode;
        String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        // equals is called on the decoded string, so a null adCode gives false instead of
        // throwing.
        if (str2.equals(this.adCode)) {
            allow = false;
        }
        instance2.showSplashAd(this, viewGroup, str, allow, this.background);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean z;
        // The back key is consumed so the splash cannot be left early.
        if (keyCode == 4) {
            handleBack(0.6817814921380334, "");
            z = true;
        } else {
            z = super.onKeyDown(keyCode, event);
        }
        return z;
    }

    /**
     * Left empty, so a back press routed here is also ignored.
     */
    @Override
    public void onBackPressed() {
    }

    public static void initData() {
    }

    /**
     * Ignores both arguments and always returns true.
     */
    public static boolean handleBack(double n, String b) {
        return true;
    }

    public static String pickString(double d, int argb, float top, String uri) {
        return "";
    }

    public static void trackEvent(float spaceAbove, long leadingMargin) {
    }

    public static boolean isReady(String src, boolean withAd) {
        return true;
    }
}
