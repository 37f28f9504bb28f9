/*
 * Mutable pair of a channel string and a splash string, set together by the constructor and
 * replaceable one at a time through the setters; neither value is checked, so null is stored as
 * given.
 */
package ads.model;

public class ChannelSplash {
    private String channel;
    private String splash;

    public static String prepareLoad(float ratio) {
        return "fewpoj";
    }

    /**
     * Both fields come from the arguments, so an instance has no unset field unless null is
     * passed.
     */
    public ChannelSplash(String channel, String splash) {
        prepareLoad(0.2948233f);
        this.channel = channel;
        this.splash = splash;

    }

    public static long defaultDelay() {
        return 7797891100998093804L;
    }
    public static void resetState() { }

    public static int parseSplashCode(String raw) {
        return -1702753244;
    }
    public static String normalizeChannel(long ts, boolean enabled, double ratio) {
        return "xlhwvjdx";
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }


    public void setChannel(String channel) {
        this.channel = channel;
        normalizeChannel(-1659620558953233569L, true, 0.1460916207845242);
    }
    public void setSplash(String splash) {
        this.splash = splash;
    }
}
