package ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ads.adapter.AdCache;
import ads.config.AdSdkManager;
import app.splash.PrivacyActivity;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.LocalBackend;

/** What the ad tests share: the backend's ad config, the app's start on it, and a screen to show ads on. */
public final class AdTestSupport {

    private AdTestSupport() {
    }

    /**
     * The backend's answer to the app's ad config request: the app is open (turn 1) and each given
     * ad code is a position served by one GroMore unit. Other codes get no ad.
     */
    public static String config(String... adCodes) {
        StringBuilder positions = new StringBuilder();
        for (String code : adCodes) {
            positions.append(positions.length() == 0 ? "" : ",")
                    .append("{\"code\":\"").append(code).append("\",\"csj\":\"").append(code)
                    .append("\",\"priority2020\":{\"csj\":1}}");
        }
        return model("\"position\":[" + positions + "]");
    }

    /** The backend's ad config answer with the bottom tabs (JSON objects: name, title, url) of its navigation. */
    public static String navigation(String... tabs) {
        return model("\"template\":{\"bottomNavigationList\":{\"list\":[" + String.join(",", tabs) + "]}}");
    }

    /** The backend's ad config answer: the app is open (turn 1), with the given fields (JSON) besides. */
    public static String model(String fields) {
        return "{\"status\":0,\"model\":{\"turn\":1," + fields + "}}";
    }

    /** The backend on this machine: the SDK start's request gets the given config, later ones an empty answer. */
    public static LocalBackend backend(String config) throws IOException {
        return new LocalBackend(config, "{}");
    }

    /**
     * Starts the app as a new user does, on the backend the test runs: the privacy page is agreed
     * to, the SDK starts and asks the backend for the ad config. Returns once the config has come.
     * Like a new process, the app starts with an empty ad cache (the tests of a class share one
     * process, and the cache keeps every ad in one slot).
     */
    public static AppDriver start() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(AdCache.class, "entries")).clear();
        AppDriver driver = AppDriver.launch(PrivacyActivity.class);
        driver.answer(driver.heldOf(PrivacyActivity.class), Activity.RESULT_OK, null);
        return driver.waitFor(Duration.ofSeconds(10), () -> AdSdkManager.getInstance().getConfigModel() != null);
    }

    /**
     * An activity on screen with an empty frame as its content. Its window is made visible to the
     * app as the window manager would (Robolectric leaves it gone, and the GroMore splash checks it).
     */
    public static Activity showing() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        controller.get().setContentView(new FrameLayout(controller.get()));
        controller.start().resume().visible();
        controller.get().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        return idle(controller.get());
    }

    public static FrameLayout content(Activity activity) {
        return (FrameLayout) ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Lets work on other threads answer (up to 5 s), running the main looper meanwhile. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the main looper run past the ads' timers (the loading overlay's 10 s, a splash's timeout). */
    public static <T> T idle(T value) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        return value;
    }
}
