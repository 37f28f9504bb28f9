/*
 * Drives an app's splash screen: it goes full screen, binds the splash views, reads a launch
 * parameter from the intent and starts loading only once the privacy check passes. startLoad shows
 * either a progress animation or a short user/version line, registers a single ResultForwarder
 * with LoginManager and resumes login. A result reaches sendResult, which hops to the UI thread;
 * on success, prepareSplash and loadSplashAd either show the ad directly in the container or
 * request it through adLoader. When the progress animator runs out, it retries up to the
 * configured count and then shows a tap-to-retry error. The fields retryCount, retryRequested,
 * isCancelled and splashReady carry state between these steps, and subclasses supply the
 * orientation and the lifecycle callbacks.
 */
package app.sdk.core.splash.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.core.R;
import com.app.main.login.LoginManager;
import app.splash.PrivacyActivity;
import app.splash.SplashAdManager;
import app.splash.SplashConfig;

import app.wechat.WeChatApiClient;

import app.bridge.ResultForwarder;
import app.util.AppInitializer2;
import app.util.SettingsBridge;
import app.util.ToastHelper;
import app.util.WindowUtils;

import ad.registry.AdFacade;
import ads.config.AdSdkManager;
import ads.SplashAdManager.AdListener2;

import codec.StringDecoder;

import callback.AdPageCallback;

import config.AppConfig;
import config.ResultCallback;

import java.lang.ref.WeakReference;
import java.util.Locale;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 启动页基类
 */
public abstract class SplashActivity extends FragmentActivity {

    public final String tag = StringDecoder.decode(new byte[]{}, new byte[]{38, -73});
    /**
     * Static, so it is shared by every instance: onCreate sets it and any onDestroy clears it.
     */
    public static boolean isAlive = false;
    /**
     * Taken from an intent extra, with a decoded default when that is null or empty; startLoad and
     * prepareSplash compare it with decoded values to choose between their two paths.
     */
    public String launchParam;
    public ViewGroup splashContainer;
    /**
     * Weak reference to this activity, handed to the privacy check and the ad loaders instead of a
     * strong reference.
     */
    public WeakReference<FragmentActivity> activityRef;
    /**
     * Counts from 1 to 99 over the load timeout. Its end listener decides whether to retry, show
     * the error or show the ready state.
     */
    public ValueAnimator progressAnimator;
    /**
     * Created and registered with LoginManager only on the first startLoad, so retries don't add
     * duplicate callbacks.
     */
    private ResultCallback eventListener;
    private ads.SplashAdManager adLoader;

    private View progressContainer;
    private ImageView wxLoginButton;
    private TextView appNameView;
    private TextView statusView;

    /**
     * Automatic retries done so far. It goes up at each animation end while below the configured
     * limit, returns to 0 after the error is shown, and picks the reload wording in
     * updateProgressText.
     */
    private int retryCount;
    private ProgressBar progressBar;
    /**
     * Set by onAnimationCancel. ValueAnimator.cancel also fires onAnimationEnd, so this flag keeps
     * a cancelled animation from triggering a retry.
     */
    private boolean isCancelled;
    /**
     * Set by a tap on the error view so that startLoad resumes login even when the login is
     * pending.
     */
    private boolean retryRequested;
    /**
     * Becomes true on a successful result; after that, the end of the animation no longer retries.
     */
    private boolean splashReady = false;

    // Abstract methods
    public abstract void onSplashVisibilityChanged(boolean visible);
    /**
     * onCreate passes the subclass's value straight to setRequestedOrientation.
     */
    @Override
    public abstract int getRequestedOrientation();
    /**
     * Called when request code 70 returns RESULT_OK, after the SDK has been initialised.
     */
    public abstract void onPermissionDenied();
    /**
     * Called as the final step of every startLoad.
     */
    public abstract void onLoadStarted();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowUtils.setImmersiveMode(this);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());
        isAlive = true;
        // requestWindowFeature must come before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());

        // Must exist before checkFirstLaunch, which dereferences it during the privacy check.
        activityRef = new WeakReference<>(this);
        initSplashViews();
        // A null intent gives null here, which the next check replaces with the default value.
        launchParam = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode(new byte[] {}, new byte[] {})) : null;
        if (TextUtils.isEmpty(launchParam)) {
            launchParam = StringDecoder.decode(new byte[] {}, new byte[] {-44, 99});
        }
        // Created before loading starts so that loadSplashAd always finds a loader to attach its
        // listener to.
        adLoader = new ads.SplashAdManager();
        // Loading starts inside this call only when privacy is already agreed; otherwise nothing
        // else happens here.
        checkFirstLaunch();
    }

    @Override
    public void onDestroy() {
        // Cancelling the animator sets isCancelled, so a destroyed splash does not schedule
        // another retry.
        isAlive = false;
        stopProgressAnimation();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Disable back press
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, which together with the empty onBackPressed
        // keeps the user on the splash. Other keys go to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String msg = StringDecoder.decode(new byte[] {}, new byte[] {104, 100}) + requestCode + StringDecoder.decode(new byte[] {}, new byte[] {-54, 17}) + resultCode +
                StringDecoder.decode(new byte[] {111}, new byte[] {50, 22});
        // Only request code 70 is handled: a cancel broadcasts and finishes, OK initialises the
        // SDK and notifies the subclass, and any other result code is ignored.
        if (requestCode == 70) {
            String resultMsg = StringDecoder.decode(new byte[] {}, new byte[] {53, 65}) + resultCode + StringDecoder.decode(new byte[] {-94}, new byte[] {-1, 14});
            if (resultCode == RESULT_CANCELED) {
                finishWithBroadcast();
            } else if (resultCode == RESULT_OK) {
                AppInitializer2.initSdk(getApplication());
                onPermissionDenied();
            }
        }
    }

    // WeChat login methods

    public boolean isWxLoginRequired() {
        // True only when a manifest meta-data value equals a decoded constant and the login config
        // is immersive; bindLoginViews reads it once to gate the privacy checkbox.
        return StringDecoder.decode(new byte[] {85}, new byte[] {101, -74}).equals(QfqSystemUtil.getMetaData(getApplicationContext(), StringDecoder.decode(new byte[] {}, new byte[] {}))) && LoginManager.getInstance().getConfig().isImmersive();
    }

    // Splash initialization methods

    public void initSplashViews() {
        splashContainer = findViewById(R.id.splash_container);
        // The container's bottom padding is read later in onClosed, where zero padding becomes a
        // flag for the launched screen.
        splashContainer.setTag(StringDecoder.decode(new byte[] {}, new byte[] {}));
        
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusView = findViewById(R.id.tv_status);
        
        // Binds the login button and checkbox, and in immersive mode clears the padding on the top
        // image and the container.
        bindLoginViews();

        SplashConfig config = SplashAdManager.getInstance().getConfig();
        // With a null config, the icon, app name and top image keep their layout defaults, and
        // appNameView stays null.
        if (config != null) {
            appNameView = findViewById(R.id.tv_app_name);
            ImageView iconView = findViewById(R.id.iv_icon);
            if (iconView != null) {
                iconView.setVisibility(config.isShowIconInSplashBottom() ? View.VISIBLE : View.GONE);
            }
            if (appNameView != null) {
                appNameView.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }

            ImageView topImageView = findViewById(R.id.iv_splash_top);
            if (topImageView != null) {
                // The opposite of the app-name flag: the top image shows only when the bottom app
                // name is hidden.
                topImageView.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    public int getLayoutId() {
        // Subclasses that override this must keep every view ID this class looks up.
        return R.layout.activity_qfq_splash;
    }

    public String getDefaultErrorTips() {
        // Fallback text for showLoadError when the config gives no error tip or an empty one.
        return StringDecoder.decode(new byte[] {}, new byte[] {-16, 44});
    }

    // Splash ad methods

    public void startLoad(boolean isRetry) {
        StringDecoder.decode(new byte[] {}, new byte[] {67, -37});
        // When launchParam differs from the decoded value, only the user/version line is shown;
        // the progress animation, and with it the retry cycle, runs only when they are equal.
        if (!StringDecoder.decode(new byte[] {}, new byte[] {-42, 13}).equals(launchParam)) {
            showUserName();
        } else {
            startProgressAnimation();
        }

        if (eventListener == null) {
            eventListener = new ResultForwarder(this);
            LoginManager.getInstance().addCallback(eventListener);
        }

        // Retries, whether tapped or automatic, always resume login. The first load, with
        // retryCount 0 and no tap, resumes only when login is not pending.
        if (retryRequested || retryCount > 0) {
            retryRequested = false;
            StringDecoder.decode(new byte[] {}, new byte[] {-3, 119});
            LoginManager.getInstance().resume(getApplication());
        } else if (!LoginManager.getInstance().isPendingState()) {
            LoginManager.getInstance().resume(getApplication());
        }

        onLoadStarted();
    }

    public void loadSplashAd() {
        // Each call adds another listener to the SplashAdManager singleton: showing the ad stops
        // the progress, and finishing it closes this activity with a fade.
        SplashAdManager.getInstance().addListener(new AdPageCallback() {
            @Override
            public void onShow(String error, String adId, String taskId) {
                stopProgressAnimation();
                showUserName();
            }

            @Override
            public void onFinish(int originType) {
                showUserName();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        adLoader.setListener(new AdListener2() {
            @Override
            public void onClosed(boolean loadResult) {
                StringDecoder.decode(new byte[] {}, new byte[] {-128, 81});
                String readyMsg = StringDecoder.decode(new byte[] {}, new byte[] {-124, 40}) + loadResult;
                Activity activity = activityRef.get();
                // The activity may be null if it has been collected. The third argument is true
                // when prepareSplash or immersive mode has cleared the container's bottom padding.
                app.splash.SplashActivity.launch(activity, launchParam, splashContainer.getPaddingBottom() == 0, loadResult);
            }

            @Override
            public void onFailed(String errorMessage) {
                StringDecoder.decode(new byte[] {}, new byte[] {-39, -94});
                String errorMsg = StringDecoder.decode(new byte[] {}, new byte[] {-15, 29}) + errorMessage;
                // Failure and normal finish both end the splash through the manager, with codes 2
                // and 4.
                SplashAdManager.getInstance().finishSplash(2);
            }

            @Override
            public void onFinish() {
                StringDecoder.decode(new byte[] {}, new byte[] {111, -71});
                StringDecoder.decode(new byte[] {}, new byte[] {32, 19});
                SplashAdManager.getInstance().finishSplash(4);
            }
        });
        SplashConfig config = SplashAdManager.getInstance().getConfig();
        // The ad is shown directly in splashContainer when the config asks for the original logic,
        // or when the ad SDK already holds a media model or device info; otherwise adLoader
        // requests it with the manager's load timeout.
        if ((config != null && config.isOriginalLogicLoadSplash()) || AdSdkManager.getInstance().getMediaModel() != null || AdSdkManager.getInstance().getDeviceInfo() != null) {
            SplashAdManager.getInstance().showAdBasic(activityRef.get(), splashContainer, launchParam, !StringDecoder.decode(new byte[] {}, new byte[] {}).equals(launchParam));
        } else {
            adLoader.requestAd(activityRef.get(), launchParam, SplashAdManager.getInstance().getLoadTimeout());
        }
    }

    // User interaction methods

    private void onWxLoginClick(boolean isWxLogin, CheckBox privacyCheckbox, View view) {
        // State 2 is what an accepted tap sets below, so repeated taps are ignored while that
        // state holds.
        if (LoginManager.getInstance().getState() == 2) {
            return;
        }
        QfqStatistics.create(StringDecoder.decode(new byte[] {}, new byte[] {}))
                .params(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))
                .send();
        // When the privacy box is required, present and unchecked, the tap only toasts and logs,
        // and the login state stays the same.
        if (isWxLogin && privacyCheckbox != null && !privacyCheckbox.isChecked()) {
            ToastHelper.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[] {}, new byte[] {}));
            QfqStatistics.create(StringDecoder.decode(new byte[] {}, new byte[] {}))
                    .params(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))
                    .send();
        } else {
            // The state is set before the app-id and API checks, so the failure paths run with
            // state 2 already set.
            LoginManager.getInstance().setState((byte) 2);

            // An empty WeChat app id fails the login, shows a toast and stops here without sending
            // an auth request.
            if (TextUtils.isEmpty(LoginManager.getInstance().getWeChatAppId(getApplicationContext()))) {
                LoginManager.getInstance().fail(StringDecoder.decode(new byte[] {}, new byte[] {}));
                ToastHelper.showShortToast(getApplicationContext(),
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                QfqStatistics.create(StringDecoder.decode(new byte[] {}, new byte[] {}))
                        .params(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))
                        .send();
                return;
            }

            // A null API client fails the login. If a stored preference flag is set, a logout
            // toast is shown instead of the auth request.
            if (WeChatApiClient.createApi(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
                LoginManager.getInstance().fail(StringDecoder.decode(new byte[] {}, new byte[] {}));
                QfqStatistics.create(StringDecoder.decode(new byte[] {}, new byte[] {}))
                        .params(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))
                        .send();

            } else if (QfqPreferencesUtil.getBoolean(getApplicationContext(),
                    StringDecoder.decode(new byte[] {}, new byte[] {}), false)) {
                ToastHelper.showShortToast(getApplicationContext(),
                        getResources().getString(R.string.qfq_logout));
                QfqStatistics.create(StringDecoder.decode(new byte[] {}, new byte[] {}))
                        .params(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))
                        .send();
            } else {
                // The view animation is cleared before hiding, because a view with a running
                // animation can keep drawing after it is set to GONE.
                wxLoginButton.clearAnimation();
                wxLoginButton.invalidate();
                wxLoginButton.setVisibility(View.GONE);
                WeChatApiClient.sendAuthRequest(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext()));
                // Start animation if not already running
                if (progressAnimator == null || !progressAnimator.isRunning()) {
                    startProgressAnimation();
                }
            }
        }
    }

    private void onSplashClick(View view) {
        // The listener is removed so one error allows only one tap; showLoadError installs it
        // again next time.
        progressContainer.setOnClickListener(null);
        StringDecoder.decode(new byte[] {}, new byte[] {89, -116});
        // retryCount is usually 0 here after showLoadError, so this flag is what makes startLoad
        // resume login.
        retryRequested = true;
        startLoad(true);
    }

    // Helper methods

    private void showLoadError() {
        StringDecoder.decode(new byte[] {}, new byte[] {14, -104});
        // When reached from onAnimationEnd, the animator has already stopped and this does
        // nothing.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        SplashConfig config = SplashAdManager.getInstance().getConfig();
        String errorTip = config == null ? null : config.getLoadSplashErrorTips();
        if (TextUtils.isEmpty(errorTip)) {
            errorTip = getDefaultErrorTips();
        }
        statusView.setVisibility(View.VISIBLE);
        statusView.setText(errorTip);
        // Tapping the progress area after an error starts a manual retry through onSplashClick.
        progressContainer.setOnClickListener(this::onSplashClick);
    }

    public void stopProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    private void startProgressAnimation() {
        StringDecoder.decode(new byte[] {}, new byte[] {-109, 108});
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }

        // The sweep stops at 99; the bar reaches 100 only through showReadyState.
        progressAnimator = ValueAnimator.ofInt(1, 99);

        // Captured once and possibly null. updateProgressText catches the resulting exception and
        // falls back to the default text.
        final SplashConfig config = SplashAdManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgressText(config, animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A pending login takes priority over the cancel and ready checks: showReadyState
                // runs, and it acts only in state 3.
                if (LoginManager.getInstance().isPendingState()) {
                    showReadyState();
                    return;
                }

                if (isCancelled || splashReady) {
                    return;
                }
                // With an auto-retry limit of 2, the first end sets retryCount to 1 and reloads,
                // the second sets it to 2 and reloads, and the third shows the error and resets
                // the count to 0.
                if (SplashActivity.this.retryCount < SplashAdManager.getInstance().getConfig().getAutoRetryTimes()) {
                    SplashActivity.this.retryCount++;
                    startLoad(true);
                } else {
                    showLoadError();
                    SplashActivity.this.retryCount = 0;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isCancelled = true;
            }
        });

        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Uses the configured timeout in milliseconds when it is positive, otherwise 15000; a
        // timeout of 8000 gives an 8-second sweep from 1 to 99.
        long duration = config != null && config.getLoadSplashTimeout() > 0 ? config.getLoadSplashTimeout() : 15000L;
        progressAnimator.setDuration(duration);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Reset after start because cancelling the previous animator set the flag to true.
        isCancelled = false;
    }

    private void finishWithBroadcast() {
        // Used when request code 70 comes back cancelled: broadcasts a decoded action, then closes
        // the splash.
        sendBroadcast(new Intent(StringDecoder.decode(new byte[] {}, new byte[] {})));
        finish();
    }

    private void bindLoginViews() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        CheckBox wxLoginCheckbox;
        // Read once and captured by the click lambda, so later config changes don't affect the
        // button.
        boolean isWxLogin = isWxLoginRequired();

        wxLoginCheckbox = findViewById(R.id.cb_privacy);
        if (isWxLogin && wxLoginCheckbox != null) {
            wxLoginCheckbox.setVisibility(View.VISIBLE);
        }

        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(view -> onWxLoginClick(isWxLogin, wxLoginCheckbox, view));
        }

        // A stored flag is copied into the config as privacy agreed and then removed, so it takes
        // effect only once.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            LoginManager.getInstance().getConfig().setPrivacyAgreed(true);
            QfqPreferencesUtil.remove(getApplicationContext(),
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (LoginManager.getInstance().getConfig().isImmersive()) {
            // Zero padding here is later read by onClosed, through splashContainer, as the flag
            // passed on.
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    private void updateProgressText(SplashConfig config, ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        progressBar.setProgress(progress);
        String text;

        // A pending login formats only the progress value. A retry formats the retry count and
        // progress, for example 1 and 40. A first load formats the progress alone.
        if (LoginManager.getInstance().isPendingState()) {
            text = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), progress);
        } else if (this.retryCount > 0) {
            String defaultText = StringDecoder.decode(new byte[] {}, new byte[] {37, -128});
            try {
                // The configured template is used when it is not empty. Any exception, from a bad
                // template or a null config, falls back to the decoded default with the same
                // arguments.
                text = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(config.getReloadSplashTips()) ? defaultText : config.getReloadSplashTips(),
                        this.retryCount, progress);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), defaultText, this.retryCount, progress);
            }
        } else {
            String defaultText = StringDecoder.decode(new byte[] {}, new byte[] {-72, -24});
            try {
                text = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(config.getLoadSplashTips()) ? defaultText : config.getLoadSplashTips(),
                        progress);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), defaultText, progress);
            }
        }
        statusView.setText(text);
    }

    private void showReadyState() {
        // Only login state 3 counts as ready; every other state leaves the views as they are.
        if (LoginManager.getInstance().getState() != 3) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        // Cancelling above sets isCancelled, so the end listener won't retry after the ready state
        // is shown.
        progressBar.setProgress(100);
        statusView.setVisibility(View.VISIBLE);
        statusView.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        progressContainer.setVisibility(View.VISIBLE);
    }

    public boolean isPrivacyPending() {
        // Always false here, so onSplashResult takes the prepareSplash path; proceedToMain also
        // ends in prepareSplash.
        return false;
    }

    public void sendResult(boolean isSuccess) {
        dispatchResult(isSuccess);
    }

    private void dispatchResult(boolean isSuccess) {
        final String msg = StringDecoder.decode(new byte[] {}, new byte[] {-27, 102}) + isSuccess;
        // Posted with runOnUiThread so the view changes in onSplashResult run on the main thread
        // whatever thread delivered the result.
        runOnUiThread(() -> onSplashResult(isSuccess));
    }

    private void onSplashResult(boolean isSuccess) {
        if (isSuccess) {
            // Set first so that a running animation ending later does not retry over a successful
            // load.
            splashReady = true;
            if (isPrivacyPending()) {
                proceedToMain();
            } else {
                prepareSplash();
            }
            LoginManager.getInstance().fetchAccountInfo(getApplicationContext());
        } else if (wxLoginButton != null) {
            // On failure with a pending login, the progress is hidden and then shown again as
            // ready if the state is 3, and the login button returns. Without a pending login, the
            // button is hidden. With no button, only the subclass callback runs.
            if (LoginManager.getInstance().isPendingState()) {
                stopProgressAnimation();
                if (3 == LoginManager.getInstance().getState()) {
                    showReadyState();
                }
                wxLoginButton.setVisibility(View.VISIBLE);
            } else {
                wxLoginButton.setVisibility(View.GONE);
            }
        }
        onSplashVisibilityChanged(isSuccess);
    }

    public void showUserName() {
        AppConfig config = LoginManager.getInstance().getConfig();
        // Shows the formatted user/version line only when user info is enabled and the version
        // name is not empty, and hides it again after 500 ms.
        if (config != null && config.isUserInfoEnabled()) {
            String versionName = AdFacade.getVersionName();
            if (!TextUtils.isEmpty(versionName)) {
                TextView userTextView = findViewById(R.id.tv_user);
                userTextView.setVisibility(View.VISIBLE);
                userTextView.setText(QfqStringUtil.format(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        versionName,
                        SettingsBridge.getAppVersion()
                ));
                userTextView.postDelayed(() -> userTextView.setVisibility(View.GONE), 500);
            }
        }
    }

    public void checkFirstLaunch() {
        // When privacy is not yet agreed, nothing starts here; loading then waits for another path
        // such as onActivityResult.
        if (PrivacyActivity.ensurePrivacyAgreed(activityRef.get())) {
            startLoad(false);
            QfqStatistics.create(StringDecoder.decode(new byte[] {}, new byte[] {}))
                    .params(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))
                    .send();
        }
    }

    public void proceedToMain() {
        prepareSplash();
    }

    public void prepareSplash() {
        StringDecoder.decode(new byte[] {}, new byte[] {-70, 80});
        if (!StringDecoder.decode(new byte[] {}, new byte[] {-118, -36}).equals(launchParam)) {
            // The container's bottom padding is cleared unless launchParam equals a decoded value.
            // That zero padding is what onClosed passes on when launching the next screen.
            splashContainer.setPadding(0, 0, 0, 0);
        }
        loadSplashAd();
    }
}
