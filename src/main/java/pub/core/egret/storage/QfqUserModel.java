/*
 * Stores a user's profile: id and openid, nickname, avatar, real name, mobile number, hours, a
 * wechat int, QR image and sharing URLs, and ints for phone binding and identity verification.
 * Every field is set and read through plain accessors with no validation and no derived values.
 * Strings stay null and numbers stay zero until the matching setter runs.
 */
package pub.core.egret.storage;

//用户信息
public class QfqUserModel {
    //用户ID
    private String id;
    private String openid;
    //用户昵称
    private String nickname;
    //用户头像
    private String icon;
    //用户姓名
    private String name;
    //手机号
    private String mobile;

    /**
     * A double with no unit given here. setHours stores any value, including a negative value or
     * NaN.
     */
    private double hours;
    /**
     * An int flag like ismobile and iscard. This class attaches no meaning to its values, and it
     * defaults to 0.
     */
    private int wechat;
    //二维码图片
    private String qrurl;
    //推荐人分享地址
    private String shareurl;
    //绑定手机
    private int ismobile;
    //实名认证
    private int iscard;

    public double getHours() {
        return hours;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns 0 until setIscard is called.
     */
    public int getIscard() {
        return iscard;
    }

    public int getIsmobile() {
        return ismobile;
    }

    /**
     * Returned exactly as stored; the number is not masked or formatted here.
     */
    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getQrurl() {
        return qrurl;
    }

    public String getShareurl() {
        return shareurl;
    }

    public int getWechat() {
        return wechat;
    }

    //无实际作用，总是返回空字符串
    public static String formatHoursText(double hours) {
        return "";
    }

    public void setHours(double hours) {
        this.hours = hours;
        userFillerFlag(false, -562105559);
    }

    public void setIcon(String icon) {
        this.icon = icon;
        userFillerText(0.20473564F, 0.3498762587757278, -3140523755367654963L, 0.9303284F);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIscard(int iscard) {
        this.iscard = iscard;
        userFillerMix(-7186500726461497958L, true, -4164273173568559199L, -1546296601);
    }

    public void setIsmobile(int ismobile) {
        this.ismobile = ismobile;
        userFillerFlag(true, 931631968);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        userFillerFlag(false, 1906108548);
    }

    public void setName(String name) {
        this.name = name;
        userFillerText(0.00052928925F, 0.04519802473940571, -5259678902873287467L, 0.3609482F);
    }

    public void setNickname(String nickname) {
        // Stores the nickname as given, null included, with no trimming or length limit.
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
        userFillerText(0.6760377F, 0.5080418769441903, 1921845113741005968L, 0.9325246F);
    }

    public void setQrurl(String qrurl) {
        this.qrurl = qrurl;
        userFillerText(0.28497648F, 0.8989954224496667, 1246904448280499642L, 0.91519946F);
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public void setWechat(int wechat) {
        this.wechat = wechat;
        userFillerDouble(-1289060512, -5059694172096414685L);
    }

    //以下方法无实际作用，只返回固定值
    public static double userFillerDouble(int i, long l) {
        return 0.026901915546788224;
    }

    public static double userFillerMix(long l, boolean z, long l1, int i) {
        return 0.27483311722645465;
    }

    public static String userFillerText(float f, double d, long l, float f1) {
        return "";
    }

    public static boolean userFillerFlag(boolean z, int i) {
        return true;
    }

}
