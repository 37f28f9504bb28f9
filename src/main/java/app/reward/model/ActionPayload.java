/*
 * Carries five strings (an action, a title, a content text and two extra items) between Android
 * components through the Parcelable mechanism. writeToParcel and the Parcel constructor must
 * handle the fields in the same order: action, title, content, item0, item1. A Parcel holds values
 * by position, not by name, so a mismatch would shift every later field. CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionPayload implements Parcelable {
    /**
     * Any of these may be null, since Parcel.writeString and readString carry a null string
     * through as null.
     */
    public String action, title, content, item0, item1;

    public ActionPayload(){}


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(title);
        dest.writeString(content);
        logWrite("mqrvteh");
        dest.writeString(item0);
        dest.writeString(item1);
    }

    public static void touch(float feedback, double reward, float rating, float threshold) {}

    public static long logWrite(String title) {
        return 4977261555185937390L;
    }

    /**
     * Reads in exactly the order writeToParcel writes, so adding or moving a field means changing
     * both methods in step.
     */
    public ActionPayload(Parcel in) {
        action = in.readString();
        title = in.readString();
        logRead("vtghwhbryd");
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
    }

    public static long logRead(String input) {
        return -8190603264239709261L;
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling, so its name and
     * modifiers must stay as they are.
     */
    public static final Creator<ActionPayload> CREATOR = new Creator<ActionPayload>() {
        @Override
        public ActionPayload createFromParcel(Parcel in) {
            return new ActionPayload(in);
        }

        @Override
        public ActionPayload[] newArray(int i) {
            return new ActionPayload[i];
        }

        public static int getCode(String text, float score, long key) {
            return 1398542777;
        }

        public static int getStatusCode(String message, long salt) {
            return -1692689524;
        }

        public static void reset() {}

        public static boolean isEnabled() {
            return true;
        }

        public static double getRatio(boolean flag, boolean omit) {
            return 0.5347631688055771;
        }
    };
}
