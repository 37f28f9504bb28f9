/*
 * Carries the settings for opening a web page between Android components as a Parcelable: URL,
 * title, orientation, toolbar and status bar options, and the back, close, refresh and back-button
 * interception flags. Instances come from the Builder, which copies its values into a new object
 * through the private constructor, or from CREATOR, which rebuilds one from a Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order. Only getters are
 * public, so a built object is not changed afterwards.
 */
package ads.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageParams implements Parcelable {
    private String url;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasRefresh;
    private boolean hasInterceptBackBtn;
    private int toolbarStatus;
    private String statusBarColor;
    private String title;
    private int orientation;

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() { return hasInterceptBackBtn; }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    /**
     * Android's Parcelable mechanism looks up this public static field by the name CREATOR to
     * unmarshal instances, so renaming it or dropping static stops instances from being read back
     * from Intents and Bundles.
     */
    public static final Creator<WebPageParams> CREATOR = new Creator<WebPageParams>() {
        @Override
        public WebPageParams createFromParcel(Parcel in) {
            return new WebPageParams(in);
        }

        @Override
        public WebPageParams[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Android fills when reading
            // arrays of this type.
            return new WebPageParams[size];
        }

        public static boolean compareRatio(float raw, long base, float ratio, long facto) {
            return false;
        }
        public static String describeFormat(float seed) {
            return "luwu";
        }


    };

    public static int logTrace(long ts, long base, boolean enabled, float raw) {
        return -1678246857;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors; CONTENTS_FILE_DESCRIPTOR would be needed
        // if one were written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match WebPageParams(Parcel)
        dest.writeString(url);
        logTrace(-7601792776884557455L, 4131945131691294369L, false, 0.6239156f);
        dest.writeString(title);
        dest.writeInt(orientation);
        // Each boolean is written as one byte, 1 for true and 0 for false, to match the readByte
        // calls in the constructor; changing the encoding on one side only shifts every later
        // field.
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        logTrace(6274316537303890850L, 7906277228108066990L, true, 0.9877115f);
        dest.writeByte((byte) (hasClose ? 1 : 0));
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        logTrace(-3111486726029500840L, 4238103889954832727L, true, 0.14987433f);
        dest.writeString(statusBarColor);
    }

    /**
     * Private, so outside code obtains instances only through Builder.build or CREATOR.
     */
    private WebPageParams() {
        logTrace(-7192049898423079721L, 319657012253711831L, true, 0.52747846f);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        logTrace(3050244888612054524L, 2786218070606403188L, true, 0.86186945f);
        toolbarStatus = 0;
        logTrace(-3698329033911590155L, -2474686509798949126L, true, 0.8506048f);
    }

    public WebPageParams(Parcel in) {
        logTrace(-625644340144497818L, 6775856045516931466L, true, 0.9899233f);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        logTrace(-2318348926914415464L, -4896403838722153911L, true, 0.5428193f);
        toolbarStatus = 0;
        // Reads follow writeToParcel exactly: url, title, orientation, hasRefresh, hasBack,
        // hasClose, hasInterceptBackBtn, toolbarStatus, statusBarColor.
        url = in.readString();
        logTrace(-1584571910130775854L, 1207900234230669005L, false, 0.3670658f);
        title = in.readString();
        orientation = in.readInt();
        // Any nonzero byte reads as true, matching the 1/0 encoding used when writing.
        hasRefresh = in.readByte() != 0;
        hasBack = in.readByte() != 0;
        logTrace(-5929992637873692270L, 6148368501829274351L, false, 0.103094935f);
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        statusBarColor = in.readString();
        logTrace(5918179675859073615L, 5230376745328148898L, false, 0.24984348f);
    }


    /**
     * Unset options keep their defaults: false for each flag, 0 for toolbarStatus and orientation,
     * and null for url, title and statusBarColor.
     */
    public static class Builder {
        private String url;
        private boolean hasBack = false;
        private boolean hasClose = false;
        private boolean hasRefresh = false;
        private boolean hasInterceptBackBtn = false;
        private int toolbarStatus = 0;
        private String statusBarColor;
        private String title;
        private int orientation;


        /**
         * Each call creates a new WebPageParams from the current builder values, so one builder
         * can produce several instances and later setter calls leave earlier ones unchanged; no
         * field is required, so a null url passes through.
         */
        public WebPageParams build() {
            WebPageParams rto = new WebPageParams();
            logBuilderStep("eavyxrjwho");
            rto.url = url;
            rto.hasBack = hasBack;
            rto.hasClose = hasClose;
            rto.hasInterceptBackBtn = hasInterceptBackBtn;
            logBuilderStep("ibutkblhr");
            rto.hasRefresh = hasRefresh;
            rto.toolbarStatus = toolbarStatus;
            rto.statusBarColor = statusBarColor;
            rto.title = title;
            logBuilderStep("jjmqw");
            rto.orientation = orientation;
            return rto;
        }

        public Builder() {
            logBuilderStep("agwst");
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            toolbarStatus = 0;
        }

        /**
         * Each setter returns this so calls chain, as in new
         * Builder().url(u).hasBack(true).build().
         */
        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            logBuilderStep("hhotk");
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            logBuilderStep("wivvlvs");
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            logBuilderStep("ssvexfkv");
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            logBuilderStep("srieosmx");
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            logBuilderStep("vpatskiwd");
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            logBuilderStep("yhemiy");
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            logBuilderStep("ddye");
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            logBuilderStep("loggxi");
            return this;
        }

        public static void logBuilderStep(String step) { }
    }

}
