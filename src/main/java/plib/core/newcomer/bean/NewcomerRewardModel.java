/*
 * Holds newcomer reward and daily check-in settings that Gson fills from server JSON. Some integer
 * codes stay private and are read only through the boolean predicates and getters. The check-in
 * countdown is a second count from the server, reduced by the time elapsed since markDataRefreshed
 * ran. Call markDataRefreshed right after each fresh deserialization so getCheckinCountdown and
 * canCheckinNow measure from the right moment.
 */
package plib.core.newcomer.bean;

import android.os.SystemClock;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewcomerRewardModel {
    @SerializedName("isNpCloseBtn")
    public boolean isNpCloseBtn;
    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;
    @SerializedName("npshowSplash")
    public boolean npShowSplash;
    @SerializedName("npCountdown")
    private int npCountdown;
    @SerializedName("npWithdraw")
    private int npWithdraw;
    @SerializedName("npYuanbao")
    public int npYuanBao;
    @SerializedName("npVideoType")
    private int npVideoType;
    @SerializedName("isAutoGetVideo")
    public boolean isAutoGetVideo;
    @SerializedName("isautocheckin")
    public boolean isautocheckin;
    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;
    @SerializedName("yuanbaoVideoType")
    public int yuanBaoVideoType;
    @SerializedName("checkinCountdown")
    public long checkinCountdown;
    @SerializedName("checkinIsOpen")
    public boolean checkinIsOpen;
    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAD;
    @SerializedName("ischeckin")
    public boolean ischeckin;

    @SerializedName("isAutoEjectWindow")
    public boolean isAutoEjectWindow;

    @SerializedName("isDisplayRPBtn")
    public boolean isDisplayRPBtn;

    @SerializedName("dwVideoType")
    public int dwVideoType;

    @SerializedName("firstReward")
    public int firstReward;
    @SerializedName("firstStatus")
    private int firstStatus;
    @SerializedName("firstTitle")
    public String firstTitle;

    @SerializedName("checkinCloseAble")
    private int checkinCloseAble;
    @SerializedName("checkinTimes")
    public int checkinTimes;
    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;
    @SerializedName("checkinRemain")
    public int checkinRemain;
    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;
    @SerializedName("isDoubleCheckin")
    public boolean isDoubleCheckin;
    @SerializedName("activate")
    public boolean activate;

    @SerializedName("checkVideoType")
    public int checkVideoType;

    /**
     * Stays zero until markDataRefreshed runs, and while it is zero getCheckinCountdown returns
     * the raw server value. It stores SystemClock.elapsedRealtime, which counts from boot
     * including sleep, so changing the wall clock does not shift the countdown.
     */
    private long _refreshDataBackElapsedRealtime;//刷新数据后的 ElapsedRealtime

    /**
     * 刷新视频类型
     */
    public boolean isCheckVideoNone(){
        // The codes are compared exactly, so a checkVideoType other than -1, 2 or 3 makes all
        // three of these predicates false.
        boolean isCheckVideoNone
                = checkVideoType == -1;
        return isCheckVideoNone;
    }

    /**
     * 刷新视频类型
     */
    public boolean isCheckVideoTypeThree(){
        boolean isCheckVideoTypeThree
                = checkVideoType ==  3;
        return isCheckVideoTypeThree;
    }

    /**
     * 刷新视频类型
     */
    public boolean isCheckVideoTypeTwo(){
        boolean isCheckVideoTypeTwo
                = checkVideoType ==  2;
        return isCheckVideoTypeTwo;
    }

    /**
     * 视频类型
     */
    public boolean isNpVideoTypeNone(){
        // Uses the same exact matching on npVideoType: a value outside -1, 2 and 3 satisfies none
        // of the three checks.
        boolean isNpVideoTypeNone
                = npVideoType == -1;
        return isNpVideoTypeNone;
    }

    /**
     * 视频类型
     */
    public boolean isNpVideoTypeThree(){
        boolean isNpVideoTypeThree
                = npVideoType == 3;
        return isNpVideoTypeThree;
    }

    /**
     * 视频类型
     */
    public boolean isNpVideoTypeTwo(){
        boolean isNpVideoTypeTwo
                = npVideoType == 2;
        return isNpVideoTypeTwo;
    }

    public  int getNpWithdraw(){
        return npWithdraw;
    }
    /**
     * 倒计时，未配置时默认 3
     */
    public  int getNpCountdown(){
        // A zero or negative value falls back to 3, and so does a missing key, because Gson leaves
        // the int at 0. For example, 0 gives 3, while 5 stays 5.
        return npCountdown<=0? 3:npCountdown;
    }

    public  int getNpVideoType(){
        return npVideoType;
    }

    /**
     * 是否可立即领取第一期
     */
    public boolean isFirstRewardReady(){
        // Both checks need firstStatus to be exactly 1 and a positive amount. A status of 1 with
        // firstReward 0 is therefore not ready.
        boolean isFirstRewardReady
                = firstStatus == 1
                && firstReward > 0;
        return isFirstRewardReady;
    }

    /**
     * 是否可立即领取第一期元宝
     */
    public boolean isFirstYuanBaoReady(){
        boolean isFirstYuanBaoReady
                = firstStatus == 1
                && npYuanBao > 0;
        return isFirstYuanBaoReady;
    }

    //========================签到部分======================

    /**
     * 签到是否可关闭
     */
    public boolean isCheckinCloseAble(){
        // Only the exact value 1 counts as closable; 0, 2 or an absent key all give false.
        boolean isCheckinCloseAble = checkinCloseAble==1;
        return isCheckinCloseAble;
    }

    /**
     * 签到倒计时（秒），扣除数据刷新后已经过的时间
     */
    public long getCheckinCountdown(){
        // Non-positive countdowns, and any call made before markDataRefreshed, return the field
        // unchanged.
        long x = checkinCountdown;
        if(checkinCountdown>0 && _refreshDataBackElapsedRealtime>0){
            reportStub(5948172972396359071L, 0.2499613487663621d, "ikgwlsibjd", 7679737272729431814L);
            // Long division truncates to whole seconds. A 60 s countdown with a refresh 25,400 ms
            // ago gives 60 - 25 = 35. The result can go negative, so 60 s with 90 s elapsed gives
            // -30.
            x = checkinCountdown - (SystemClock.elapsedRealtime()-_refreshDataBackElapsedRealtime)/1000;
        }

        return x;
    }

    /**
     * The body is empty, so the two calls in this class change no state.
     */
    public static void reportStub(long first, double ratio, String tag, long second) {
    }

    /**
     * 能否立即签到
     */
    public boolean canCheckinNow(){
        // Both conditions must hold: the countdown has reached zero or below, and at least one
        // check-in remains. A checkinRemain of 0 blocks check-in even after the countdown ends.
        final boolean canCheckin = getCheckinCountdown() <= 0 && checkinRemain > 0;
        return canCheckin;
    }

    /**
     * 记录数据刷新时的时间，用于倒计时
     */
    public void markDataRefreshed(){
        // Calling this again without new data restarts the elapsed count from now, which pushes
        // the countdown back up.
        _refreshDataBackElapsedRealtime = SystemClock.elapsedRealtime();

        reportStub(-3671108573484279674L, 0.552626404325311d, "ibxw", 1461814472075486348L);
    }
}
