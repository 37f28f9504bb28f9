package pub.core.egret.dialog.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.splash.PrivacyActivity;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.MainActivity;
import pub.core.egret.R;

/**
 * The withdraw tip dialogs. Sign-in is WeChat's, so both ask for the privacy tick. The game's
 * one then sends the WeChat authorisation and answers its caller; the shell's one asks the
 * registered auth service to authorise and hands its answer on (here: no WeChat app id, so a failure). Cancel
 * answers false. (Channel and callback key are both put under the hidden extra key "", so the
 * callback's key is what the dialogs read as their channel.)
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTipTest {

    @Test
    public void theGameDialogAuthorisesWithWeChatOnceThePrivacyIsTicked() {
        AppDriver driver = AppDriver.launch(PrivacyActivity.class);
        MainActivity game = driver.find(MainActivity.class);
        List<String> results = new ArrayList<>();

        WxWithdrawTipDialog.show(game, "wechat", (ok, message) -> results.add(ok + ":" + message));
        driver.settle();
        Activity dialog = driver.top();
        assertTrue(dialog instanceof WxWithdrawTipDialog);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_privacy).getVisibility());
        dialog.findViewById(R.id.btn_positive).performClick();
        driver.settle();
        assertTrue(results.isEmpty());
        assertTrue(driver.top() == dialog);

        ((CheckBox) dialog.findViewById(R.id.cbx_privacy)).setChecked(true);
        driver.wait(Duration.ofSeconds(1));
        dialog.findViewById(R.id.btn_positive).performClick();
        driver.settle();
        assertEquals("[true:]", results.toString());
        assertTrue(dialog.isFinishing());

        WxWithdrawTipDialog.show(game, "wechat", (ok, message) -> results.add(ok + ":" + message));
        driver.settle();
        driver.top().findViewById(R.id.btn_negative).performClick();
        driver.settle();
        assertEquals("[true:, false:]", results.toString());
    }

    @Test
    public void theShellDialogHandsOnTheAuthServicesAnswer() {
        AppDriver driver = AppDriver.launch(PrivacyActivity.class);
        MainActivity screen = driver.find(MainActivity.class);
        List<String> results = new ArrayList<>();

        plib.core.common_main.ui.dialog.withdraw.WxWithdrawTipDialog.show(screen, "wechat", (ok, message) -> results.add(ok + ":" + message));
        driver.settle();
        Activity dialog = driver.top();
        assertTrue(dialog instanceof plib.core.common_main.ui.dialog.withdraw.WxWithdrawTipDialog);
        ((CheckBox) dialog.findViewById(plib.core.common_main.R.id.cbx_privacy)).setChecked(true);
        dialog.findViewById(plib.core.common_main.R.id.btn_positive).performClick();
        driver.settle();
        assertEquals("[false:]", results.toString());
        assertTrue(dialog.isFinishing());

        plib.core.common_main.ui.dialog.withdraw.WxWithdrawTipDialog.show(screen, "wechat", (ok, message) -> results.add(ok + ":" + message));
        driver.settle();
        driver.top().findViewById(plib.core.common_main.R.id.btn_negative).performClick();
        driver.settle();
        assertEquals("[false:, false:]", results.toString());
    }
}
