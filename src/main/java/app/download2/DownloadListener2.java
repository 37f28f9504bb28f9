package app.download2;

import pub.core.egret.storage.GameInfo.Detail;

/**
 * Events of one file's DownloadTask (called on the task's thread).
 */
public interface DownloadListener2 {

    void onFileFinished(Detail detail, int status);

    void onFileProgress(Detail detail, long progress);
}
