package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every padding screen of the manifest opens and shows a layout of its own. */
@RunWith(RobolectricTestRunner.class)
public class PaddingScreensTest {

    @Test
    public void everyPaddingScreenOpensWithItsOwnLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        Set<String> shown = new HashSet<>();
        int screens = 0;
        for (ActivityInfo info : activities) {
            if (!info.name.startsWith("junk")) {
                continue;
            }
            screens++;
            Class<? extends Activity> screen = Class.forName(info.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            TextView view = (TextView) content.getChildAt(0);
            String layout = view.getText().toString();
            assertNotEquals(0, context.getResources().getIdentifier(layout, "layout", context.getPackageName()));
            assertTrue(info.name + " shows a layout of another screen", shown.add(layout));
            activity.finish();
        }
        assertEquals(756, screens);
    }
}
