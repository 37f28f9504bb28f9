package vch.qqf.common.ad;

/**
 * The library's ad switches.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Whether ads of this code are to be skipped. No code is set to be skipped in this app, so
     * every ad is shown.
     */
    public boolean isIgnoreAd(String adCode) {
        return false;
    }
}
