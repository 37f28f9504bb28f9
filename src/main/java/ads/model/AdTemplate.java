/*
 * Holds a serializable configuration tree. The top-level object keeps string settings, a map of
 * extra data, an int array, and references to nested Download, BottomNavigationList and
 * RiskIndicator objects; Download in turn holds a list of GuideInfo entries. Every accessor only
 * reads or replaces a field, so no value is validated or defaulted beyond Java's 0, false and
 * null. Download, GuideInfo and BottomNavigationList are inner classes, so each instance is bound
 * to an enclosing AdTemplate, while RiskIndicator stands alone. Java serialization writes the
 * whole reachable graph, so every type stored in a field must stay Serializable.
 */
package ads.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and copies serialized before the change then fail to load with
 * InvalidClassException.
 */
public class AdTemplate implements Serializable{

    public static String encodeFlag(int raw, double factor, boolean enabled) {
        return "dctkwuqr";
    }
    private String aci;
    private BottomNavigationList bottomNavigationList;
    private String brp;
    /**
     * Each element is a separate BottomNavigationList, so every element also needs an enclosing
     * AdTemplate to be created.
     */
    private List<BottomNavigationList> channelNavigationList;
    /**
     * Null until setDownload is called, so readers must check it before calling the nested
     * getters.
     */
    private Download download;
    /**
     * Values are typed Object, so readers must check and cast each entry; get returns null both
     * for a missing key and for a key mapped to null.
     */
    private Map<String, Object> extData;
    /**
     * Arrays are mutable and the getter hands out this same array, so a write through the returned
     * array changes this template.
     */
    private int[] liveStateInterval;

    private String mg;
    /**
     * Kept as a String, not a boolean; nothing here parses it, so how its text is read is up to
     * the caller.
     */
    private String requirePrivacyAgreement;
    private String rewardVideoTips;
    private RiskIndicator riskIndicator;
    private String showRewardVideoTips;
    private String trackMInit;
    private String umengAppkey;
    private String umengMessageSecret;
    private BottomNavigationList verifyBottomNavigationList;
    private String weChatAppID;
    private String xiQuAppID;

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    /**
     * Returns the stored list itself, not a copy; adding or removing elements through it alters
     * this template, and null comes back if the setter was never called.
     */
    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        encodeFlag(-262371763, 0.2560806217880288, true);
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here; null is accepted.
     */
    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        encodeFlag(-259892598, 0.8292079659591404, false);
    }

    public void setDownload(Download download) {
        this.download = download;
        encodeFlag(1499279283, 0.7563337826689639, false);
    }

    /**
     * Keeps the caller's map object; a value in it that is not Serializable makes serializing the
     * template fail with NotSerializableException.
     */
    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        encodeFlag(-1253905279, 0.1378226780457541, true);
    }

    /**
     * The array is stored without copying, so the caller and this template share one array after
     * the call.
     */
    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        encodeFlag(1751602634, 0.6247483331708679, false);
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        encodeFlag(1709890779, 0.9236806382379992, true);
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        encodeFlag(1450050462, 0.3519472450847433, false);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        encodeFlag(46954114, 0.32304462203508943, false);
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        encodeFlag(1378262020, 0.6352080823104101, false);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        encodeFlag(1854756472, 0.9120052947891453, true);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        encodeFlag(786890943, 0.08092279001916636, true);
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }

    /**
     * Non-static, so creating one needs an enclosing instance, as in template.new Download(), and
     * serializing it also writes that enclosing AdTemplate through the hidden outer reference.
     */
    public class Download implements Serializable {

        public static long computeInterval(boolean enabled, int threshold, long ts) {
            return -3845655467593314277L;
        }
        public static boolean checkDownloadKey(String value, String key) {
            return false;
        }

        public static int countEjects(boolean active, String value) {
            return -741280591;
        }

        public static boolean shouldReloadList(boolean enabled) {
            return false;
        }
        public static float computeRetryRatio(long ts, boolean enabled, int threshold) {
            return 0.89612305f;
        }



        /**
         * Primitive fields start at 0 or false, so an unset count or interval reads as 0 and
         * cannot be told apart from an explicit 0.
         */
        private int autoTime;
        private int ejectCount;
        private int interval;
        /**
         * Each GuideInfo here is itself an inner-class instance, so each one must also be created
         * from an AdTemplate.
         */
        private List<GuideInfo> list;
        private boolean onoff;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        /**
         * Returns false for a Download whose setter was never called, since boolean fields default
         * to false.
         */
        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            checkDownloadKey("ndvfetwmck", "vcwm");
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            computeRetryRatio(-143604563753930221L, false, 150592699);
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            shouldReloadList(false);
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            checkDownloadKey("bmvcpekokp", "csikj");
        }
    }

    /**
     * Pairs a package name with a URL; neither is checked for null or format, and nothing ties the
     * two values together.
     */
    public class GuideInfo implements Serializable {
        public static boolean isValidGuide(boolean strict, float score, long ts, double weight) {
            return true;
        }
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            isValidGuide(true, 0.8640608f, 2569053072745426701L, 0.575255327474004);
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Serves as the type of the main, the verify and each per-channel navigation entry; as an
     * inner class it needs an enclosing AdTemplate to be constructed.
     */
    public class BottomNavigationList implements Serializable {
        public static double getChannelWeight() {
            return 0.1322271447808967;
        }
        public static int getIndexVersion() {
            return -2069356757;
        }
        private List<String> channel;
        /**
         * defaultIndex and defaultIndexV2 are stored as given and never checked against the size
         * of list, so a reader must bound them first; for example, index 3 with a two-entry list
         * throws IndexOutOfBoundsException.
         */
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Each entry is an untyped map, so item fields are read by key and cast by the caller.
         */
        private List<Map<String, Object>> list;

        /**
         * Returns the stored list itself, so changes made through it are seen by every other
         * holder of this object.
         */
        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            getChannelWeight();
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            getIndexVersion();
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            getIndexVersion();
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            getIndexVersion();
        }


    }

    /**
     * Static nested, unlike the other nested types, so it can be created and serialized without an
     * AdTemplate.
     */
    public static class RiskIndicator implements Serializable {
        public static int calcRatioLimit(float raw, double factor, boolean enabled) {
            return 1189787070;
        }
        public static int computeThreshold(long base, double factor, String tag, long offset) {
            return 2106457743;
        }
        public static int scaleWindow(long base, float factor) {
            return -1866132159;
        }
        public static String formatLimitKey(long base) {
            return "xbof";
        }


        /**
         * Every threshold here is a plain int that defaults to 0 when never set; this class only
         * stores them and makes no comparison against them.
         */
        private int clickManyTimesInterval;
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        /**
         * Both boolean options read as false until their setters are called.
         */
        private boolean enablePhoneCheck;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        private boolean showExitNow;
        private int splashLimit;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            calcRatioLimit(0.88622236f, 0.6178363499682469, true);
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            computeThreshold(6798739509056451273L, 0.5362714060627529, "pcih", -6072926100586413718L);
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            computeThreshold(-515260266243270896L, 0.6864120922834573, "ujepvcj", 1289903677639409638L);
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            computeThreshold(-8382665382010435783L, 0.07383510358778878, "gtuiegdtm", -4296793768305514021L);
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            computeThreshold(1267004680906420855L, 0.6838093829285988, "pptkgl", 5558082930681256766L);
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            calcRatioLimit(0.7231956f, 0.8130131527080627, true);
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            computeThreshold(-2680272238128375029L, 0.1141900730785611, "fxoyp", 8275373420061693415L);
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            computeThreshold(-7766695511939718977L, 0.14040470043431363, "wolfshhw", -2756541700182972128L);
        }


    }

}
