package app.core;

import vch.qqf.common.module.IQfqModule;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import app.ads.banner.ModulePagerView;
import app.coin.AppViewModels;
import app.splash.SplashAdManager;
import callback.AdPageCallback;
import codec.StringDecoder;

/**
 * Base of the app's main (non-game) screen: lays out getLayoutId() and runs the splash first; when
 * the splash ends it builds the bottom tabs (pagerView) and starts the content (onStartup), then
 * the ad display while auto load is on. It closes itself on the splash screen's exit broadcast.
 */
public abstract class BaseAdActivity extends FragmentActivity implements AdPageCallback {

    public ModulePagerView pagerView;
    private FinishBroadcast finishBroadcast;
    private boolean autoLoadEnabled = true;
    private boolean started;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent(savedInstanceState);
    }

    public void initContent(@Nullable Bundle arguments) {
        setContentView(getLayoutId());
        registerReceiver(finishBroadcast = new FinishBroadcast(this), new IntentFilter(FinishBroadcast.ACTION));
        SplashAdManager.getInstance().addListener(this);
        SplashAdManager.start(this);
    }

    public abstract int getLayoutId();

    public boolean canSubmitAd() {
        return false;
    }

    /**
     * Whether the screen opens with an interstitial (no by default); the start-up risk check runs only when not.
     */
    public boolean shouldShowInterstitial() {
        return false;
    }

    /**
     * Opens a link that names one of the tabs; false when no tab takes it.
     */
    public boolean openAdLink(String link) {
        if (pagerView == null) {
            return false;
        }
        int index = pagerView.getModulePosition(link);
        if (index >= 0 && index < pagerView.getPageSize()) {
            pagerView.setCurPage(index);
            return true;
        }
        return false;
    }

    /**
     * The module of the tab shown now (null before the tabs are built).
     */
    public IQfqModule getCurrentModule() {
        return pagerView == null ? null : pagerView.getModule(pagerView.getCurPageIndex());
    }

    public void setAutoLoadEnabled(boolean enabled) {
        autoLoadEnabled = enabled;
        if (enabled && started && canSubmitAd()) {
            startAdDisplay();
        }
    }

    /**
     * The splash ended with loadResult: the tabs are built in the layout's root.
     */
    public void onStartup(int loadResult) {
        started = true;
        ViewGroup content = findViewById(android.R.id.content);
        View root = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        ViewGroup parent = root instanceof ViewGroup ? (ViewGroup) root : content;
        pagerView = new ModulePagerView(this);
        parent.addView(pagerView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AppViewModels.getInstance().buildMenuItems(this);
        pagerView.init(this);
    }

    public void startAdDisplay() {
    }

    @Override
    public void onFinish(int result) {
        onStartup(result);
        if (autoLoadEnabled && canSubmitAd()) {
            startAdDisplay();
        }
    }

    @Override
    public void onShow(String adCode, String title, String source) {
    }

    @Override
    public void onDestroy() {
        if (finishBroadcast != null) {
            unregisterReceiver(finishBroadcast);
            finishBroadcast = null;
        }
        super.onDestroy();
    }

    /**
     * Finishes its activity when the app's exit broadcast (sent by the splash screen) arrives.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Activity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
