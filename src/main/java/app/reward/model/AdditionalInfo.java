/*
 * Holds the extra progress data of a withdraw entry, such as login days and view counts. Gson
 * fills it from JSON through the SerializedName keys, and it passes between Android components as
 * a Parcelable. The Parcel constructor reads fields in the order writeToParcel writes them:
 * todayViewCount, three flag bytes, message, flag, then viewCount, needViewCount, loginDay and
 * needLoginDays. A change to one side must be matched on the other, because values are read by
 * position.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdditionalInfo implements Parcelable {

    public String flag;
    public String message;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;
    @SerializedName("needviewcount")
    public int needViewCount;
    /**
     * Boxed so that an absent "ischeck" value can stay null, which the parcel form keeps apart
     * from false.
     */
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    /**
     * Has no SerializedName, so Gson maps it by the field name itself, as it does todayViewCount.
     */
    public boolean isMeetViewCount;
    public int todayViewCount;
    @SerializedName("viewcount")
    public int viewCount;

    /**
     * Decodes the bytes as writeToParcel encodes them: isCheck takes three states, while the other
     * two flags treat any nonzero byte as true.
     */
    public AdditionalInfo(Parcel in) {
        resetFlags();
        todayViewCount = in.readInt();
        // 0 表示 null，1 表示 true，其余表示 false
        byte tmpIsCheck = in.readByte();
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        trackView("cbfpgg", 8530120088271312242L);
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        trackView("kufcep", 681190156758757071L);
        needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        formatSummary(3267758876612420689L, 0.18565106F, 1152840750, -2379521346525732280L);
        // Encodes the three states as 0 for null, 1 for true and 2 for false. For example, isCheck
        // = false writes 2, which the reader maps back to false because it is neither 0 nor 1.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        resetFlags();
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        resetFlags();
        dest.writeInt(needLoginDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding the object from a Parcel.
     */
    public static final Creator<AdditionalInfo> CREATOR = new Creator<AdditionalInfo>() {
        @Override
        public AdditionalInfo createFromParcel(Parcel in) {
            return new AdditionalInfo(in);
        }

        @Override
        public AdditionalInfo[] newArray(int size) {
            return new AdditionalInfo[size];
        }

        public static void logGrant(double seed) {}
    };

    public static void resetFlags() {}

    public static String formatSummary(long baseline, float threshold, int offset, long ceiling) {
        return "penq";
    }

    public static boolean isValidState(boolean ok, long m1, long m2, int limit) {
        return true;
    }

    public static double trackView(String payload, long noise) {
        return 0.010695376211733332;
    }
}
