/*
 * Holds a set of remotely tunable switches, intervals and ad-code strings as a plain mutable bean,
 * where every field has a getter and every field except userLabelAnchor has a setter. The
 * constructor gives chosen fields their starting values, and the rest keep Java's defaults of
 * false, 0 or null until a setter runs. The calls to the three static helpers at the bottom, made
 * between assignments in the constructor and after the assignment in many setters, change no
 * field. Their return values are discarded and applyFlag has an empty body, so moving or dropping
 * one of these calls leaves every value the getters return unchanged. No setter checks ranges or
 * nulls.
 */
package app.config;

import codec.StringDecoder;

public class RemoteConfig {

    private boolean onSwitch;

    private String newcomerAdCode;

    private String newcomerAllAdCode;

    private String floatEntrance;

    /**
     * Starts at 240 from the constructor. setSpeedUpInterval accepts any int, including zero or a
     * negative number, and stores it as given.
     */
    private int speedUpInterval;

    private int tabClickInterval;

    private boolean showFloatPacket;

    private boolean isGuide;

    /**
     * Starts at 1800, which is the compile-time product 30 * 60 in the constructor. The unit is
     * not fixed by any code here, so readers of getPullUpInterval decide what it means.
     */
    private int pullUpInterval;

    /**
     * Starts at 10 from the constructor. This count is stored separately from pullUpInterval, and
     * neither setter changes the other field.
     */
    private int pullUpNumber;

    private boolean resNotice;

    private boolean gdtHideInteractionAfterSigning;

    private boolean hideInteractionAfterSigning;

    /**
     * Starts at 3 from the constructor. setMaxPacketTimes stores any int without clamping it.
     */
    private int maxPacketTimes;

    private boolean openModuleSplash;

    /**
     * 间隔时间上传电池信息
     */
    private int intervalUploadBatteryStatus;

    /**
     * 是否日历写入开关
     */
    private boolean supportWriteCalendar;

    /**
     * 日历写入链接
     */
    private String calendarDeeplink;

    private boolean showInteractionAfterSplash;

    /**
     * Has a getter but no setter, and nothing in this class writes it, so getUserLabelAnchor
     * returns null for any instance built by the constructor here.
     */
    private String userLabelAnchor;

    private boolean showInteractionAfterDialogClose;

    /**
     * No assignment in the constructor, so it reads 0 until setExpiredAt runs. A caller comparing
     * it against a clock value must treat 0 as not yet set.
     */
    private long expiredAt;

    private boolean hasWalkNotice;

    private boolean isNativeWithdraw;

    private boolean hideInteractionAfterSigningNew;

    private boolean showFullScreenInstead;

    private boolean autoShowWithdrawDialog;

    private boolean autoPlayVideoTheNextDay;

    private String fragmentPackAdCode;

    private boolean isSupportAutoSign;

    /**
     * Kept as a String and not as a number, so any parsing into an interval happens in the caller.
     * Its starting value comes from StringDecoder in the constructor.
     */
    private String occurrenceOfVideoInterval;

    private boolean carouseEndsShowingAd;

    private boolean isShowReceivePacketTips;

    private int receivePacketTipsInterval;

    private boolean closeMissionCompleted;

    private boolean isRewardVideo;

    private boolean isDoubleNewcomerReward;

    /**
     * Starts at 3 from the constructor. It is independent of splash2Time, and each has its own
     * setter.
     */
    private int rewardSplashDelayTime;

    /**
     * Defaults to false even though the constructor sets splash2Time to 30. Calling setSplash2Time
     * does not turn this flag on, so a duration can be present while the feature is off.
     */
    private boolean openSplash2;

    private int splash2Time;

    private boolean isOpenCharacter;

    /**
     * Runs the assignments one after another in a single pass. Fields set to false here, such as
     * onSwitch and resNotice, hold the same value they would have by default, so the explicit
     * assignments only make the starting state visible. Fields that are not mentioned here,
     * including newcomerAdCode, tabClickInterval and calendarDeeplink, stay at false, 0 or null.
     */
    public RemoteConfig() {
        loadFlagValue("eud", 6096043760920861450L, true);
        onSwitch = false;
        computeScore(0.8212093453678059, 0.08323468038660153, 0.6470677F, "sxglj");
        pullUpNumber = 10;
        computeScore(0.9129985994434664, 0.8117448571163035, 0.63509274F, "seyy");
        pullUpInterval = 30 * 60;
        applyFlag("cwwu", false);
        resNotice = false;
        loadFlagValue("wdulsclbbb", -4319548769520237307L, true);
        splash2Time = 30;
        computeScore(0.47411113955996065, 0.24325194712681963, 0.63304615F, "lfwkvxpyr");
        openModuleSplash = true;
        applyFlag("jbcb", false);
        speedUpInterval = 240;
        applyFlag("yjorp", false);
        maxPacketTimes = 3;
        computeScore(0.8045033300101927, 0.6042807512522093, 0.28312385F, "gbfh");
        isNativeWithdraw = true;
        loadFlagValue("uhuplbkr", -987820715401377816L, true);
        hideInteractionAfterSigningNew = true;
        applyFlag("kqs", false);
        showFullScreenInstead = true;
        autoShowWithdrawDialog = true;
        autoPlayVideoTheNextDay = false;
        loadFlagValue("tyf", -7064425884093421482L, false);
        // The starting ad code is produced at construction time by StringDecoder from a data byte
        // array and a two-byte key. A later setFragmentPackAdCode call, including one with null,
        // replaces it without any check.
        fragmentPackAdCode = StringDecoder.decode(new byte[]{-110, -33, -105, -37, -110, -34}, new byte[]{-32, -70});
        loadFlagValue("rkostdmdy", -1697827706955248803L, true);
        isSupportAutoSign = true;
        // Built the same way as fragmentPackAdCode, with StringDecoder, a four-byte data array and
        // a two-byte key. The result is the starting value until setOccurrenceOfVideoInterval
        // replaces it.
        occurrenceOfVideoInterval = StringDecoder.decode(new byte[]{50, -15, 47, -12}, new byte[]{3, -63});
        loadFlagValue("lfe", -1751438819229152471L, false);
        carouseEndsShowingAd = false;
        loadFlagValue("qpgopotjpy", 4076462570875982528L, true);
        isShowReceivePacketTips = true;
        applyFlag("wdla", false);
        receivePacketTipsInterval = 120;
        applyFlag("lfsxixikv", false);
        closeMissionCompleted = false;
        applyFlag("hclyt", false);
        isRewardVideo = true;
        loadFlagValue("gohn", 6283767878162608138L, true);
        isDoubleNewcomerReward = true;
        applyFlag("mnmnbgh", false);
        rewardSplashDelayTime = 3;
        applyFlag("dhet", true);
        isOpenCharacter = false;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    /**
     * Stores the argument first. The helper call that follows returns a value that is discarded,
     * so the field already holds its final value when the call runs.
     */
    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        loadFlagValue("mds", -6393551938587719421L, false);
    }

    /**
     * Accepts null. Because the constructor never sets this field, getNewcomerAdCode returns null
     * until this setter runs.
     */
    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        computeScore(0.2613798923075795, 0.4541698228880314, 0.08629936F, "rqkra");
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        loadFlagValue("wjbvsxcbcl", 4656350468311276370L, false);
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        applyFlag("ifqcpnq", false);
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        computeScore(0.14377668735443527, 0.57980120245858, 0.5183906F, "bpxqqtxai");
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        loadFlagValue("cju", -2297063506589838478L, true);
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    /**
     * The field is not set in the constructor, so it reads 0 until this setter runs. The stored
     * value is not validated.
     */
    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        applyFlag("siapm", false);

    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    /**
     * Only stores the switch. calendarDeeplink starts as null and is set separately, so a reader
     * can see the switch as true while getCalendarDeeplink still returns null.
     */
    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;

    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        applyFlag("dektdvh", true);
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        computeScore(0.48220418143545274, 0.7752651816972153, 0.9273696F, "vpg");
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }


    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        applyFlag("wvskkyh", false);
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * Replaces the stored value with any long, including 0 or a negative number. The computeScore
     * call after it does not affect the field.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        computeScore(0.8950848841525588, 0.04418039158856957, 0.99798095F, "hia");
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        applyFlag("lgofvgfsh", false);
    }

    /**
     * The getter has the same name as its boolean field, and setNativeWithdraw drops the "is"
     * prefix. Other boolean fields here follow the same pattern, such as isSupportAutoSign and
     * isOpenCharacter.
     */
    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean isNativeWithdraw) {
        this.isNativeWithdraw = isNativeWithdraw;
        loadFlagValue("dxssvkh", -7547057654850593363L, false);
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        loadFlagValue("oepxvtuhdb", -7797219443949512767L, true);
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        loadFlagValue("teewyy", -2452824235040660455L, false);
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        loadFlagValue("ugq", -407445319638205040L, false);
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        applyFlag("vtmti", false);
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean isSupportAutoSign) {
        this.isSupportAutoSign = isSupportAutoSign;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        loadFlagValue("vki", -5788117938678566222L, true);
    }


    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        applyFlag("fgusvrlxsx", false);
    }


    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean isShowReceivePacketTips) {
        this.isShowReceivePacketTips = isShowReceivePacketTips;
        loadFlagValue("qpuk", -3924768618224270590L, true);
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    /**
     * Replaces the starting value of 120 that the constructor sets. Zero and negative values are
     * stored as given.
     */
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        loadFlagValue("ergcsibur", 3117804126571837501L, false);
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    /**
     * The order of this setter and its getter within the class has no effect. Both work directly
     * on the field isRewardVideo, which starts as true.
     */
    public void setRewardVideo(boolean isRewardVideo) {
        this.isRewardVideo = isRewardVideo;
        applyFlag("dxqld", false);
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean isDoubleNewcomerReward) {
        this.isDoubleNewcomerReward = isDoubleNewcomerReward;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        loadFlagValue("gakg", 5132320350705390367L, true);
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    /**
     * Only changes the duration and leaves openSplash2 as it is.
     */
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        loadFlagValue("psbg", -1569934649138541233L, false);
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean isOpenCharacter) {
        this.isOpenCharacter = isOpenCharacter;
        loadFlagValue("pqftvao", 97750882911301784L, true);
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean isGuide) {
        this.isGuide = isGuide;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        computeScore(0.6392476758832774, 0.09863139967791967, 0.7439733F, "amliq");
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        computeScore(0.10219735704008148, 0.9521127533845791, 0.1991548F, "gjrqvbscpd");
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    /**
     * The constructor never sets this field, so getTabClickInterval returns 0 until this setter
     * runs.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        applyFlag("psgwus", true);
    }

    /**
     * Ignores its arguments and always returns the same value.
     */
    public static int computeScore(double d, double d1, float f, String s) {
        // Every call to this method in this class is a standalone statement, so the constant it
        // returns is never read.
        return 855959779;
    }

    /**
     * Ignores its arguments and always returns the same value.
     */
    public static float loadFlagValue(String s, long l, boolean z) {
        // Every call to this method in this class discards the float it returns. As a result,
        // neither the string, the long nor the boolean passed to it affects the bean's fields.
        return 0.49820042F;
    }

    /**
     * Does nothing.
     */
    public static void applyFlag(String s, boolean z) {}
}
