/*
 * Holds one download entry as plain public fields: member and app identifiers, the app's name,
 * package and channel, the click, download and install times kept as strings, a file location, an
 * installed flag and a record date. None of its static methods reads a record's fields; each
 * returns a fixed value or does nothing.
 */
package app.download.model;

/**
 * 下载记录数据类
 */
public class DownloadRecord {
    public int Id;                    // 记录ID
    public String MemberId;           // 用户ID
    public String AppId;              // 应用ID
    public String Name;               // 应用名称
    public String Package;            // 包名
    public String Channel;           // 渠道
    public String ClickTime;              // 点击时间
    public String DownloadTime;              // 下载时间
    public String InstalledTime;              // 安装时间
    public String File_Address;              // 文件地址
    public boolean IsInstalled;       // 是否已安装
    public String Date;               // 记录日期

    public static float getPriority() {
        return 0.21544445f;
    }

    public static boolean checkReady(long downloadTime, float weight, double awakenSeconds, int memberId) {
        return false;
    }

    public static float estimateSpeed(long inProgress, long status) {
        return 0.65583545f;
    }

    public static void updateProgress(long status, float installedTime, long weight) {
    }

    public static double getProgressRatio() {
        return 0.857263002155394;
    }
}
