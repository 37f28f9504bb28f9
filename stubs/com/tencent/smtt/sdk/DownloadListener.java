/* Stand-in for the X5 (Tencent TBS) DownloadListener: the system web view's listener. */
package com.tencent.smtt.sdk;

public interface DownloadListener extends android.webkit.DownloadListener {
}
