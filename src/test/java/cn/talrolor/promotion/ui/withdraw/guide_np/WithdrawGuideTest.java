package cn.talrolor.promotion.ui.withdraw.guide_np;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ads.AdTestSupport;
import app.coin.AppViewModels;
import app.coin.UserInfo;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.LocalBackend;
import cn.talrolor.promotion.R;

/** The right answer leads to the withdraw screen, whose WeChat button posts the withdrawal and opens the result. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawGuideTest {

    @After
    public void forgetUser() {
        AppViewModels.getInstance().setUserInfo(null);
    }

    @Test
    public void rightAnswerThenWeChatButtonPostsTheWithdrawalAndShowsTheResult() throws Exception {
        // The backend sends the WeChat app id with the navigation config at the app's start; the
        // withdraw reply's keys are the app's hidden keys, which are "" in this build.
        try (LocalBackend backend = new LocalBackend(AdTestSupport.model("\"template\":{\"weChatAppID\":\"wx0123456789\"}"),
                "{\"timestamp\":1700000000000,\"\":{\"result\":true}}")) {
            AppDriver driver = AdTestSupport.start().installWeChat();
            UserInfo user = new UserInfo();
            user.wechatBound = 1;
            AppViewModels.getInstance().setUserInfo(user);
            driver.top().startActivity(new Intent(driver.top(), QuestionGuideActivity.class).putExtra("npWithdraw", 3000));
            driver.settle();

            driver.top().findViewById(R.id.iv_correct).performClick();
            driver.wait(Duration.ofSeconds(3));
            Activity withdraw = driver.top();
            assertTrue(driver.screen(), withdraw instanceof AnswerResultAndWithdrawActivity);
            ((CheckBox) withdraw.findViewById(R.id.cbx_privacy)).setChecked(true);
            withdraw.findViewById(R.id.iv_action).performClick();
            driver.waitFor(Duration.ofSeconds(10), () -> driver.top() instanceof AnswerWithdrawResultActivity);

            assertTrue(driver.screen(), driver.top() instanceof AnswerWithdrawResultActivity);
            assertTrue(driver.screen(), driver.screen().contains("0.30"));
            assertTrue(withdraw.isFinishing());
            String post = null;
            for (String request : backend.requests) {
                post = request.startsWith("POST /application/per-with-draw-add ") ? request : post;
            }
            assertTrue(String.valueOf(backend.requests), post != null && post.contains("\"isactivate\":1"));
        }
    }
}
