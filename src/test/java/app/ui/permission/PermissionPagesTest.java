package app.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AppResources;
import app.splash.PrivacyActivity;
import app.splash.SplashAdManager;
import cn.talrolor.promotion.AppDriver;

/** The game screen hands its permission rows to the list page, whose rows open the app's system settings; the settings page closes on back. */
@RunWith(RobolectricTestRunner.class)
public class PermissionPagesTest {

    @Test
    public void listShowsTheGameScreensRowsAndARowOpensTheAppSettings() {
        AppDriver driver = AppDriver.launch(PrivacyActivity.class);
        SplashAdManager.getInstance().finishSplash(0);
        driver.settle();

        driver.top().startActivity(new Intent(driver.top(), PermissionActivity.class));
        driver.settle();
        PermissionActivity page = driver.find(PermissionActivity.class);
        RecyclerView list = page.findViewById(AppResources.id.rv_list);
        assertEquals(4, list.getChildCount());

        list.getChildAt(0).performClick();
        driver.settle();
        assertTrue(driver.external.toString(), driver.external.get(0).contains(Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
    }

    @Test
    public void settingsPageClosesOnBack() {
        AppDriver driver = AppDriver.launch(PrivacyActivity.class);
        driver.top().startActivity(new Intent(driver.top(), SettingsActivity.class));
        driver.settle();
        SettingsActivity page = driver.find(SettingsActivity.class);

        page.findViewById(AppResources.id.iv_back).performClick();

        assertTrue(page.isFinishing());
    }
}
