package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.reward.model.RewardPackInfo;
import app.popup2.PopupInfo;
import app.sdk.core.R;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * A red-packet popup made from a popup description shows its title and text, shows its close
 * button when the countdown is over, and closes handing on the pressed button's action. (The action
 * is keyed by the md5 of the opener's address, and md5's algorithm name is hidden, so the key is ""
 * and no opener can listen for it.)
 */
@RunWith(RobolectricTestRunner.class)
public class RewardPopupsTest {

    @Test
    public void theRedPacketShowsItsTextItsCloseButtonAfterTheCountdownAndClosesOnOpen() {
        String description = new PopupInfo().setMode(2).setTitle("领取88金币").setText1("明天再来")
                .setTopButtonText("打开").setTopButtonData("open-packet").setTime(1).toString();
        RewardPackInfo info = QfqStringUtil.fromJson(description, RewardPackInfo.class);
        // The extra's key is hidden, "" in this build.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackPopActivity.class).putExtra("", info);

        PackPopActivity popup = Robolectric.buildActivity(PackPopActivity.class, intent).setup().get();
        assertEquals("领取88金币", ((TextView) popup.findViewById(R.id.packRewardTv)).getText().toString());
        assertEquals("明天再来", ((TextView) popup.findViewById(R.id.packRewardText1Tv)).getText().toString());
        View close = popup.findViewById(R.id.packRewardCloseIv);
        assertEquals(View.INVISIBLE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, close.getVisibility());

        popup.findViewById(R.id.packRewardOpenIv).performClick();
        assertTrue(popup.isFinishing());
    }

    /** A red packet whose close button comes as the top close button (no close action) closes on its close button. */
    @Test
    public void theRedPacketWithoutACloseActionClosesOnItsCloseButton() {
        String description = new PopupInfo().setMode(2).setTitle("领取88金币").setTime(1).setTopClose(true).toString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackPopActivity.class)
                .putExtra("", QfqStringUtil.fromJson(description, RewardPackInfo.class));
        PackPopActivity packet = Robolectric.buildActivity(PackPopActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        packet.findViewById(R.id.packRewardCloseIv).performClick();
        assertTrue(packet.isFinishing());
    }
}
