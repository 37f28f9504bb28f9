package cn.talrolor.promotion.function.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ads.AdTestSupport;
import app.coin.AppViewModels;
import app.coin.UserInfo;
import app.splash.PrivacyActivity;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.LocalBackend;
import cn.talrolor.promotion.R;
import pub.core.egret.share.ShareBoardActivityV2;

/** The share board shows its QR image and copies the link; the invite board sends its picture to WeChat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareBoardTest {

    @After
    public void forgetUser() {
        AppViewModels.getInstance().setUserInfo(null);
    }

    @Test
    public void shareBoardShowsTheQrImageAndCopiesTheLink() {
        AppDriver driver = AppDriver.launch(PrivacyActivity.class);
        driver.top().startActivity(new Intent(driver.top(), ShareBoardActivity.class)
                .putExtra("SHARE_MSG", "Play with me").putExtra("SHARE_TITLE", "Promotion")
                .putExtra("SHARE_URL", "http://127.0.0.1:8080/invite").putExtra("SHARE_SRC_LINK", "http://127.0.0.1:8080/qr.png"));
        driver.settle();
        Activity board = driver.find(ShareBoardActivity.class);

        board.findViewById(R.id.shareZxingTv).performClick();
        board.findViewById(R.id.shareCopylinkTv).performClick();

        assertEquals(View.VISIBLE, board.findViewById(R.id.shareBoardZingIv).getVisibility());
        ClipboardManager clipboard = (ClipboardManager) driver.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1:8080/invite", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void inviteBoardSendsItsPictureToWeChat() throws Exception {
        // the WeChat app id comes with the navigation config the backend sends at the app's start
        try (LocalBackend backend = AdTestSupport.backend(AdTestSupport.model("\"template\":{\"weChatAppID\":\"wx0123456789\"}"))) {
            AppDriver driver = AdTestSupport.start().installWeChat();
            UserInfo user = new UserInfo();
            user.nickname = "Lin";
            AppViewModels.getInstance().setUserInfo(user);
            driver.top().startActivity(new Intent(driver.top(), ShareBoardActivityV2.class));
            driver.settle();
            Activity board = driver.find(ShareBoardActivityV2.class);

            board.findViewById(pub.core.egret.R.id.share_btn).performClick();
            driver.settle();

            assertTrue(board.isFinishing());
            assertEquals(driver.external.toString(), 1, driver.external.size());
            assertTrue(driver.external.get(0), driver.external.get(0).contains("cmp=com.tencent.mm/"));
        }
    }
}
