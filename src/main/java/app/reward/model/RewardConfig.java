/*
 * Holds the check-in and reward page settings: whether check-in is open, per-day coin lists,
 * countdowns, first-reward fields, notice entries and which kind of video each screen shows. Most
 * fields are private and reached through plain getters and setters, while some are public and read
 * directly. A few methods turn raw codes into decisions. getCountdown picks the first positive
 * countdown and otherwise falls back to 8. The video checks map the checkVideoType and npVideoType
 * codes to yes-or-no answers.
 */
package app.reward.model;

import java.util.List;

public class RewardConfig {

    public boolean activate;
    /**
     * Video mode of the check-in screen: -1 means no video and 2 means full-screen video, as
     * tested by noVideo4Checkin and showFullScreen4Checkin. Any other value matches neither check.
     */
    public int checkVideoType;
    public boolean checkinCloseAD;
    private int checkinCloseAble;
    private List<Integer> checkinCoinList;
    private int checkinCountdown;
    private int checkinFromGeneral;
    /**
     * 是否开启签到功能
     */
    private boolean checkinIsOpen;
    private int checkinKeepDays;
    /**
     * 每日签到配置
     */
    public List<Integer> checkinList;
    private int checkinRemain;
    /**
     * 签到次数
     */
    private int checkinTimes;
    /**
     * Read only through getCountdown, which falls back to another value when this one is zero or
     * negative.
     */
    private int countdown;
    public int dwVideoType;
    private int firstCountdown;
    private int firstReward;
    private int firstStatus;
    private String firstTitle;
    private boolean isAutoEjectWindow;
    private boolean isAutoGetVideo;
    private boolean isDisplayRPBtn;
    /**
     * 是否开启签到翻倍
     */
    public boolean isDoubleCheckin;
    public boolean isNpCloseBtn;
    private boolean isautocheckin;
    private boolean ischeckin;
    private List<QfqNoticeModel> noticeList;
    private int npCountdown;
    /**
     * Video mode of the new-user flow: 3 or -1 means no video, and 2 means full-screen video.
     */
    private int npVideoType;
    public int npWithdraw;
    public boolean unShowAfterNp;

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    /**
     * Returns the stored list itself, or null when none was set.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    /**
     * 倒计时，未配置时依次回退到 npCountdown 和默认值 8
     */
    public int getCountdown() {
        // Checks in priority order. With countdown = 5 it returns 5. With countdown = 0 and
        // npCountdown = 12 it returns 12. With both zero or negative it returns 8, so negative
        // values count as not set.
        if (countdown > 0)
            return countdown;
        if (npCountdown > 0)
            return npCountdown;
        logCountdown(5507781848174791678L);
        return 8;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    /**
     * Returns the stored list itself, which is null until setNoticeList or the parser fills it.
     */
    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    /**
     * True only for npVideoType 3 or -1; an unset field stays at 0 and gives false, so the
     * no-video mode must be set explicitly.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    /**
     * Only 2 selects full-screen video. The value sets of this check and isNoVideo4NewCommer do
     * not overlap, so a type never satisfies both.
     */
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * 签到界面是否不需要视频
     */
    public boolean noVideo4Checkin() {
        // An unset checkVideoType of 0 gives false both here and in showFullScreen4Checkin, so
        // neither mode applies.
        return checkVideoType == -1;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        notifyCheckinChange(true, 1091366430, 0.77423006F, 7130479521313063298L);
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        logToggle(0.6765374792150152);
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        notifyCheckinChange(true, 1131961175, 0.79583114F, -856085981775760802L);
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        logToggle(0.26229529091804615);
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        logToggle(0.4189501684059691);
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        notifyCheckinChange(false, -68352198, 0.7898978F, 8624402211708772798L);
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        refreshCheckinState();
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        refreshCheckinState();
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        logCountdown(-2391850670368573815L);
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        notifyCheckinChange(false, -720446826, 0.88739675F, 163809993041359428L);
    }

    /**
     * 签到界面是否显示全屏视频
     */
    public boolean showFullScreen4Checkin() {
        // Only 2 matches, so this and noVideo4Checkin are never both true.
        return checkVideoType == 2;
    }

    /**
     * One notice entry for the check-in page, a name and value pair kept in noticeList.
     */
    public static class QfqNoticeModel {

        private String name, value;

        public QfqNoticeModel() {}

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
            checkNotice(712177155, false, -1110171055, 0.25133502F);
        }

        public void setValue(String value) {
            this.value = value;
            checkNotice(-562182010, false, -693518270, 0.8021816F);
        }

        public static void clearNoticeFlags(float mask, long pulse) {}

        public static int checkNotice(int seed, boolean make, int value, float offset) {
            return 1943555295;
        }

        public static void resetNotice() {}
    }

    public static long refreshCheckinState() {
        return -4470245916352783647L;
    }

    public static long logToggle(double seed) {
        return -2434004018437972340L;
    }

    public static double notifyCheckinChange(boolean flag, int seed, float ratio, long key) {
        return 0.9199417827511238;
    }

    public static String logCountdown(long seed) {
        return "acsbqifp";
    }
}
