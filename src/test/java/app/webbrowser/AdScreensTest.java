package app.webbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.manager.AdShowHelper;
import app.webbrowser.core.sdk.ui.dialog.AdDisplayActivity;

/**
 * The ad screens ask for their ad and close when there is none (the ad config comes from the
 * backend). With an ad code, RalteNiaActivity and PageAdActivity stop at DisplayUtils.getScreenWidth:
 * the window service's name is hidden ("").
 */
@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {

    @Test
    public void videoInterstitialOpensTheAdScreenWhichClosesWithoutAnAd() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdShowHelper.showInterstitialAd(host, 1, "interstitial1", true, null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AdDisplayActivity.class.getName(), started.getComponent().getClassName());

        assertTrue(Robolectric.buildActivity(AdDisplayActivity.class, started).setup().get().isFinishing());
    }

    @Test
    public void popBannerWithoutAnAdCodeCloses() {
        assertTrue(Robolectric.buildActivity(RalteNiaActivity.class, new Intent().putExtra("", "")).setup().get().isFinishing());
    }
}
