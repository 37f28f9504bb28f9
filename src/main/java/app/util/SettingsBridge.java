package app.util;

import ads.config.AdSdkManager;
import ads.model.AdConfig;

/**
 * The server's switches from the ad config: turn (the app is open: coins, rewards and ads shown)
 * and adTurn.
 */
public class SettingsBridge {

    public static int getTurn() {
        AdConfig.AdConfigModel model = AdSdkManager.getInstance().getConfigModel();
        return model == null ? 0 : model.getTurn();
    }

    public static int getAppVersion() {
        AdConfig.AdConfigModel model = AdSdkManager.getInstance().getConfigModel();
        return model == null ? 0 : model.getAdTurn();
    }

    public static boolean isEnabled() {
        return getTurn() == 1;
    }
}
