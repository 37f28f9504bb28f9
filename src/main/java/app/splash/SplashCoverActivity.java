/*
 * Extends the SDK splash screen, reporting a fixed portrait orientation. When permission is
 * denied, it still starts loading through startLoad(true). Its visibility and load-start hooks do
 * nothing.
 */
package app.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;

import u16a6.AttrSetHint;

public class SplashCoverActivity extends app.sdk.core.splash.ui.SplashActivity {
    @Override
    public void onCreate(@Nullable @AttrSetHint Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(-2655961887343462822L, 0.95251222019853d, "", 5138033944230001823L);
    }

    @Override
    public void onSplashVisibilityChanged(boolean visible) {
    }

    public static boolean isEnabled(long value, double percent, String text, long valueId) {
        return false;
    }

    @Override
    public void onPermissionDenied() {
        // The true argument is passed through unchanged after the denial.
        startLoad(true);
        buildUrl("", true, false, 1024459371);
    }

    @Override
    public void onLoadStarted() {
    }

    public static String buildUrl(String url, boolean skipByShortClick, boolean preloadVideo, int imageInfo) {
        return "";
    }

    @Override
    public int getRequestedOrientation() {
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT. It is returned whatever was set earlier.
        return 1;
    }
}
