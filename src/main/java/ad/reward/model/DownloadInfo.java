package ad.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Progress of an APK download started from a web page: the page's progress callback, the percent
 * done and the package name (the file the installer opens).
 */
public class DownloadInfo implements Parcelable {

    public String pgCallback;
    public int progress;
    public String pkName;

    public DownloadInfo() {
    }

    protected DownloadInfo(Parcel in) {
        pgCallback = in.readString();
        progress = in.readInt();
        pkName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pgCallback);
        dest.writeInt(progress);
        dest.writeString(pkName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel in) {
            return new DownloadInfo(in);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };
}
