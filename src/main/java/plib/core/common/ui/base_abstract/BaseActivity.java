package plib.core.common.ui.base_abstract;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import vch.qqf.common.utils.Base64Utils;

/**
 * Base of the plib screens and dialog-like activities: lays out {@link #getLayoutId()}, builds the
 * window from the style hooks below, then hands over to whichever init hook the subclass overrides.
 * Hooks returning 0 keep what the manifest theme gives.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Handler handler;
    public Handler mainHandler;
    public WeakReference<Activity> activityRef;
    public WeakReference<Activity> contextRef;
    public WeakReference<Activity> weakContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        int themeId = getThemeId() != 0 ? getThemeId() : getThemeRes() != 0 ? getThemeRes() : getThemeMode();
        if (themeId != 0) {
            setTheme(themeId);
        }
        if (getAnimationType() == 0) {
            overridePendingTransition(0, 0);
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        contextRef = activityRef;
        weakContext = activityRef;
        handler = new Handler(getMainLooper());
        mainHandler = handler;
        applyWindowStyle();
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        if (getTitleResId() != 0) {
            setTitle(getTitleResId());
        }
        setFinishOnTouchOutside(isCancelable());
        initView(savedInstanceState);
        initViews(savedInstanceState);
        onInitData(savedInstanceState);
        init(savedInstanceState);
    }

    private void applyWindowStyle() {
        if (isTitleBarHidden() && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (isTranslucent() || isTransparent() || isDialogMode() || isOverlay()) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            if (!isBackgroundDimmed()) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        int systemUi = getWindow().getDecorView().getSystemUiVisibility();
        if (isImmersiveMode()) {
            systemUi |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (getStatusBarMode() == 1) {
            systemUi |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        getWindow().getDecorView().setSystemUiVisibility(systemUi);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getStatusBarColor());
    }

    @LayoutRes
    public int getLayoutId() {
        return getLayoutResId();
    }

    @LayoutRes
    public int getLayoutResId() {
        return 0;
    }

    // Init hooks, called in this order after the layout is set; a subclass overrides the one it uses.
    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    public void onInitData(@Nullable Bundle savedInstanceState) {
    }

    public void init(@Nullable Bundle savedInstanceState) {
    }

    public boolean isTranslucent() {
        return false;
    }

    public boolean isTransparent() {
        return false;
    }

    public boolean isDialogMode() {
        return false;
    }

    public boolean isOverlay() {
        return false;
    }

    public boolean isBackgroundDimmed() {
        return true;
    }

    public int getThemeId() {
        return 0;
    }

    public int getThemeRes() {
        return 0;
    }

    public int getThemeMode() {
        return 0;
    }

    /**
     * 0 opens and closes the screen without a transition; other values keep the theme's.
     */
    public int getAnimationType() {
        return 1;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isImmersiveMode() {
        return false;
    }

    public boolean isTitleBarHidden() {
        return false;
    }

    public int getTitleResId() {
        return 0;
    }

    public int getStatusBarColor() {
        return getWindow().getStatusBarColor();
    }

    /**
     * 1 asks for dark status-bar icons on a light bar.
     */
    public int getStatusBarMode() {
        return 0;
    }

    public boolean isCancelable() {
        return false;
    }

    public int getMenuResId() {
        return 0;
    }

    public boolean needsLogin() {
        return false;
    }

    public boolean isSwipeEnabled() {
        return false;
    }

    public boolean isSwipeBackEnabled() {
        return isSwipeEnabled();
    }

    public int getDefaultValue() {
        return 0;
    }

    /**
     * false makes the back key do nothing on this screen.
     */
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        if (isBackEnabled()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getMenuResId() != 0) {
            getMenuInflater().inflate(getMenuResId(), menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void finish() {
        super.finish();
        if (getAnimationType() == 0) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        textView.setText(text);
        return textView;
    }

    public String decodeText(String encodedText) {
        return Base64Utils.decodeStr(encodedText);
    }

    /** Shows the amount in the view through a Base64-encoded format such as "%s". */
    public TextView setAmountText(@IdRes int viewId, String encodedFormat, String amount) {
        return setTextView(viewId, String.format(Locale.ENGLISH, decodeText(encodedFormat), amount));
    }

    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    public String getPageId() {
        return getClass().getName();
    }
}
