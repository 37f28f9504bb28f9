package plib.core.common_main.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.AdListeners;
import app.popup2.ViewConfig;
import app.splash.SplashCoverActivity;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.LocalBackend;
import cn.talrolor.promotion.MainActivity;
import config.CoinConfigProvider;

/**
 * The services MyApplication registers answer the coin layer through the hub: the account
 * authorisation goes to the coin backend and its answer comes back; a splash asked for opens the
 * splash screen with its ad code; an ad dialog (no ad is configured here) answers its caller once.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinLayerServicesTest {

    @Test
    public void theRegisteredServicesAnswerTheHubsCallers() throws Exception {
        AppDriver driver = AppDriver.launch(SplashCoverActivity.class);
        MainActivity game = driver.find(MainActivity.class);
        CoinConfigProvider hub = CoinConfigProvider.getInstance();
        List<String> answers = new ArrayList<>();
        try (LocalBackend backend = new LocalBackend("{\"\":{\"bound\":true}}")) {
            hub.bindAccount(game, 2, (ok, message) -> answers.add("bind " + ok));
            driver.waitFor(Duration.ofSeconds(10), () -> !answers.isEmpty() && !backend.requests.isEmpty());
            assertEquals("[bind true]", answers.toString());
            assertEquals(1, backend.requests.size());
            assertTrue(backend.requests.get(0), backend.requests.get(0).startsWith("POST "));
        }

        int splashes = driver.held.size();
        CoinConfigProvider.getSplashAds().showSplash(game, "coin_splash", new AdListeners.SplashAdListener() {
            @Override
            public void onSuccess(String script, String name, String param) {
                answers.add("splash shown");
            }

            @Override
            public void onError(int status) {
                answers.add("splash " + status);
            }
        });
        driver.settle();
        assertEquals(splashes + 1, driver.held.size());
        Intent splash = driver.held.get(driver.held.size() - 1);
        assertEquals(SplashCoverActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getExtras().keySet().stream().anyMatch(key -> "coin_splash".equals(splash.getExtras().get(key))));

        CoinConfigProvider.getDialogManager().showAdDialog(new ViewConfig(game, "coin_dialog"), ok -> answers.add("dialog " + ok));
        driver.wait(Duration.ofSeconds(5));
        assertEquals("[bind true, dialog false]", answers.toString());
    }
}
