package cn.talrolor.promotion;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.app.Application;

import ads.config.AdSdkManager;
import app.download2.DownloadManager2;
import app.splash.PrivacyActivity;
import app.splash.SplashAdManager;
import bridge.GameBridge;
import com.app.main.login.LoginManager;
import config.CoinConfigProvider;
import pub.core.egret.EgretConfigure;

/**
 * The game screen for a test, on a server on this machine that stands in for the game's resource
 * server (resource.json listing one game script, and the script) and for the app's backend (every
 * other request, kept as "METHOD /path body" and answered by {@link #backend}). {@link #open} starts
 * the app on it, ends the splash and signs in, so the game's files sync from it.
 */
public final class GameScreen implements AutoCloseable {

    public static final byte[] SCRIPT = "egret.runEgret();".getBytes(StandardCharsets.UTF_8);

    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** Answers the backend's requests; null answers 404. */
    public volatile Function<String, String> backend = request -> "{}";
    /** HTTP status of the answer to resource.json. */
    public volatile int resourceStatus = 200;
    public AppDriver driver;
    public MainActivity activity;
    private final ServerSocket server;

    public GameScreen() throws Exception {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "game-server");
        thread.setDaemon(true);
        thread.start();
        configure(url(""));
        CoinConfigProvider.getInstance().setBaseUrl(url("api/"));
        DownloadManager2.getInstance().release();
        GameBridge.getInstance().release();
    }

    /** The game settings are read once, at the app's start: they are set again for this server. */
    private static void configure(String baseUrl) throws Exception {
        Field instance = EgretConfigure.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        EgretConfigure.init(app, app.getPackageName(), baseUrl, "", false);
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getLocalPort() + "/" + path;
    }

    /**
     * Starts the app on this server as a new user does: the privacy page (held with the given types)
     * is agreed to, so the SDK starts and asks the backend for its config ("GET /api/ "). Then ends
     * the splash and signs in.
     */
    public GameScreen open(Class<?>... held) {
        Class<?>[] holds = new Class<?>[held.length + 1];
        holds[0] = PrivacyActivity.class;
        System.arraycopy(held, 0, holds, 1, held.length);
        driver = AppDriver.launch(holds);
        driver.answer(driver.heldOf(PrivacyActivity.class), Activity.RESULT_OK, null);
        waitFor(() -> requests.contains("GET /api/ "));
        driver.waitFor(Duration.ofSeconds(1), () -> AdSdkManager.getInstance().getConfigModel() != null);
        activity = driver.find(MainActivity.class);
        SplashAdManager.getInstance().finishSplash(2);
        LoginManager.getInstance().notifyCallbacks(true, null);
        driver.settle();
        return this;
    }

    /** Lets the app and the server work for up to 10 s of real time, until done. */
    public GameScreen waitFor(BooleanSupplier done) {
        driver.waitFor(Duration.ofSeconds(10), done);
        return this;
    }

    private void serve() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                new Thread(() -> answer(socket)).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void answer(Socket socket) {
        try (Socket client = socket) {
            String request = LocalBackend.read(client.getInputStream());
            requests.add(request);
            int status = 200;
            String reply;
            if (request.matches("GET /[^ ]*resource\\.json.*")) {
                status = resourceStatus;
                reply = "{\"gameVersion\":\"1\",\"scriptChecksums\":[{\"path\":\"/main.js\",\"hash\":\""
                        + String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(SCRIPT)))
                        + "\",\"url\":\"" + url("files/main.js") + "\",\"size\":" + SCRIPT.length + "}]}";
            } else if (request.startsWith("GET /files/main.js")) {
                reply = new String(SCRIPT, StandardCharsets.UTF_8);
            } else {
                reply = backend.apply(request);
                status = reply == null ? 404 : 200;
            }
            byte[] body = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
            client.getOutputStream().write(("HTTP/1.1 " + status + " X\r\nConnection: close\r\nContent-Length: "
                    + body.length + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            client.getOutputStream().write(body);
        } catch (Exception e) {
            // the app gave up on the request
        }
    }

    /** Closes the app's screens (so that they leave the event bus), the server, and the game settings. */
    @Override
    public void close() throws Exception {
        if (driver != null) {
            for (Activity top = driver.top(); top != null; top = driver.top()) {
                top.finish();
                driver.settle();
            }
        }
        server.close();
        DownloadManager2.getInstance().release();
        GameBridge.getInstance().release();
        EventBus.getDefault().removeAllStickyEvents();
        Application app = RuntimeEnvironment.getApplication();
        configure(app.getString(R.string.server_base_url));
    }
}
