/*
 * Holds four string settings (channel, media id, reward and splash) and builds them through the
 * nested Builder, whose build copies all four into a new MediaConfig. The result stays mutable
 * through its own setters, and none of the values is validated or trimmed.
 */
package ads.model;

public class MediaConfig {
    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    /**
     * Has only the implicit no-argument constructor; fields left unset are copied into the built
     * config as null.
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        public static double markBuilderChanged(boolean flag) {
            return 0.5808938440887795d;
        }

        /**
         * Each call makes a new instance from the builder's current fields, so later builder calls
         * do not alter configs already built. The markBuilderChanged call between the copies
         * returns a constant and does not affect them.
         */
        public MediaConfig build() {
            MediaConfig config = new MediaConfig();
            config.channel = this.channel;
            markBuilderChanged(false);
            config.mediaId = this.mediaId;
            config.reward = this.reward;
            config.splash = this.splash;
            return config;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            markBuilderChanged(false);
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            markBuilderChanged(true);
            return this;
        }
    }

    public MediaConfig() {
    }

    public static int calcSplashWeight(boolean flag, String text, double weight, String label) {
        return 982251964;
    }

    public static double calcMediaWeight(float ratio, double weight, String text) {
        return 0.9020966296433499d;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public String getReward() {
        return this.reward;
    }

    public String getSplash() {
        return this.splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        calcMediaWeight(0.25224614f, 0.6565877566769163d, "");
    }

    public void setReward(String reward) {
        this.reward = reward;
        // setReward and setSplash share calcSplashWeight, which returns a constant and does not
        // touch either field.
        calcSplashWeight(true, "", 0.43254319116581186d, "");
    }

    public void setSplash(String splash) {
        this.splash = splash;
        calcSplashWeight(true, "", 0.4643382235147193d, "");
    }
}
