package plib.core.common.bean.user;

/**
 * The signed-in user as the coin SDK sees it; wechat/alipay are 1 when that account is bound.
 */
public class UserInfoModel {
    public String id;
    public String name;
    public String nickname;
    public String icon;
    public String mobile;
    public String idcard;
    public boolean isNewMember;
    public int wechat;
    public int alipay;
    public String time;
    public String shareCode;

    public boolean isBound() {
        return wechat == 1 || alipay == 1;
    }
}
