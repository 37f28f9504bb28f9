// Stand-in for the Egret native runtime's game player (the engine is not served): a plain view in
// place of the engine's render surface. It starts when the game folder is there and runs no game
// code: messages sent to the game are logged (tag GamePlayer) and dropped, and the game never
// calls the native interface it is given.
package org.egret.runtime;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;

import org.egret.runtime.launcherInterface.INativePlayer;

public class GamePlayer {
    private final FrameLayout view;
    private boolean running;

    public GamePlayer(Context context) {
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.BLACK);
    }

    public View getView() {
        return view;
    }

    public boolean start(String gamePath) {
        running = gamePath != null && new File(gamePath).isDirectory();
        return running;
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface callback) {
    }

    public void sendMessage(String channel, String message) {
        Log.i("GamePlayer", channel + " " + message);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        running = false;
    }
}
