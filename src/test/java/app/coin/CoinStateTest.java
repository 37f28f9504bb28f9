package app.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.reward.model.ApiResponse;
import app.reward.model.RewardInfo;
import cn.talrolor.promotion.LocalBackend;

/**
 * The coin state follows the account part of every backend reply, builds the settings menu,
 * and sends a once-only request only until the backend has taken it.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinStateTest {

    @Test
    public void coinInfoFromTheBackendReachesTheObserversAndOnceOnlyRequestsAreSentOnce() throws Exception {
        AppViewModels coins = AppViewModels.getInstance();
        List<ApiResponse<RewardInfo>> seen = new ArrayList<>();
        coins.getCoinData().observeForever(seen::add);
        // The reply's keys are the app's hidden keys, which are "" in this build.
        try (LocalBackend backend = new LocalBackend("{\"\":{\"coin\":1200,\"cash\":1.5,\"today\":300}}")) {
            coins.fetchCoinInfo();
            waitFor(() -> coins.getCoin() == 1200);
            assertEquals(1200, coins.getCoin());
            assertEquals(1.5, coins.getCash(), 0);
            assertEquals(300, seen.get(seen.size() - 1).ext.getToday());

            List<Object> answers = new ArrayList<>();
            coins.requestIfNotDone(100, "notice-1", answers::add);
            waitFor(() -> !answers.isEmpty());
            coins.requestIfNotDone(100, "notice-1", answers::add);
            assertEquals(List.of(true, true), answers);
            assertEquals(2, backend.requests.size());
            assertTrue(backend.requests.get(1), backend.requests.get(1).startsWith("POST "));
        }

        coins.buildMenuItems(RuntimeEnvironment.getApplication());
        assertFalse(coins.getMenuItems().getValue().isEmpty());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
