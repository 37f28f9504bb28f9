package app.reward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdTestSupport;
import app.module.NativeFragmentModule;
import app.rewards.component.R;
import app.ui.debug.DebugInfoActivity;
import app.webbrowser.WebBrowserActivity;
import cn.talrolor.promotion.LocalBackend;

/**
 * With the coin features on (the ad config the backend sends at the app's start), the
 * user-center tab (the native tab module's page) shows its coin panel with the coins, cash and
 * today's coins the backend reports; withdraw opens the withdraw web page; fifteen quick taps on the coin icon
 * open the debug page. (The colour of today's line is hidden, so that line keeps the plain text.)
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTabTest {

    @Test
    public void showsTheCoinInfoAndOpensWithdrawAndTheDebugPage() throws Exception {
        // The coin info reply's keys are the app's hidden keys, which are "" in this build.
        try (LocalBackend backend = new LocalBackend(AdTestSupport.config(), "{\"\":{\"coin\":880,\"cash\":0.5,\"today\":20}}")) {
            AdTestSupport.start();
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new NativeFragmentModule().createFragment()).commitNow();

            TextView coins = host.findViewById(R.id.totalBeanTv);
            long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
            while (!"880".contentEquals(coins.getText()) && System.nanoTime() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.VISIBLE, host.findViewById(R.id.moneyInfoPnl).getVisibility());
            assertEquals("880", coins.getText().toString());
            assertEquals("0.5", ((TextView) host.findViewById(R.id.moneyTv)).getText().toString());
            assertEquals("20", ((TextView) host.findViewById(R.id.dailyBeanTv)).getText().toString());

            Application app = host.getApplication();
            host.findViewById(R.id.withdrawBtn).performClick();
            assertEquals(WebBrowserActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            for (int i = 0; i < 15; i++) {
                host.findViewById(R.id.coin_iv).performClick();
            }
            assertEquals(DebugInfoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
