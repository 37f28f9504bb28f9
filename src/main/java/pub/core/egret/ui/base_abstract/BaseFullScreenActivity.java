/*
 * Base activity that requests its preferred screen orientation (portrait unless a subclass
 * overrides it) and sets the window to draw full screen under a translucent status bar and into
 * display cutouts. On API 26 (Android O), a translucent or floating activity must not request an
 * orientation. For that case onCreate clears the orientation stored in the activity's ActivityInfo
 * through reflection, and the setRequestedOrientation override drops the request. Translucency is
 * detected reflectively: a styleable int array is read, styled attributes are obtained with it,
 * and a static ActivityInfo method is invoked on the TypedArray, with any failure counting as not
 * translucent.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import codec.StringDecoder;

/**
 * desc   : 可全屏的activity基类
 */
public class BaseFullScreenActivity extends FragmentActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        booleanStub();
        // This condition matches the one in setRequestedOrientation, so on API 26 a translucent
        // activity never reaches super.setRequestedOrientation from either path.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation();
        } else {
            // Orientation is requested only on a mismatch. A device already in portrait reports
            // Configuration.ORIENTATION_PORTRAIT (1), which equals the default
            // SCREEN_ORIENTATION_PORTRAIT (1), so no request is made.
            if (getResources().getConfiguration().orientation != getPreferredOrientation()) {
                floatStub();
                setRequestedOrientation(getPreferredOrientation());
            }
        }
        booleanStub();
        // 设置状态栏透明并全屏
        Window window = getWindow();
        // The translucent status flag together with SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN lets content
        // be laid out behind the status bar, and SYSTEM_UI_FLAG_FULLSCREEN hides the bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        longStub(8535149832279990762L);

        // 允许使用凹槽区域
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // The modified attributes take effect only once they are written back to the window.
            getWindow().setAttributes(lp);
        }
        booleanStub();
    }

    /**
     * 由于Android O对透明或浮动 Activity 的屏幕方向的限制，设置方向会抛出异常。
     */
    @Override
    public void setRequestedOrientation(int orientation) {
        // This is recomputed on every call, which repeats the reflective style lookup each time.
        boolean isApi26AndTranslucentOrFloating = Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating();
        if (isApi26AndTranslucentOrFloating) {
            floatStubFor(0.7939534318481052);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Returning without calling super discards the request entirely, which avoids the
            // exception the platform throws in this case.
            return;
        }
        super.setRequestedOrientation(orientation);
        booleanStub();
    }

    /**
     * Subclasses override this to change the orientation that onCreate compares against and
     * requests.
     */
    public int getPreferredOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 是否被销毁判断
     *
     * @return true代表被销毁
     */
    public boolean isFinishingOrDestroyed() {
        // This is true once finish() has been called or after onDestroy. Callers can check it
        // before touching views from late callbacks.
        boolean isFinishingOrDestroyed = isFinishing() || isDestroyed();
        return isFinishingOrDestroyed;
    }

    /**
     * 拼接日志信息，不输出
     *
     * @param msg 日志信息
     */
    public void logMessage(String msg) {
        String clsName = getClass().getSimpleName();
        String content = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
        floatStub();
    }

    /**
     * fix 8.0 bug
     */
    private boolean fixOrientation() {
        try {
            // A private Activity field, whose name is decoded at runtime, is read as the
            // activity's ActivityInfo.
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            longStub(2867920393397071962L);
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            // -1 is SCREEN_ORIENTATION_UNSPECIFIED, so the platform no longer sees a fixed
            // orientation for this activity.
            o.screenOrientation = -1;
            field.setAccessible(false);
            longStub(7121585551923768336L);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            floatStubFor(0.28377816479412643);
        }
        return false;
    }

    /**
     * 是否是透明或浮动的activity
     */
    private boolean isTranslucentOrFloating() {

        boolean isTranslucentOrFloating = false;
        try {
            longStub(6867387411300894597L);
            // The int array is read from a static field, which is why the receiver is null. The
            // class and field names are decoded at runtime.
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get((Object) null);

            TypedArray typedArray = obtainStyledAttributes(styleableRes);
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{TypedArray.class});
            method.setAccessible(true);
            booleanStub();
            // The static method is invoked with a null receiver, and its Boolean result is
            // unboxed.
            isTranslucentOrFloating = (Boolean) method.invoke((Object) null, new Object[]{typedArray});
            method.setAccessible(false);
        } catch (Exception e) {
            // Any reflection failure leaves the result false, so the activity is treated as opaque
            // and requests orientation normally.
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    public static float floatStub() {
        return 0.8331785F;
    }

    public static float floatStubFor(double value) {
        return 0.93847865F;
    }

    public static long longStub(long value) {
        return 2088058611481193431L;
    }

    public static boolean booleanStub() {
        return false;
    }
}
