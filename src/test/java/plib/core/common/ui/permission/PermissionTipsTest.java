package plib.core.common.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.splash.PrivacyActivity;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.MainActivity;
import com.tencent.mmkv.MMKV;
import plib.core.common.R;
import plib.core.common.widget.permission.PermissionTipView;
import pub.core.egret.view.permission_tip.LocationPermissionTipView;

/**
 * The permission explainers. The tip screen and the in-content overlay show their title and
 * message once per key and close on a tap; the location tip covers the game screen once, after
 * the answer to the game's location-permission request, until it is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionTipsTest {

    @Test
    public void theTipScreenAndOverlayShowOncePerKeyAndCloseOnATap() {
        AppDriver driver = AppDriver.launch(PrivacyActivity.class);
        MainActivity game = driver.find(MainActivity.class);
        String key = "tip-" + System.nanoTime();

        PermissionTipsActivity.show(new PermissionTipView.TipBuilder(game).setTitle("Storage").setMessage("For saving").setKey(key)
                .setDismissable(true));
        driver.settle();
        PermissionTipsActivity screen = driver.find(PermissionTipsActivity.class);
        assertEquals("Storage", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("For saving", ((TextView) screen.findViewById(R.id.tv_message)).getText().toString());
        screen.findViewById(android.R.id.content).performClick();
        driver.settle();
        assertNull(driver.find(PermissionTipsActivity.class));
        PermissionTipsActivity.show(new PermissionTipView.TipBuilder(game).setTitle("Storage").setKey(key));
        driver.settle();
        assertNull(driver.find(PermissionTipsActivity.class));
        PermissionTipsActivity.show(new PermissionTipView.TipBuilder(game).setKey(key + "-a").setDismissable(true));
        PermissionTipsActivity.show(new PermissionTipView.TipBuilder(game).setKey(key + "-b").setDismissable(true));
        driver.settle();
        PermissionTipsActivity.show(new PermissionTipView.TipBuilder(game).setKey(key + "-c"));
        driver.settle();
        driver.find(PermissionTipsActivity.class).findViewById(android.R.id.content).performClick();
        driver.settle();
        assertNull(driver.find(PermissionTipsActivity.class));

        ViewGroup content = game.findViewById(android.R.id.content);
        PermissionTipView.TipBuilder overlay = new PermissionTipView.TipBuilder(game).setTitle("Camera").setMessage("For scanning")
                .setKey(key + "-overlay").setDismissable(true);
        PermissionTipView.showTip(overlay);
        View tip = content.findViewWithTag("PermissionTipView");
        assertEquals("Camera", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        tip.performClick();
        assertNull(content.findViewWithTag("PermissionTipView"));
        PermissionTipView.showTip(overlay);
        assertNull(content.findViewWithTag("PermissionTipView"));
    }

    @Test
    public void theLocationTipCoversTheGameOnceAfterTheLocationPermissionAnswer() {
        AppDriver driver = AppDriver.launch(PrivacyActivity.class);
        MainActivity game = driver.find(MainActivity.class);
        MMKV.defaultMMKV().removeValueForKey("");
        String[] location = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

        game.onRequestPermissionsResult(MainActivity.REQUEST_LOCATION_PERMISSION, location, new int[]{-1, -1});
        driver.settle();
        ViewGroup content = game.findViewById(android.R.id.content);
        View tip = content.getChildAt(content.getChildCount() - 1);
        assertTrue(tip instanceof LocationPermissionTipView);
        tip.performClick();
        assertEquals(-1, content.indexOfChild(tip));

        game.onRequestPermissionsResult(MainActivity.REQUEST_LOCATION_PERMISSION, location, new int[]{-1, -1});
        driver.settle();
        assertTrue(!(content.getChildAt(content.getChildCount() - 1) instanceof LocationPermissionTipView));
    }
}
