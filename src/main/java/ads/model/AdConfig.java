/*
 * Holds an ad configuration response as a tree of plain data holders: AdConfig extends
 * BaseResponse and keeps one AdConfigModel, which holds lists of PositionBean, PriorityBean and
 * PlatformBean, two UnitedEnable objects, an AdTemplate and a string map. Each holder stores
 * values through setters and returns them unchanged through getters, with no checks, conversion or
 * copying. Many setters also call a static helper of their own class, and every such helper
 * returns a fixed value or does nothing, so those calls never change a field. Every nested class
 * except PlatformBean is an inner class, so its instances can only be created from an existing
 * AdConfig object.
 */
package ads.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The only instance state is model, which starts null. No statement in this class assigns it, so
 * getModel returns null unless something outside these methods fills the field.
 */
public class AdConfig extends BaseResponse {
    /**
     * getModel hands back this same reference, so a caller that edits the returned model edits the
     * one held here.
     */
    private AdConfigModel model;

    /**
     * Ignores json and returns null for any input, a null json included. A caller using this
     * conversion hook gets no object back, and model is left as it was.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    public AdConfigModel getModel() {
        return model;
    }

    /**
     * The body is empty. name, flag and code are dropped, so a call has no effect and cannot fail
     * on a null name.
     */
    public static void logState(String name, boolean flag, int code) {}

    /**
     * Always false. No field or argument feeds the result, and nothing in the class changes it.
     */
    public static boolean isConfigReady() {
        return false;
    }

    /**
     * Returns the same negative constant on every call. It reads no state.
     */
    public static int getDefaultCode() {
        return -630474149;
    }

    /**
     * Ignores both operands and the flag, so no division takes place. computeRatio(1, 0, true) and
     * computeRatio(5, 2, false) return the same value.
     */
    public static double computeRatio(double first, double second, boolean flag) {
        return 0.8763040217434229;
    }

    /**
     * All four arguments are ignored. A null name causes no error, and every call returns the same
     * negative int.
     */
    public static int computeCode(boolean flag, float value, int index, String name) {
        return -1759152674;
    }

    /**
     * Inner class, so it must be built as outer.new AdConfigModel() from an AdConfig instance.
     * Unset int fields read back as 0, and String, List, Map and object fields read back as null.
     */
    public class AdConfigModel {
        /**
         * The only long field. Its setter stores any value, negative ones included, without
         * conversion.
         */
        private long register_time;
        private int day;
        private String csite;
        private String channel;
        private String aid;
        private String platform_str;
        private String ab_test_groups;
        private String activity_platform;
        private String backupField;
        private String presetAdUrl;
        private String presetAdMd5;
        private int adPopConfirm;
        /**
         * Null until setPriority runs. After that it is the caller's own list, because no copy is
         * taken.
         */
        private List<PriorityBean> priority;

        /**
         * A UnitedEnable object, whereas PositionBean has an int field with the same name. The two
         * are separate, and no getter or setter links them.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;

        /**
         * aft, ftSign and the ft field declared further down are three independent strings. No
         * accessor reads or writes another's value.
         */
        private String aft;
        private String ftSign;
        private String captchaUrl;

        /**
         * Always true. setTurn and setRitValue call it without using the value, so it cannot veto
         * either store.
         */
        public static boolean isDefaultEnabled() {
            return true;
        }

        private List<PositionBean> position;

        private int turn ;

        private int adTurn ;

        private int switchTo ;

        /**
         * Returns the same short string for any offset, negative ones included. The setters that
         * pass different offsets all get identical results.
         */
        public static String buildTag(int offset) {
            return "kdqn";
        }

        /**
         * The timestamp argument is ignored, and every caller gets the same string.
         */
        public static String buildLabel(double timestamp) {
            return "atf";
        }

        /**
         * Ignores a, b and c, so no arithmetic is done on a and nothing can overflow. A null c is
         * accepted.
         */
        public static long computeTimestamp(long a, float b, String c) {
            return -486482501827588853L;
        }

        /**
         * Returns one constant whatever seed is passed, so the result never varies by input or by
         * call.
         */
        public static long computeSeed(long seed) {
            return 1713025375190621511L;
        }

        /**
         * Held as an int, not a boolean. Its accessors pass values through without interpreting 0
         * or any other number.
         */
        private int isForceWaterfall;

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        /**
         * Stores the value first. The computeTimestamp call that follows returns a constant and
         * touches no field, so swapping the two lines would not change the object.
         */
        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            computeTimestamp(6219298336400721646L, 0.990314F, "mojy");
        }


        /**
         * A string-to-string map that is null until setDimension runs.
         */
        private Map<String, String> dimension;

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        /**
         * Nothing runs after the store, so passing null simply clears the reference.
         */
        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * Keeps the caller's list without copying. An element added to that list later shows up
         * through getPosition.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
            buildLabel(0.7796864387664652);
        }

        public String getAft() {
            return aft;
        }

        public void setAft(String aft) {
            this.aft = aft;
            computeTimestamp(-2616466047108089418L, 0.35822135F, "esrmpmgxyq");
        }

        public String getFtSign() {
            return ftSign;
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
            buildTag(1766313443);
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            computeTimestamp(-6620456202972113437L, 0.15569627F, "exl");
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            computeTimestamp(3274586569317355578L, 0.52384466F, "fulsyxjyqr");
        }

        private int off ;

        private String barrel ;

        private int ritValue ;

        /**
         * Boxed, unlike the other numeric fields, so it can hold null. Unboxing
         * getAdPositionType() into an int throws NullPointerException if the setter was never
         * called or was given null.
         */
        private Integer adPositionType;

        private int appId ;



        /**
         * setTemplate and getTemplate store and return the same AdTemplate reference. There is no
         * default template.
         */
        private AdTemplate template ;

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            computeTimestamp(-8397905363615879295L, 0.2753492F, "exo");
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        /**
         * The caller's map becomes the stored map. A later put on it shows through getDimension,
         * and computeSeed afterwards has no effect on it.
         */
        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            computeSeed(-7625958429672794542L);
        }

        public int getRitValue() {
            return ritValue;
        }

        public void setRitValue(int ritValue) {
            this.ritValue = ritValue;
            isDefaultEnabled();
        }

        public Integer getAdPositionType() {
            return adPositionType;
        }

        /**
         * Accepts null as well as any int, with no helper call after the store.
         */
        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            buildLabel(0.9276279402583787);
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            buildLabel(0.10467774974770516);
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            buildTag(-63612776);
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            isDefaultEnabled();
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            buildTag(622119820);
        }

        public AdTemplate getTemplate() {
            return template;
        }

        public void setTemplate(AdTemplate template) {
            this.template = template;
            buildTag(2071980160);
        }

        /**
         * PlatformBean is a static nested class, so elements for this list can be built without an
         * AdConfig instance.
         */
        private List<PlatformBean> platform ;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            buildLabel(0.21962475685780747);
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            buildTag(335275251);
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            buildLabel(0.8675835138329394);
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            computeSeed(3058325018705541359L);
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            buildTag(-2072452704);
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            computeTimestamp(-5097986536453208544L, 0.5980088F, "hwfmkxlh");
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            buildLabel(0.4159518465663632);
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            buildLabel(0.2891483406857812);
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            buildTag(-393009676);
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            computeTimestamp(1403620059046583110L, 0.46363962F, "mlg");
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            computeTimestamp(-6735538242466737445L, 0.14866751F, "ridtu");
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        /**
         * Reads ft, which is declared lower in the class. Declaration order does not affect access
         * from methods.
         */
        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
        }

        private String ft;

        public List<PriorityBean> getPriority() {
            return priority;
        }

        /**
         * Stores the list reference as given, so a null argument leaves getPriority returning
         * null.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            computeSeed(3218562905603627573L);
        }
    }

    /**
     * Inner class holding seven pairs of ints, each a value plus a matching Style field: to, gdt,
     * csj, ks, official, dk and ow. An unset pair reads back as 0 and 0.
     */
    public class Originalities {

        private int to;
        private int toStyle;
        private int gdt;
        private int gdtStyle;
        private int csj;
        private int csjStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int dk;
        private int dkStyle;
        private int ow;
        private int owStyle;

        /**
         * Returns the same string on every call. The setters that call it have already stored
         * their field, and the call does not alter it.
         */
        public static String getSourceTag() {
            return "tst";
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            getSourceTag();
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            getSourceTag();
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            getSourceTag();
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            // Unlike setCsj, this setter stores without calling getSourceTag. The stored state is
            // identical either way.
            this.csjStyle = csjStyle;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            getSourceTag();
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            getSourceTag();
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            getSourceTag();
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            getSourceTag();
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            getSourceTag();
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            getSourceTag();
        }
    }

    /**
     * Inner class. csj, gdt, ks, official and ow each have a String field plus an int render type,
     * while dk has only its String. csj_un and top_un are strings, each with an int enable field.
     * It also holds a cache int, a type int, one PriorityBean and one Originalities.
     */
    public class PositionBean {

        private String code;
        private String boardToken;
        private String desc;
        private String csj;
        private int csjRenderType;
        private String dk;
        private int gdtRenderType;
        private int officialRenderType;
        private String gdt;
        private int cache;
        private String ks;
        private int ksRenderType;
        private String csj_un;
        /**
         * A plain int here, unlike the UnitedEnable object of the same name in AdConfigModel.
         */
        private int csj_unEnable;
        private String top_un;
        private int top_unEnable;
        /**
         * A single PriorityBean, separate from the priority list in AdConfigModel. It is null
         * until setPriority2020 runs.
         */
        private PriorityBean priority2020;
        private int type;

        private String official;

        private String boardName;

        /**
         * Static and reads no field, so it returns false for every position. It does not reflect
         * csj_unEnable, top_unEnable or any other stored value.
         */
        public static boolean isPositionEnabled() {
            return false;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            isPositionEnabled();
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            // getDefaultRenderType returns a constant and assigns nothing. Setting boardToken
            // leaves every render type field as it was.
            getDefaultRenderType();
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            isPositionEnabled();
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            calcPositionWeight("pyw", "ymxiig", true);
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            getDefaultRenderType();
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            getDefaultBoardName();
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            isPositionEnabled();
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            isPositionEnabled();
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            isPositionEnabled();
        }

        /**
         * Null until setOriginalities is called. Creating the value needs an AdConfig instance
         * because Originalities is an inner class.
         */
        private Originalities originalities;

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            getDefaultBoardName();
        }

        /**
         * Declared after its accessors. The setter still assigns this field, and getOw returns
         * null until then.
         */
        private String ow;

        private int owRenderType;

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            isPositionEnabled();
        }

        /**
         * Returns a fixed string. getBoardName does not fall back to it and returns null when
         * boardName was never set.
         */
        public static String getDefaultBoardName() {
            return "dyrdtfdgc";
        }

        public int getType() {
            return type;
        }

        /**
         * A constant negative int. Unset render type fields default to 0, not to this value.
         */
        public static int getDefaultRenderType() {
            return -1856687384;
        }

        public void setType(int type) {
            this.type = type;
            calcPositionWeight("ofigyeqtee", "sutnqc", true);
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            getDefaultBoardName();
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            calcPositionWeight("vdptume", "usrbc", false);
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        /**
         * Ignores s, b and d. The arguments passed by setGdt, setType, setOriginalities and
         * setTop_unEnable all yield the same double.
         */
        public static double calcPositionWeight(String s, String b, boolean d) {
            return 0.2746583568980111;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            getDefaultBoardName();
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            calcPositionWeight("klyuhb", "bkvxioquo", true);
        }
    }

    /**
     * Inner class with one int each for official, to, gdt, csj, ks, dk and ow, plus a type and an
     * int array. The ints default to 0 and the array to null.
     */
    public class PriorityBean {

        private int official;
        private int to;
        private int gdt;
        private int csj;
        private int ks;
        /**
         * Stored by reference. setNewPriority keeps the caller's array and getNewPriority returns
         * that same array, so writes to its elements are shared.
         */
        private int[] newPriority;
        private int dk;
        private int ow;
        private int type;

        /**
         * A constant that is not assigned to any field. Unset weights stay 0.
         */
        public static double getDefaultWeight() {
            return 0.43599193464748964;
        }

        /**
         * Returns one constant for any value, idx or flag.
         */
        public static double computeWeight(float value, int idx, boolean flag) {
            return 0.8496217208200647;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            getDefaultWeight();
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            calcPriorityBias("cmhrabqow", true, 0.96150887F);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            calcPriorityBias("ljbgamox", true, 0.6656029F);
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            calcPriorityBias("rrmvuetma", false, 0.3952371F);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            calcPriorityScale(0.7509880675895514, true, true);
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            getDefaultWeight();
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            calcPriorityScale(0.4888674034921745, true, true);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            calcPriorityBias("hlehvs", false, 0.489034F);
        }

        /**
         * Ignores key, enabled and base. setTo, setGdt, setCsj and setOw pass different arguments
         * but get the same value.
         */
        public static double calcPriorityBias(String key, boolean enabled, float base) {
            return 0.5976143012092354;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            getDefaultWeight();
        }

        /**
         * Returns one float regardless of percentage or the two flags. No rounding of any kind
         * takes place.
         */
        public static float calcPriorityScale(double percentage, boolean applyCeil, boolean prioritizeSpeed) {return 0.578684F;}
    }

    /**
     * The only static nested class, so it can be created with new PlatformBean() alone. It holds
     * channel, appKey and id, then banner, splash, interaction, feed, fullscreen, interactionfull
     * and reward strings, each with a matching int RenderType field.
     */
    public static class PlatformBean {

        private String channel;
        private String appKey;
        private String id;
        private String banner;
        private String splash;
        private String interaction;
        private String feed;

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }

        private String fullscreen;

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        private String interactionfull;

        private String reward;

        private int rewardRenderType;

        private int splashRenderType;

        private int bannerRenderType;

        private int feedRenderType;

        private int interactionRenderType;

        private int fullscreenRenderType;

        private int interactionfullRenderType;

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
        }
        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            getDefaultPlatformId();
        }

        /**
         * Returns one long constant. It neither reads nor replaces id, which is a String and stays
         * null until setId.
         */
        public static long getDefaultPlatformId() {
            return 5666495059597218339L;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            getDefaultPlatformId();
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            getDefaultPlatformId();
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            getDefaultPlatformId();
        }


        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            getDefaultPlatformId();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            getDefaultPlatformId();
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            getDefaultPlatformId();
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            getDefaultPlatformId();
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            getDefaultPlatformId();
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            getDefaultPlatformId();
        }



        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            getDefaultPlatformId();
        }
    }

    /**
     * Inner class with seven int enable fields: interaction, banner, splash, fullscreen, feed,
     * reward and interactionfull. It also holds splashBottomCode. Unset enable fields read back as
     * 0.
     */
    public class UnitedEnable {

        /**
         * Returns a constant float and records nothing. paramName is ignored, so null is accepted.
         */
        public static float trackChange(String paramName) {
            return 0.6081256F;
        }

        /**
         * Reports false for every ratio, including values between 0 and 1 and NaN.
         */
        public static boolean isValidRatio(float ratio) {
            return false;
        }

        /**
         * Empty body. All four arguments are dropped and the call returns at once.
         */
        public static void recordEvent(double rval, int ival, String name, double rval1) {

        }

        private int interactionEnable ;

        private int bannerEnable ;

        private int splashEnable ;

        private int fullscreenEnable ;

        private int feedEnable ;

        private String splashBottomCode ; //开屏底部id

        private int rewardEnable ;

        private int interactionfullEnable ;

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            trackChange("irekikcu");
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        /**
         * isValidRatio after the store returns false without throwing, so the setter always
         * finishes with the new value in place, even for null.
         */
        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            isValidRatio(0.06099099F);
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            // recordEvent is empty, so the fixed arguments passed here have no effect on this
            // object or any other shown state.
            recordEvent(0.11170041138811615, -1395113190, "ipwdfdbon", 0.9391335017624324);
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            trackChange("lngdapflb");
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            trackChange("ddrihmxpb");
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
        }
    }
}
