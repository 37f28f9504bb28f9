package ad.container;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.app.main.login.LoginManager;

import java.lang.reflect.Field;

import junk0.decoy.screens.DurationActivity;
import junk0.decoy.screens.HeaderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.floating.FloatWindowView;

/** Once the login succeeds, the floating ad button sits over the activity in front and follows it. */
@RunWith(RobolectricTestRunner.class)
public class FloatingAdButtonTest {

    @Before
    @After
    public void startWithoutAButton() throws Exception {
        // The manager is a process-wide singleton: each test is a new process, which has no button yet.
        Field instance = AdContainerManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void afterLoginTheButtonFollowsTheActivityInFront() {
        ActivityController<DurationActivity> first = Robolectric.buildActivity(DurationActivity.class).setup();
        assertEquals(0, buttonsIn(first.get()));

        LoginManager.getInstance().notifyCallbacks(true, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, buttonsIn(first.get()));

        first.pause();
        Activity second = Robolectric.buildActivity(HeaderActivity.class).setup().get();
        assertEquals(0, buttonsIn(first.get()));
        assertEquals(1, buttonsIn(second));
    }

    @Test
    public void aFailedLoginShowsNoButton() {
        ActivityController<DurationActivity> screen = Robolectric.buildActivity(DurationActivity.class).setup();
        LoginManager.getInstance().notifyCallbacks(false, "no session");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, buttonsIn(screen.get()));
    }

    private static int buttonsIn(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int count = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatWindowView) {
                count++;
            }
        }
        return count;
    }
}
