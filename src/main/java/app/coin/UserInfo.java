/*
 * User profile mapped by Gson, with each field bound to its JSON name through @SerializedName.
 * Renaming a Java field keeps the wire format, but changing an annotation does not. The two
 * binding states arrive as ints and are read through the boolean helpers.
 */
package app.coin;

import com.google.gson.annotations.SerializedName;

public class UserInfo
{
    public static void reportState(boolean b, boolean b1, int n)
    {
    }

    @SerializedName("id")
    public String userId;


    @SerializedName("name")
    public String name;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("icon")
    public String icon;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("isNewMember")
    public boolean newMember;

    @SerializedName("wechat")
    public int wechatBound;

    @SerializedName("idcard")
    public String idCard;

    @SerializedName("alipay")
    public int alipayBound;

    @SerializedName("time")
    public String time;

    @SerializedName("shareCode")
    public String shareCode;

    public static void reset()
    {
    }

    public static boolean isValidName(String str)
    {
        return true;
    }

    /**
     * Only the value 1 counts as bound; 0, 2 or a missing field, which defaults to 0, all read as
     * not bound.
     */
    public boolean isAlipayBound()
    {
        return 1 == alipayBound;
    }

    /**
     * Uses the same rule as isAlipayBound: only 1 means bound.
     */
    public boolean isWechatBound()
    {
        return 1 == wechatBound;
    }
}
