package app.util3;

import ads.config.AdSdkManager;
import ads.model.AdConfig;

/**
 * The signed-in member's id and the ad pop-up switch, read from the ad SDK's session and config.
 */
public class RouteLauncher {

    public static String getModelId() {
        return AdSdkManager.getInstance().getModelId();
    }

    public static boolean isAdPopEnabled() {
        AdConfig.AdConfigModel model = AdSdkManager.getInstance().getConfigModel();
        return model != null && model.getAdPopConfirm() == 1;
    }
}
