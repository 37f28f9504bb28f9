/*
 * Picks one WindowHandler per process from the SDK level and ROM checks, then forwards status-bar
 * and notch calls from activities and windows to it. Each forwarding method calls initImpl while
 * impl is null, and the choice is kept for later calls. The OnAttach methods and addAttachListener
 * add decor-view listeners that replay a call on every attach. getInstance turns StatusBarUtils
 * debugging on each time it runs.
 */
package statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.window.WindowHandler;
import app.window.WindowStatusCallback;

import handlers.ActivityStarter;
import handlers.AdHolder;
import handlers.Base64Codec;
import handlers.EventBus;
import handlers.PropertyRomHandler;
import handlers.VendorDeviceHandler;
import handlers.VendorMatchHandler;
import handlers.VendorMatchPieHandler;

import codec.StringDecoder;

import ui.statusbar.RomChecker;
import ui.statusbar.StatusBarUtils;

public class StatusBarHelper {
    /**
     * Volatile so the double-checked read in getInstance never sees a half-built object.
     */
    private static volatile StatusBarHelper instance;
    /**
     * Latest answer from hasStatusBarFlag; stays false until a handler reports true.
     */
    private boolean failed;
    /**
     * initImpl assigns it on every path, so after the first forwarding call it is non-null.
     */
    private WindowHandler impl;
    /**
     * API 28 is Android 9; initImpl compares against the literal 28, not this constant.
     */
    public static final int ANDROID_P_SDK = 28;
    public static final String ENCODED_KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_KEY_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set only when no handler exists; once true, hasStatusBarFlag stops querying.
     */
    private boolean checked;
    /**
     * Read once when the class loads.
     */
    private static final int SDK_INT = Build.VERSION.SDK_INT;

    private StatusBarHelper() {
        this.impl = null;
    }

    // Picks a handler by SDK level and ROM
    private void initImpl(Window window) {
        // The first choice sticks; later calls return at once.
        if (this.impl != null) {
            return;
        }
        int i = SDK_INT;
        // Below API 26 the Base64Codec handler is used without consulting RomChecker.
        if (i < 26) {
            this.impl = new Base64Codec();
            return;
        }
        RomChecker romChecker = RomChecker.getInstance();
        // On API 26 or 27 the checks run in order and the first true one wins; for example, no
        // vendor match but a property value picks PropertyRomHandler. From 28 up only the vendor
        // match matters.
        if (i < 28) {
            if (romChecker.isVendorMatch()) {
                this.impl = new VendorMatchHandler();
            } else if (romChecker.hasPropertyValue()) {
                this.impl = new PropertyRomHandler();
            } else if (romChecker.hasRomProperty()) {
                this.impl = new EventBus();
            } else if (romChecker.isBrandDevice()) {
                this.impl = new ActivityStarter();
            } else if (romChecker.isVendorDevice()) {
                this.impl = new VendorDeviceHandler();
            } else {
                this.impl = new Base64Codec();
            }
        } else if (romChecker.isVendorMatch()) {
            this.impl = new VendorMatchPieHandler();
        } else {
            this.impl = new AdHolder();
        }
    }

    public static StatusBarHelper getInstance() {
        // Runs on every call, so it overrides an earlier setDebugEnabled(false).
        StatusBarUtils.debugEnabled = true;
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // from both constructing it.
        if (instance == null) {
            synchronized (StatusBarHelper.class) {
                if (instance == null) {
                    instance = new StatusBarHelper();
                }
            }
        }
        return instance;
    }

    private boolean isPortrait(Activity activity) {
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; landscape and undefined both count
        // as not portrait.
        return activity.getResources().getConfiguration().orientation == 1;
    }

    public void setLightStatusBar(Activity activity, WindowStatusCallback windowStatusCallback) {
        if (this.impl == null) {
            initImpl(activity.getWindow());
        }
        WindowHandler windowHandler = this.impl;
        if (windowHandler != null) {
            windowHandler.applyLightStatusBar(activity, windowStatusCallback);
        }
    }

    public void resetStatusBar(Activity activity) {
        setStatusBar(activity, null);
    }

    public void addAttachListener(final Activity activity) {
        // The listener is never removed, and each call adds another, so repeated calls rerun
        // setStatusBar with a null callback once per listener on every attach.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewDetachedFromWindow(View view) {
            }

            @Override
            public void onViewAttachedToWindow(View view) {
                StatusBarHelper.this.resetStatusBar(activity);
            }
        });
    }

    public void setStatusBar(Activity activity, WindowStatusCallback windowStatusCallback) {
        if (this.impl == null) {
            initImpl(activity.getWindow());
        }
        if (this.impl == null) {
            return;
        }
        // Portrait goes to restoreImmersive and any other orientation to enterFullScreen; a
        // landscape activity enters full screen.
        if (isPortrait(activity)) {
            this.impl.restoreImmersive(activity, windowStatusCallback);
        } else {
            this.impl.enterFullScreen(activity, windowStatusCallback);
        }
    }

    public void setStatusBarOnAttach(final Activity activity, final WindowStatusCallback windowStatusCallback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewDetachedFromWindow(View view) {
            }

            @Override
            public void onViewAttachedToWindow(View view) {
                StatusBarHelper.this.setStatusBar(activity, windowStatusCallback);
            }
        });
    }

    public void setLightStatusBarDefault(Activity activity) {
        setLightStatusBar(activity, null);
    }

    public int getStatusBarHeight(Window window) {
        // Needs no handler, so it works before initImpl has run.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    public void setLightStatusBarOnAttach(final Activity activity, final WindowStatusCallback windowStatusCallback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewDetachedFromWindow(View view) {
            }

            @Override
            public void onViewAttachedToWindow(View view) {
                StatusBarHelper.this.setLightStatusBar(activity, windowStatusCallback);
            }
        });
    }

    public void clearStatusBar(Activity activity) {
        resetStatusBar(activity);
    }

    /**
     * Returns the handler's getNotchHeight value, or 0 when no handler is set.
     */
    public int getStatusBarMode(Window window) {
        if (this.impl == null) {
            initImpl(window);
        }
        WindowHandler windowHandler = this.impl;
        if (windowHandler == null) {
            return 0;
        }
        return windowHandler.getNotchHeight(window);
    }

    /**
     * The flag is static, so this affects every caller; returns this for chaining.
     */
    public StatusBarHelper setDebugEnabled(boolean z) {
        StatusBarUtils.debugEnabled = z;
        return this;
    }

    /**
     * Each attach runs applyLightStatusBar with a null callback through setLightStatusBarDefault.
     */
    public void setDarkStatusBarOnAttach(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewDetachedFromWindow(View view) {
            }

            @Override
            public void onViewAttachedToWindow(View view) {
                StatusBarHelper.this.setLightStatusBarDefault(activity);
            }
        });
    }

    /**
     * Forwards to the handler's bindListener after lazy setup.
     */
    public void setStatusBarDark(Activity activity, WindowStatusCallback windowStatusCallback) {
        if (this.impl == null) {
            initImpl(activity.getWindow());
        }
        WindowHandler windowHandler = this.impl;
        if (windowHandler != null) {
            windowHandler.bindListener(activity, windowStatusCallback);
        }
    }

    public void resetLightStatusBar(Activity activity) {
        setLightStatusBarDefault(activity);
    }

    // The result is cached only when no handler is available
    public boolean hasStatusBarFlag(Window window) {
        // With a handler, checked stays false, so hasNotch is asked on every call and failed keeps
        // the latest answer.
        if (!this.checked) {
            if (this.impl == null) {
                initImpl(window);
            }
            WindowHandler windowHandler = this.impl;
            if (windowHandler == null) {
                this.checked = true;
                this.failed = false;
            } else {
                this.failed = windowHandler.hasNotch(window);
            }
        }
        return this.failed;
    }

    /**
     * Forwards to the handler's clearFlags; does nothing if no handler is set.
     */
    public void setStatusBarTransparent(Activity activity) {
        if (this.impl == null) {
            initImpl(activity.getWindow());
        }
        WindowHandler windowHandler = this.impl;
        if (windowHandler != null) {
            windowHandler.clearFlags(activity);
        }
    }
}
