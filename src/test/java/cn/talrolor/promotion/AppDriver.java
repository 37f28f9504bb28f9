package cn.talrolor.promotion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the app under Robolectric as the system would: every provider of the manifest, then the
 * launcher, then every activity the app starts, with each result handed back to the activity that
 * asked for it.
 */
public final class AppDriver {

    public final Application app = RuntimeEnvironment.getApplication();
    public final List<String> external = new ArrayList<>();
    /** Started activities of the held types, not opened: the test answers them with {@link #answer}. */
    public final List<Intent> held = new ArrayList<>();
    private final List<Class<?>> holds = new ArrayList<>();
    private final Map<Intent, Activity> heldRequesters = new HashMap<>();
    private final List<ActivityController<? extends Activity>> live = new ArrayList<>();
    private final Map<Activity, Activity> requesters = new HashMap<>();
    private final Map<Activity, Intent> requests = new HashMap<>();

    /**
     * The app's start as the system runs it: every provider of the manifest, then the launcher.
     * It stops at the app's first foreground event (README, "Start").
     */
    public static AppDriver start(Class<?>... holds) {
        return start(null, holds);
    }

    /**
     * The start the jobs are tested from: as {@link #start}, but without androidx's process
     * lifecycle, whose first foreground event stops the start before any job; so no process
     * foreground or background event comes.
     */
    public static AppDriver launch(Class<?>... holds) {
        return start("androidx.lifecycle.ProcessLifecycleOwnerInitializer", holds);
    }

    private static AppDriver start(String leftOut, Class<?>... holds) {
        AppDriver driver = new AppDriver();
        driver.holds.addAll(java.util.Arrays.asList(holds));
        try {
            for (ProviderInfo provider : driver.app.getPackageManager()
                    .getPackageInfo(driver.app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                if (!provider.name.equals(leftOut)) {
                    Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class));
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        driver.open(new Intent(driver.app, MainActivity.class), null);
        driver.settle();
        return driver;
    }

    /** Lets the main looper run for the given time, then settles. */
    public AppDriver wait(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        return settle();
    }

    /** Lets background work (network calls) run for up to the given real time, settling on the way. */
    public AppDriver waitFor(Duration realTime, java.util.function.BooleanSupplier done) {
        long end = System.nanoTime() + realTime.toNanos();
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            settle();
        }
        return this;
    }

    /** Runs what is due, opens what was started and hands back results, until nothing moves. */
    public AppDriver settle() {
        for (int round = 0; round < 100; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean moved = false;
            for (ActivityController<? extends Activity> controller : new ArrayList<>(live)) {
                Activity activity = controller.get();
                if (activity.isFinishing()) {
                    live.remove(controller);
                    Activity requester = requesters.remove(activity);
                    if (requester != null && !requester.isFinishing()) {
                        ShadowActivity shadow = shadowOf(activity);
                        shadowOf(requester).receiveResult(requests.remove(activity), shadow.getResultCode(), shadow.getResultIntent());
                    }
                    controller.pause().stop().destroy();
                    moved = true;
                }
            }
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
                open(next.intent, next.requestCode >= 0 ? top() : null);
                moved = true;
            }
            if (!moved) {
                return this;
            }
        }
        throw new AssertionError("the app keeps starting activities");
    }

    /** Answers a held screen as if it had finished with the given result. */
    public AppDriver answer(Intent request, int resultCode, Intent data) {
        held.remove(request);
        Activity requester = heldRequesters.remove(request);
        shadowOf(requester).receiveResult(request, resultCode, data);
        return settle();
    }

    public Activity requesterOf(Intent held) {
        return heldRequesters.get(held);
    }

    public Intent heldOf(Class<?> type) {
        for (Intent intent : held) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    public Activity top() {
        for (int i = live.size() - 1; i >= 0; i--) {
            if (!live.get(i).get().isFinishing()) {
                return live.get(i).get();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T find(Class<T> type) {
        for (ActivityController<? extends Activity> controller : live) {
            if (type.isInstance(controller.get())) {
                return (T) controller.get();
            }
        }
        return null;
    }

    /** The top activity and the texts it shows. */
    public String screen() {
        Activity top = top();
        StringBuilder texts = new StringBuilder();
        collectTexts(top.getWindow().getDecorView(), texts);
        return top.getClass().getName() + ":" + texts;
    }

    /** Puts WeChat on the device: its package, signed with the certificate the WeChat SDK checks. */
    public AppDriver installWeChat() {
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature(WECHAT_CERTIFICATE)};
        shadowOf(app.getPackageManager()).installPackage(weChat);
        return this;
    }

    private static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302"
            + "383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355"
            + "040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564"
            + "313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f"
            + "706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a17"
            + "0d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f"
            + "6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f"
            + "6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e742047"
            + "75616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e06035504"
            + "03130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb13"
            + "23670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859"
            + "e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c37355"
            + "0ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c"
            + "8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad"
            + "341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93e"
            + "ce5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    private void open(Intent intent, Activity requester) {
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
        if (resolved == null || !app.getPackageName().equals(resolved.activityInfo.packageName)) {
            external.add(String.valueOf(intent));
            return;
        }
        ActivityInfo info = resolved.activityInfo;
        String name = info.targetActivity != null ? info.targetActivity : info.name;
        for (Class<?> hold : holds) {
            if (hold.getName().equals(name)) {
                held.add(intent);
                heldRequesters.put(intent, requester);
                return;
            }
        }
        try {
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            live.add(controller);
            if (requester != null) {
                requesters.put(controller.get(), requester);
                requests.put(controller.get(), intent);
            }
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
