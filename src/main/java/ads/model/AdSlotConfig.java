/*
 * Describes one ad slot request: ad code, accepted view size, user, action and task ids, channel,
 * orientation, interaction type, splash flags, and reward name and amount. Instances are assembled
 * through the nested Builder, whose build copies every builder field into a new AdSlotConfig.
 * errChannel and param have no builder method and can only be set afterwards through their
 * setters. The static orientation values are set up in a static initializer before any instance
 * exists.
 */
package ads.model;

public class AdSlotConfig {
    /**
     * Public, static and not final, so any code can reassign it; the static block sets it to 1
     * after this 0 initializer runs.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL = 0;
    /**
     * Stays 0, which is also the orientation of a Builder that never calls orientation.
     */
    public static int VIDEO_ORIENTATION_VERTICAL = 0;
    private String actionId;
    private String adCode;
    private int adHeight;
    private int adWidth;
    private String channel;
    /**
     * Not carried by the Builder; null until setErrChannel.
     */
    private String errChannel;
    private int interactionType;
    private boolean isOtherSplash;
    private int orientation;
    /**
     * Not carried by the Builder; 0 until setParam.
     */
    private int param;
    private int rewardAmount;
    private String rewardName;
    private boolean splashShakeBtn;
    private String taskId;
    private String userId;

    /**
     * Each setter stores one value and returns this so calls chain. Unset fields keep Java
     * defaults (null, 0 or false), and build copies those defaults too.
     */
    public static class Builder {
        private String actionId;
        private String adCode;
        private int adHeight;
        private int adWidth;
        private String channel;
        private int interactionType;
        private boolean isOtherSplash;
        private int orientation;
        private int rewardAmount;
        private String rewardName;
        private boolean splashShakeBtn;
        private String taskId;
        private String userId;

        /**
         * generateBuilderId returns a constant that the constructor drops, so a new Builder starts
         * with all fields at their defaults.
         */
        public Builder() {
            generateBuilderId();
        }

        public static long generateBuilderId() {
            return -5788056752162824939L;
        }

        public static void notifyActionChange(boolean first, boolean second, boolean third) {
        }

        public static double calcChannelWeight(int first, int second) {
            return 0.23233050808175237d;
        }

        public static double calcAdCodeWeight(int value) {
            return 0.10106660821232583d;
        }

        public static double markBuildChanged() {
            return 0.5242832076783189d;
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            notifyActionChange(true, false, false);
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            calcAdCodeWeight(-211339609);
            return this;
        }

        /**
         * Width and height are stored as given; zero or negative sizes are not checked.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            this.adHeight = adHeight;
            return this;
        }

        /**
         * Copies the builder's current values into a fresh slot, so one builder can produce
         * several slots, and later builder calls do not change slots already built. The helper
         * calls between the copies return constants and touch no field, so their order does not
         * affect the result.
         */
        public AdSlotConfig build() {
            AdSlotConfig slot = new AdSlotConfig();
            markBuildChanged();
            slot.adCode = this.adCode;
            slot.adWidth = this.adWidth;
            slot.adHeight = this.adHeight;
            slot.userId = this.userId;
            slot.actionId = this.actionId;
            calcChannelWeight(1310561665, 1083524391);
            slot.taskId = this.taskId;
            slot.channel = this.channel;
            slot.orientation = this.orientation;
            slot.interactionType = this.interactionType;
            slot.isOtherSplash = this.isOtherSplash;
            notifyActionChange(true, false, false);
            slot.rewardName = this.rewardName;
            slot.rewardAmount = this.rewardAmount;
            slot.splashShakeBtn = this.splashShakeBtn;
            calcChannelWeight(-1704463048, -434984503);
            return slot;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            calcChannelWeight(1897598070, -904255621);
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            markBuildChanged();
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            markBuildChanged();
            return this;
        }

        /**
         * Any int is accepted; it is not checked against the VIDEO_ORIENTATION constants.
         */
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            markBuildChanged();
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            calcChannelWeight(-1023222751, 1218824212);
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            generateBuilderId();
            return this;
        }
    }

    public static void logSlotEvent(String text, int count, long value) {
    }

    public static double calcDefaultRatio() {
        return 0.042468405238481166d;
    }

    public static long initOrientation(float ratio) {
        return 6020647437708271848L;
    }

    public static void notifyParamChange() {
    }

    static {
        // initOrientation returns a constant that is dropped. The next assignment is the block's
        // only state change, leaving HORIZONTAL at 1 and VERTICAL at 0.
        initOrientation(0.89605737f);
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    public String getActionId() {
        return this.actionId;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public int getAdHeight() {
        return this.adHeight;
    }

    public int getAdWidth() {
        return this.adWidth;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getErrChannel() {
        return this.errChannel;
    }

    public int getInteractionType() {
        return this.interactionType;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public int getParam() {
        return this.param;
    }

    public int getRewardAmount() {
        return this.rewardAmount;
    }

    public String getRewardName() {
        return this.rewardName;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isOtherSplash() {
        return this.isOtherSplash;
    }

    public boolean isSplashShakeBtn() {
        return this.splashShakeBtn;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    /**
     * Lets isOtherSplash change after build; notifyParamChange has an empty body.
     */
    public void setOtherSplash(boolean isOtherSplash) {
        this.isOtherSplash = isOtherSplash;
        notifyParamChange();
    }

    public void setParam(int param) {
        this.param = param;
        notifyParamChange();
    }
}
