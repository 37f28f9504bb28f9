package ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ads.adapter.AdCache;
import ads.config.AdSdkManager;
import ads.model.AdConfig;

/** What the ad tests share: the ad config the backend hands the ad SDK, and a screen to show ads on. */
public final class AdTestSupport {

    private AdTestSupport() {
    }

    /**
     * The ad config the backend would send (nothing in this build fetches it): the app is open
     * (turn 1) and each given ad code is a position served by one GroMore unit. Other codes get no
     * ad. Like a new process, it starts with an empty ad cache.
     */
    public static void serve(String... adCodes) {
        StringBuilder positions = new StringBuilder();
        for (String code : adCodes) {
            positions.append(positions.length() == 0 ? "" : ",")
                    .append("{\"code\":\"").append(code).append("\",\"csj\":\"").append(code)
                    .append("\",\"priority2020\":{\"csj\":1}}");
        }
        AdConfig.AdConfigModel model = new Gson().fromJson(
                "{\"turn\":1,\"position\":[" + positions + "]}", AdConfig.AdConfigModel.class);
        ReflectionHelpers.setField(AdSdkManager.getInstance(), "configModel", model);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(AdCache.class, "entries")).clear();
    }

    /** Takes the config back (nothing in this build receives one), so that later tests start without it. */
    public static void withdraw() {
        ReflectionHelpers.setField(AdSdkManager.getInstance(), "configModel", null);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(AdCache.class, "entries")).clear();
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
