package cn.talrolor.promotion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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

import app.splash.lifecycle.LifecycleInitProvider;
import plib.core.common.utils.PubFileProvider;

/**
 * Runs the app under Robolectric as the system would: the providers, then the launcher, then every
 * activity the app starts, with each result handed back to the activity that asked for it.
 */
final class AppDriver {

    final Application app = RuntimeEnvironment.getApplication();
    final List<String> external = new ArrayList<>();
    /** Started activities of the held types, not opened: the test answers them with {@link #answer}. */
    final List<Intent> held = new ArrayList<>();
    private final List<Class<?>> holds = new ArrayList<>();
    private final Map<Intent, Activity> heldRequesters = new HashMap<>();
    private final List<ActivityController<? extends Activity>> live = new ArrayList<>();
    private final Map<Activity, Activity> requesters = new HashMap<>();
    private final Map<Activity, Intent> requests = new HashMap<>();

    static AppDriver start(Class<?>... holds) {
        AppDriver driver = new AppDriver();
        driver.holds.addAll(java.util.Arrays.asList(holds));
        Robolectric.setupContentProvider(LifecycleInitProvider.class);
        Robolectric.setupContentProvider(PubFileProvider.class);
        driver.open(new Intent(driver.app, MainActivity.class), null);
        driver.settle();
        return driver;
    }

    /** Lets the main looper run for the given time, then settles. */
    AppDriver wait(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        return settle();
    }

    /** Lets background work (network calls) run for up to the given real time, settling on the way. */
    AppDriver waitFor(Duration realTime, java.util.function.BooleanSupplier done) {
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
    AppDriver settle() {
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
    AppDriver answer(Intent request, int resultCode, Intent data) {
        held.remove(request);
        Activity requester = heldRequesters.remove(request);
        shadowOf(requester).receiveResult(request, resultCode, data);
        return settle();
    }

    Activity requesterOf(Intent held) {
        return heldRequesters.get(held);
    }

    Intent heldOf(Class<?> type) {
        for (Intent intent : held) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    Activity top() {
        for (int i = live.size() - 1; i >= 0; i--) {
            if (!live.get(i).get().isFinishing()) {
                return live.get(i).get();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    <T extends Activity> T find(Class<T> type) {
        for (ActivityController<? extends Activity> controller : live) {
            if (type.isInstance(controller.get())) {
                return (T) controller.get();
            }
        }
        return null;
    }

    /** The top activity and the texts it shows. */
    String screen() {
        Activity top = top();
        StringBuilder texts = new StringBuilder();
        collectTexts(top.getWindow().getDecorView(), texts);
        return top.getClass().getName() + ":" + texts;
    }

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
