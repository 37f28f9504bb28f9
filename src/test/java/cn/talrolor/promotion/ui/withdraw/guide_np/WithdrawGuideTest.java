package cn.talrolor.promotion.ui.withdraw.guide_np;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.coin.AppViewModels;
import app.coin.UserInfo;
import app.splash.PrivacyActivity;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.R;
import com.app.main.login.LoginManager;
import config.CoinConfigProvider;

/** S12: the right answer leads to the withdraw screen, whose WeChat button posts the withdrawal and opens the result. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawGuideTest {

    private final List<String> requests = new CopyOnWriteArrayList<>();

    @After
    public void forgetUser() {
        AppViewModels.getInstance().setUserInfo(null);
    }

    @Test
    public void rightAnswerThenWeChatButtonPostsTheWithdrawalAndShowsTheResult() throws Exception {
        AppDriver driver = AppDriver.start(PrivacyActivity.class).installWeChat();
        LoginManager.getInstance().getConfig().setWeChatAppId("wx0123456789");
        UserInfo user = new UserInfo();
        user.wechatBound = 1;
        AppViewModels.getInstance().setUserInfo(user);
        try (ServerSocket backend = new ServerSocket(0, 8, InetAddress.getLoopbackAddress())) {
            answerAll(backend, "{\"timestamp\":1700000000000,\"\":{\"result\":true}}");
            CoinConfigProvider.getInstance().setBaseUrl("http://127.0.0.1:" + backend.getLocalPort() + "/");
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
            for (String request : requests) {
                post = request.startsWith("POST /application/per-with-draw-add ") ? request : post;
            }
            assertTrue(String.valueOf(requests), post != null && post.contains("\"isactivate\":1"));
        }
    }

    /** Answers every request with the body, keeping what was sent. */
    private void answerAll(ServerSocket backend, String body) {
        Thread thread = new Thread(() -> {
            while (!backend.isClosed()) {
                try (Socket socket = backend.accept()) {
                    InputStream in = socket.getInputStream();
                    ByteArrayOutputStream request = new ByteArrayOutputStream();
                    int length = -1;
                    int headerEnd = -1;
                    while (headerEnd < 0 || request.size() < headerEnd + length) {
                        int next = in.read();
                        if (next < 0) {
                            break;
                        }
                        request.write(next);
                        String text = request.toString("ISO-8859-1");
                        if (headerEnd < 0 && text.endsWith("\r\n\r\n")) {
                            headerEnd = text.length();
                            Matcher contentLength = Pattern.compile("(?i)content-length: *(\\d+)").matcher(text);
                            length = contentLength.find() ? Integer.parseInt(contentLength.group(1)) : 0;
                        }
                    }
                    requests.add(request.toString("UTF-8"));
                    OutputStream out = socket.getOutputStream();
                    out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + body.length()
                            + "\r\nConnection: close\r\n\r\n" + body).getBytes(StandardCharsets.UTF_8));
                    out.flush();
                } catch (Exception dropped) {
                    // the next connection, or the end once the backend is closed
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }
}
