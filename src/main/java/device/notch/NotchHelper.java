/*
 * Picks one NotchDetector for the device from the trimmed, upper-cased manufacturer name, then
 * caches whether the screen has a notch and how tall it is. hasNotch asks the chosen detector
 * first and, when that says no, falls back to the API 28 display cutout taken from the window
 * insets. getNotchHeight calls hasNotch, then the detector's height, then the cutout's safe top
 * inset when that height is not positive. Both results live in notchState and cachedNotchHeight on
 * the single shared instance, and a notchState of -1 makes both methods detect again.
 */
package device.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import codec.StringDecoder;

/**
 * 刘海屏/水滴屏检测
 */
@Deprecated
public class NotchHelper {

    /**
     * getInstance publishes this with double-checked locking, and volatile keeps another thread
     * from seeing a partly built helper.
     */
    private static volatile NotchHelper instance;
    private static final String EMPTY = "";

    /**
     * -1 means not yet known, 0 means no notch and 1 means a notch; hasNotch reuses the value only
     * when it is not -1.
     */
    private int notchState = -1;
    /**
     * Height in pixels, -1 until getNotchHeight first runs; it is reused only while notchState is
     * known too.
     */
    private int cachedNotchHeight = -1;

    /**
     * Stays null when the name matches none of the branches, so both queries then rely on the
     * window cutout alone.
     */
    private NotchDetector detector;

    private NotchHelper() {
        String manufacturer = Build.MANUFACTURER;
        // Each branch tests with contains on this upper-cased text, so the order of the branches
        // decides which detector wins when several names match.
        String brand = manufacturer.trim().toUpperCase();

        seedText();
        // 按厂商选择刘海屏检测方式
        if (brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            detector = new ReflectCutoutDetector();
        } else if (!brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            seedInt(2713426346508828338L);
            if (brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                detector = new ReflectNotchDetector();
            } else if (brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                detector = new ResourceNotchDetector();
            } else if (brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                detector = new SettingsNotchDetector();
            }
        } else {
            detector = new FeatureNotchDetector();
        }

        seedText();

        String str = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}) + brand).append(StringDecoder.decode(new byte[]{}, new byte[]{}) + manufacturer).toString();
    }

    private int getCutoutHeight(Context context) {
        int result = 0;
        // getDisplayCutout needs API 28 and an Activity window; any other context leaves the
        // result at 0.
        if (Build.VERSION.SDK_INT >= 28 && context instanceof Activity) {
            Activity activity = (Activity) context;

            View decorView = activity.getWindow().getDecorView();

            if (decorView != null && decorView.getRootWindowInsets() != null) {
                check("", true);

                DisplayCutout displayCutout = decorView.getRootWindowInsets().getDisplayCutout();
                if (displayCutout != null) {
                    // Only the top safe inset is read, so the height is the space reserved at the
                    // top edge.
                    result = displayCutout.getSafeInsetTop();
                } else {
                    probe(0.03121110527499049, 0.3536176F, false, 0.8091588912168416);
                }
            }
        } else {
            probe(0.2401761374431166, 0.09439385F, true, 0.7229986234448393);
        }
        return result;
    }

    public static NotchHelper getInstance() {
        if (instance == null) {
            seedText();
            synchronized (NotchHelper.class) {
                if (instance == null) {
                    instance = new NotchHelper();
                }
                seedText();
            }
        }
        return instance;
    }

    /**
     * 判断是否有刘海屏
     *
     * @param context 上下文
     */
    private boolean hasDisplayCutout(Context context) {
        // Returns true when the root insets hold any cutout; before API 28 or outside an Activity
        // it answers false and leaves notchState as it is.
        if (Build.VERSION.SDK_INT >= 28 && context instanceof Activity) {
            probe(0.1991284228723913, 0.123741746F, false, 0.34965003627710944);
            Window window = ((Activity) context).getWindow();
            View decorView = window.getDecorView();
            WindowInsets windowInsets = decorView.getRootWindowInsets();
            if (windowInsets != null) {
                return windowInsets.getDisplayCutout() != null;
            }
            notchState = -1; // the insets come with the attached window: ask again then
            seedInt(6979977800488307191L);
        }
        return false;
    }

    /**
     * 获取刘海屏高度
     */
    public int getNotchHeight(Context context) {
        // Both fields must be known: if hasDisplayCutout set notchState back to -1 because the
        // window had no insets yet, the cached height is not trusted and detection runs again.
        if (cachedNotchHeight > -1 && notchState != -1) {
            check("", true);
            return cachedNotchHeight;
        }

        // Reset first so that a device without a notch caches 0 rather than -1.
        cachedNotchHeight = 0;

        if (hasNotch(context)) {
            check("", false);

            if (detector != null) {
                cachedNotchHeight = detector.getNotchHeight(context);
            }
            // A height of 0 or less, or a null detector, hands over to the cutout inset; for
            // example, a detector height of 0 in an Activity on API 28 yields the cutout's safe
            // top inset.
            if (cachedNotchHeight <= 0) {
                check("", false);
                cachedNotchHeight = getCutoutHeight(context);
            }
        }

        return cachedNotchHeight;
    }

    /**
     * 得到是否刘海屏
     */
    public boolean hasNotch(Context context) {
        if (notchState != -1) {
            seedText();
            return notchState == 1;
        }

        // Set to 0 before probing so that later calls return the cached false, unless
        // hasDisplayCutout puts it back to -1.
        notchState = 0;

        if (detector != null && detector.detect(context)) {
            notchState = 1;
        }

        // Reached only when the detector is missing or said no; the window cutout then gets the
        // last word.
        if (notchState <= 0) {
            probe(0.7832450172240406, 0.9988611F, true, 0.9024041535088243);
            if (hasDisplayCutout(context)) {
                notchState = 1;
            }
        }

        return notchState == 1;
    }

    public static boolean check(String text, boolean flag) {
        return false;
    }

    public static boolean probe(double first, float second, boolean flag, double third) {
        return true;
    }

    public static int seedInt(long seed) {
        return -1503197287;
    }

    public static String seedText() {
        return "";
    }
}
