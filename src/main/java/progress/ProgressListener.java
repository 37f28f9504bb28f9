package progress;

/**
 * Progress of the game resource download (DownloadManager2), on the main thread.
 */
public interface ProgressListener {

    /** Overall progress, 0..100. */
    void onProgressUpdate(int progress);

    /** The download starts; total bytes to fetch. */
    void onLoadProgress(long totalSize);

    /** New state (StatusCode: 512..767 done, >= 1024 error). */
    void onPageError(int state);
}
