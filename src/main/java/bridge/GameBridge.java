package bridge;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.egret.runtime.GamePlayer;
import org.json.JSONArray;

import java.lang.ref.WeakReference;

import app.bridge2.NativeBridge;
import app.download2.DownloadManager2;
import app.jsbridge.AdWebModule;
import app.webjs.JsCaller;
import codec.StringDecoder;

/**
 * Hosts the game player for the game screen and its game tab: puts the player's view into a
 * container and starts it on the synced game files, passes pause/resume on, and sends the app's
 * events to the game. The game's calls come in through a NativeBridge holding the game screen's
 * AdWebModule, whose answers go back to the game as script calls.
 */
public class GameBridge implements JsCaller {

    public interface ErrorListener {
        void onError(int code);
    }

    public interface AttachCallback {
        void onResult(boolean success);
    }

    private static final GameBridge INSTANCE = new GameBridge();

    private WeakReference<Activity> activityRef;
    private GamePlayer player;
    private NativeBridge nativeBridge;
    private ErrorListener errorListener;
    private boolean showing;

    public static GameBridge getInstance() {
        return INSTANCE;
    }

    public void attachActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
        nativeBridge = new NativeBridge(activity);
        nativeBridge.register(StringDecoder.decode(new byte[]{}, new byte[]{}), new AdWebModule(activity, this));
        if (player != null) {
            player.setExternalInterface(StringDecoder.decode(new byte[]{}, new byte[]{}), nativeBridge);
        }
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Starts the game from the synced files in the container; the callback tells whether it runs.
     */
    public void attachView(FrameLayout container, AttachCallback callback) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (player == null) {
            player = new GamePlayer(activity != null ? activity : container.getContext());
            if (nativeBridge != null) {
                player.setExternalInterface(StringDecoder.decode(new byte[]{}, new byte[]{}), nativeBridge);
            }
        }
        boolean started = player.start(DownloadManager2.getInstance().getCacheFolder().getAbsolutePath());
        if (started) {
            ViewGroup parent = (ViewGroup) player.getView().getParent();
            if (parent != null) {
                parent.removeView(player.getView());
            }
            container.addView(player.getView(), new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            container.setVisibility(FrameLayout.VISIBLE);
        }
        showing = started;
        if (callback != null) {
            callback.onResult(started);
        }
    }

    public void bind(FrameLayout container, AttachCallback callback) {
        attachView(container, callback);
    }

    /**
     * A load status from the game's host; the error listener shows it to the user.
     */
    public void setStatus(int status) {
        if (errorListener != null) {
            errorListener.onError(status);
        }
    }

    public void onResume() {
        if (player != null) {
            player.resume();
        }
    }

    public void onPause() {
        if (player != null) {
            player.pause();
        }
    }

    public void resume() {
        onResume();
    }

    public void pause() {
        onPause();
    }

    public void release() {
        if (player != null) {
            ViewGroup parent = (ViewGroup) player.getView().getParent();
            if (parent != null) {
                parent.removeView(player.getView());
            }
            player.destroy();
            player = null;
        }
        nativeBridge = null;
        activityRef = null;
        showing = false;
    }

    /** A script call of the game: the function's name and its arguments. */
    @Override
    public void sendToJs(String method, String... args) {
        if (player == null || !showing) {
            return;
        }
        JSONArray message = new JSONArray();
        for (String arg : args) {
            message.put(arg);
        }
        player.sendMessage(method, message.toString());
    }

    public void sendGameEvent(String channel, String target, String method, String value) {
        sendGameEventWithCallback(channel, target, method, null, value);
    }

    public void trackEvent(String channel, String target, String method, String value) {
        sendGameEvent(channel, target, method, value);
    }

    public void sendGameEventWithCallback(String channel, String target, String method, String callbackId, String value) {
        sendGameEventWithCallback(channel, target, method, callbackId, value, null);
    }

    /**
     * Sends [target, method, callbackId, value(, extra)] to the game on the given channel; nothing
     * is sent while no game runs.
     */
    public void sendGameEventWithCallback(String channel, String target, String method, String callbackId, String value, String extra) {
        if (player == null || !showing) {
            return;
        }
        JSONArray message = new JSONArray();
        message.put(target).put(method).put(callbackId).put(value);
        if (extra != null) {
            message.put(extra);
        }
        player.sendMessage(channel, message.toString());
    }
}
