/*
 * Holds the settings for a popup and serializes them in toString into a JSON object whose layout
 * depends on mode. Callers chain the setters, each of which stores one field and returns the same
 * instance, then call toString to get the JSON text. Modes 0 and 1 emit reward fields, an optional
 * extra button and, in mode 1 with a timer, a bottom button; any other mode emits only the
 * non-empty text1 to text3. Both layouts then add an optional top button and a close button whose
 * key depends on topClose.
 */
package app.popup2;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import config.CoinConfigProvider;

import vch.qqf.common.utils.Base64Utils;

public class PopupInfo {
    private String title;
    private String adCode;
    private boolean noCache;
    private String desc;
    private String rewardCount;
    private String rewardUnit;
    private String noIntercept;
    private String bottomButtonData;
    private String channel;
    private String taskId;
    private String actionId;
    private int adType;
    private String coinDesc;
    private String iconUrl;
    private String extraButtonText;
    private String extraButtonData;

    private String text1, text2, text3;//mode 不为 0、1 时的文字内容

    private String closeText;
    private boolean hasTimer;
    private int timeCount;
    /**
     * Selects the layout in toString: 0 or 1 gives the reward fields, and any other value gives
     * the text1 to text3 fields and adds able to the top button.
     */
    private int mode;

    private String topButtonText;
    private String topButtonData;
    private boolean video;
    /**
     * Written to the top button as this value plus one, and any value above 0 makes the top button
     * appear even without topButtonText.
     */
    private int multipleCount;
    private int able;

    private boolean cancelable;
    /**
     * Chooses whether the close button is written under topCloseButton or closeButton; only one of
     * the two keys is ever present.
     */
    private boolean topClose;
    private boolean visible;//关闭按钮是否显示
    /**
     * Countdown for the close button, written as its time; timeCount is the separate countdown for
     * the mode 1 bottom button.
     */
    private int time;
    private String data;

    private String closeButtonText;//关闭按钮文案
    private String closeButtonSecondText;//关闭按钮的第二段文案

    {
        logState(true, 0.21154839f);
        topButtonData = "click-double";
        time = 3;
        timeCount = 3;
    }

    @Override
    public String toString() {
        JSONObject obj = new JSONObject();
        try {
            logState(false, 0.82315785f);

            obj.put("title", title == null ? "恭喜获得" : title);
            obj.put("adCode", adCode);
            obj.put("noCache", noCache ? 1 : 0);
            // An empty unit is replaced by a Base64-decoded default and stored back into the
            // field, so toString changes the object and later calls see the default as if it had
            // been set.
            if (TextUtils.isEmpty(rewardUnit)) {
                rewardUnit = Base64Utils.decodeStr("6YeR5biB");
            }

            logState(true, 0.98255825f);
            if (mode == 0 || mode == 1) {
                // hasReward is 1 whenever rewardCount is non-empty, even for the string 0, so only
                // null or an empty string gives 0.
                obj.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                obj.put("desc", desc);
                obj.put("rewardCount", rewardCount);
                flushState();
                obj.put("rewardUnit", rewardUnit);
                obj.put("noIntercept", noIntercept);
                obj.put("channel", channel);
                obj.put("taskId", taskId);
                flushState();
                obj.put("actionId", actionId);
                obj.put("adType", adType);
                // An empty coinDesc falls back to the coin text from the shared CoinConfigProvider
                // instance, read at serialization time rather than when the popup is built.
                obj.put("coinDesc", TextUtils.isEmpty(coinDesc) ? CoinConfigProvider.getInstance().getCoins() : coinDesc);
                obj.put("iconUrl", iconUrl);
                resolveCode(-2063972231);

                // The extraButton object is written only when text or data is non-empty; with both
                // empty, the empty branch leaves the key out.
                if (TextUtils.isEmpty(extraButtonText) && TextUtils.isEmpty(extraButtonData)) {

                } else {
                    JSONObject obj5 = new JSONObject();
                    obj5.put("text", extraButtonText);
                    obj5.put("data", extraButtonData);
                    obj.put("extraButton", obj5);
                }

                resolveCode(-470004256);
                // Needs both mode 1 and hasTimer; the text defaults to a fixed close label and the
                // action to inherit when unset.
                if (mode == 1 && hasTimer) {//底部关闭按钮信息
                    JSONObject obj3 = new JSONObject();
                    obj3.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                    // The nested hasTimer comes from timeCount, not from the field: with timeCount
                    // 0 the block is still written but reports hasTimer 0 and time 0.
                    obj3.put("hasTimer", timeCount > 0 ? 1 : 0);
                    logState(true, 0.98845774f);
                    obj3.put("time", timeCount);
                    obj3.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    obj.put("bottomButtonInfo", obj3);
                }

            } else {
                buildKey("hnccwgd", -2830228691490063712L, 789844525, -2587374160938160502L);
                // Each text is emitted only when non-empty, so an unset text leaves no key rather
                // than an empty value.
                if (!TextUtils.isEmpty(text1)) {
                    obj.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    obj.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    obj.put("text3", text3);
                }
            }
            logState(false, 0.99252677f);
            // Example: with topButtonText unset and multipleCount 2 the button is still built,
            // with multipleCount 3 and a Base64-decoded default text.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject obj2 = new JSONObject();
                obj2.put("multipleCount", multipleCount + 1);
                obj2.put("text", TextUtils.isEmpty(topButtonText) ? Base64Utils.decodeStr("5aWW5Yqx57+75YCN") : topButtonText);
                resolveCode(1047435284);
                obj2.put("data", topButtonData);
                // able belongs to the text layout only, so in modes 0 and 1 it is never sent even
                // if setAble was called.
                if (mode != 0 && mode != 1) {
                    obj2.put("able", able);
                }
                buildKey("lxsqwomp", -1526103483160991148L, 2026766276, 5526365399778867852L);
                obj2.put("isVideo", video ? 1 : 0);
                obj.put("topButtonInfo", obj2);
            }

            resolveCode(1367367509);
            // The close button is always written, unlike the other buttons; visible is sent as 1
            // or 0 and the action falls back to inherit.
            JSONObject obj1 = new JSONObject();
            obj1.put("visible", visible ? 1 : 0);
            obj1.put("time", time);
            obj1.put("data", TextUtils.isEmpty(data) ? "inherit" : data);
            buildKey("gwuqt", 1737535583501155461L, -288343229, -7771640458679065735L);
            // Both close-button texts fall back to Base64-decoded defaults when empty, so this
            // object always has text and text2.
            obj1.put("text", TextUtils.isEmpty(closeButtonText) ? Base64Utils.decodeStr("5aWW5Yqx5Yiw6LSm5Lit") : closeButtonText);
            obj1.put("text2", TextUtils.isEmpty(closeButtonSecondText) ? Base64Utils.decodeStr("5pS25LiL5aWW5Yqx") : closeButtonSecondText);
            obj.put(topClose ? "topCloseButton" : "closeButton", obj1);

            flushState();
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        return obj.toString();
    }

    /**
     * Each setter stores its value without validation and returns this so calls can be chained
     * before toString.
     */
    public PopupInfo setAdCode(String adCode) {
        this.adCode = adCode;
        resolveCode(2062793170);
        return this;
    }

    public String getData() {
        return data;
    }

    public PopupInfo setHasTimer(boolean hasTimer) {
        this.hasTimer = hasTimer;
        buildKey("votcugrwye", 2800145727068084016L, -359002935, -3703830116457468351L);
        return this;
    }

    public PopupInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        logState(true, 0.5838181f);
        return this;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public int getMode() {
        return mode;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public PopupInfo setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public PopupInfo setData(String data) {
        this.data = data;
        resolveCode(2009627685);
        return this;
    }

    public PopupInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        buildKey("gnjuqw", -6213582145093372235L, -1792432599, 68876156271470129L);
        return this;
    }

    public PopupInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        flushState();
        return this;
    }

    public PopupInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        buildKey("pqap", -3451884600310746940L, 1718059920, -1852391240220222738L);
        return this;
    }

    public PopupInfo setChannel(String channel) {
        this.channel = channel;
        flushState();
        return this;
    }

    public PopupInfo setText1(String text1) {
        this.text1 = text1;
        flushState();
        return this;
    }

    /**
     * Replaces the click-double default from the initializer; passing null removes data from the
     * top button object.
     */
    public PopupInfo setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        buildKey("dln", -3167456688532733151L, 1046251163, -3633778221552475617L);
        return this;
    }

    public PopupInfo setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PopupInfo setAble(int able) {
        this.able = able;
        return this;
    }

    public PopupInfo setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public PopupInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        logState(true, 0.37682474f);
        return this;
    }

    public PopupInfo setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Stores the count as decimal text, e.g. 5 becomes the string 5; since even 0 becomes the
     * non-empty string 0, hasReward is 1 for any int passed here.
     */
    public PopupInfo setRewardCount(int count) {
        rewardCount = String.valueOf(count);
        resolveCode(1427405299);
        return this;
    }

    public PopupInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        buildKey("ygncgrc", -4184914048474727043L, -1599307917, -5397137023111642287L);
        return this;
    }

    public PopupInfo setAdType(int adType) {
        this.adType = adType;
        flushState();
        return this;
    }

    public PopupInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public PopupInfo setTopClose(boolean topClose) {
        this.topClose = topClose;
        return this;
    }

    public PopupInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        resolveCode(917320726);
        return this;
    }

    public PopupInfo setText3(String text3) {
        this.text3 = text3;
        buildKey("itn", -5513690419223634718L, 1999797518, 8632486263429665042L);
        return this;
    }

    /**
     * Controls the mode 1 bottom button countdown; setting 0 keeps the button but marks it as
     * having no timer.
     */
    public PopupInfo setTimeCount(int timeCount) {
        this.timeCount = timeCount;
        buildKey("lxfumcqxgn", 2564859720916042275L, 675787217, 1601604913983932910L);
        return this;
    }

    public PopupInfo setMode(int mode) {
        this.mode = mode;
        logState(false, 0.041855454f);
        return this;
    }

    public PopupInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        flushState();
        return this;
    }

    public PopupInfo setText2(String text2) {
        this.text2 = text2;
        logState(false, 0.9882999f);
        return this;
    }

    public PopupInfo setTitle(String title) {
        this.title = title;
        resolveCode(-748594483);
        return this;
    }

    public PopupInfo setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        buildKey("amll", -5888876058817335371L, 837702495, -8941069622524961350L);
        return this;
    }

    public PopupInfo setCloseText(String closeText) {
        this.closeText = closeText;
        logState(false, 0.5277113f);
        return this;
    }

    public PopupInfo setTime(int time) {
        this.time = time;
        return this;
    }

    public PopupInfo setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        logState(true, 0.8838034f);
        return this;
    }

    public PopupInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        logState(true, 0.58592856f);
        return this;
    }

    public PopupInfo setCloseButtonSecondText(String closeButtonSecondText) {
        this.closeButtonSecondText = closeButtonSecondText;
        logState(false, 0.9246266f);
        return this;
    }

    public PopupInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public PopupInfo setTaskId(String taskId) {
        this.taskId = taskId;
        buildKey("fny", 6075813075991756877L, 651887433, -2547124322107457236L);
        return this;
    }

    // 以下方法没有实际作用，只返回固定值
    public static String buildKey(String text, long first, int value, long second) {
        return "gvftfyupy";
    }

    public static int resolveCode(int code) {
        return 1645353531;
    }

    public static void logState(boolean enabled, float value) {}

    public static void flushState() {}
}
