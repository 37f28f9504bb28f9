/*
 * Base class for the app's activities. onCreate sets the status bar colour and settles orientation
 * before super.onCreate. It then creates a main-thread Handler and a weak self reference, inflates
 * getLayoutId() and hands off to initViews, which subclasses supply. On API 26, a translucent
 * activity must not request a fixed orientation. For that case the class clears the orientation in
 * the activity's ActivityInfo by reflection and drops later setRequestedOrientation calls.
 * onDestroy empties the handler's queue.
 */
package app.client.core.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.core.AppResources;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import u16a6.AttrSetHint;

import app.util.WindowUtils;

import codec.StringDecoder;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Bound to the main looper in onCreate. Its pending messages and callbacks are removed in
     * onDestroy.
     */
    public Handler handler;
    /**
     * Weak, so whoever holds this reference does not keep a destroyed activity in memory. It is
     * set in onCreate after super.onCreate.
     */
    public WeakReference<BaseActivity> activityRef;

    @Override
    public void onCreate(@Nullable @AttrSetHint Bundle savedInstanceState) {
        // Runs before super.onCreate, using getThemeColor, which subclasses may override.
        WindowUtils.setStatusBarColor(this, getThemeColor());
        ignoreFlagLong(false, 0.4542374F);
        // Passing 0, 0 turns off the opening window animation.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        // On API 26 with a translucent window, the stored orientation is cleared instead of
        // requested. Otherwise a mismatch is corrected. For example, a device held in landscape
        // (2) with the default target 1 leads to setRequestedOrientation(1).
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) {
            resetScreenOrientation();
        } else if (getResources().getConfiguration().orientation != getTargetOrientation()) {
            scaleValue(0.20967145959904043, 0.15067625F, -2730846273203201864L, -2873502972115350816L);
            setRequestedOrientation(getTargetOrientation());
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        handler = new Handler(getMainLooper());
        placeholderDouble();
        // setContentView comes after super.onCreate, and initViews comes last, so the layout's
        // views exist when subclasses look them up.
        setContentView(getLayoutId());
        initViews(savedInstanceState);
    }

    // Reads the window style attributes reflectively and asks ActivityInfo whether they describe a translucent window.
    private boolean isTranslucent() {
        // Starts as false, and any failure during reflection is printed and leaves it false. The
        // activity is then treated as opaque, and orientation requests go through.
        boolean isTranslucent = false;
        try {
            placeholderDouble();
            TypedArray windowStyle = obtainStyledAttributes((int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null));
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            placeholderDouble();
            isTranslucent = ((Boolean) method.invoke(null, windowStyle)).booleanValue();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucent;
    }

    // Clears the fixed orientation stored in the activity's ActivityInfo.
    private boolean resetScreenOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            ignoreFlagLong(false, 0.16664511F);
            // -1 is SCREEN_ORIENTATION_UNSPECIFIED, so the system no longer holds the activity to
            // a fixed orientation.
            activityInfo.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            placeholderDouble();
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 translucent activities do not request an orientation.
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) {
            ignoreLong(-5583643866893561337L);
            StringDecoder.decode(new byte[]{}, new byte[]{17, -4});
            StringDecoder.decode(new byte[]{}, new byte[]{96, 59});
            return;
        }
        // Every other case goes to the platform as usual.
        super.setRequestedOrientation(requestedOrientation);
        scaleValue(0.8899364619380787, 0.47369635F, 7022032810336524410L, -7625215705663287060L);
    }

    public abstract @LayoutRes int getLayoutId();

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * 1 means portrait both as a Configuration orientation and as an ActivityInfo request, so the
     * default target is portrait. Override this method to change it.
     */
    public int getTargetOrientation() {
        return 1;
    }

    /**
     * When true, onCreate and finish pass 0, 0 to overridePendingTransition to turn off the window
     * animations.
     */
    public boolean hasCustomTransition() {
        return false;
    }

    @Override
    public void finish() {
        // overridePendingTransition must come after finish to affect the closing animation.
        super.finish();
        if (hasCustomTransition()) {
            placeholderDouble();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        // handler is null only if onCreate did not reach the point where it is created.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        scaleValue(0.4399520760634468, 0.066741645F, -6571208350886152471L, -264230286550022294L);
        super.onDestroy();
    }

    public TextView setTextView(@IdRes int viewId, CharSequence charSequence) {
        // findViewById returns null when viewId is not in the current layout, and setText then
        // throws a NullPointerException.
        TextView textView = findViewById(viewId);
        placeholderDouble();
        textView.setText(charSequence);
        return textView;
    }

    public int getThemeColor() {
        return getResources().getColor(AppResources.color.main_theme_color);
    }

    public boolean isActivityGone() {
        // True once finish has been called or the activity is destroyed. Check it before touching
        // views from delayed callbacks.
        return isFinishing() || isDestroyed();
    }


    public static long ignoreFlagLong(boolean flag, float weight) {
        return 8251385482946119884L;
    }

    public static void ignoreLong(long seed) {
    }

    public static float scaleValue(double ratio, float weight, long seed, long checksum) {
        return 0.88297033F;
    }

    public static double placeholderDouble() {
        return 0.5032129855162787;
    }

}
