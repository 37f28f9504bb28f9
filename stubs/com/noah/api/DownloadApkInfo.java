// Stand-in for the Noah app-download record com.noah.api.DownloadApkInfo (not served).
package com.noah.api;

public class DownloadApkInfo {
    public String appName;
    public String authorName;
    public long fileSize;
    public String permissionUrl;
    public String privacyAgreementUrl;
    public String versionName;
}
