/*
 * Drives a game resource update: it fetches a resource.json manifest through Retrofit and hands
 * the merged checksum list to a CacheSyncTask, whose callback returns the files to download. It
 * then runs one DownloadTask per file on a shared five-thread pool. Download threads report
 * per-file progress and completion through the DownloadListener2 methods, which fold them into one
 * percentage and one final status. Each status change is written to the state field and delivered
 * to the ProgressListener on the main thread through mainHandler. Files that did not finish are
 * kept in details, so resume() retries only those, or starts a fresh manifest fetch when none are
 * kept.
 */
package app.download2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.main.login.LoginManager;

import progress.ProgressListener;

import codec.StringDecoder;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class DownloadManager2 implements DownloadListener2, CacheSyncTask.SyncCallback {

    /**
     * These are plain ints. STATUS_ERROR is 1024, and PROGRESS, RETRY_FAILED, RETRY_LIMIT and
     * CANCELLED follow as 1025 to 1028. FILE_DONE is 512 and LIST_ERROR is 513, while COMPLETE and
     * VERIFIED are 1280 and 1281. SOURCE retention means the annotation itself is not kept in the
     * class file.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusCode {
        int STATE_CHECKING = 1;
        int STATE_DOWNLOADING = 2;
        int STATUS_ERROR = 1 << 10;
        int STATUS_PROGRESS = STATUS_ERROR + 1;
        int STATUS_FILE_DONE = 1 << 9;
        int STATUS_LIST_ERROR = STATUS_FILE_DONE + 1;
        int STATUS_RETRY_FAILED = STATUS_ERROR + 1 + 1;
        int STATUS_RETRY_LIMIT = STATUS_ERROR + 1 + 1 + 1;
        int STATUS_CANCELLED = STATUS_ERROR + 1 + 1 + 1 + 1;
        int STATUS_COMPLETE = 1280;
        int STATUS_VERIFIED = 1281;
        int STATUS_IDLE = 0;
    }

    private static final String EMPTY_STRING = "";
    /**
     * Must be volatile so that the double-checked locking in getInstance never hands out a partly
     * built instance.
     */
    private static volatile DownloadManager2 instance;
    private OkHttpClient httpClient;
    private ResourceApi resourceApi;
    private ProgressListener listener;
    private ExecutorService executor;
    /**
     * Files whose task ended with a status other than STATUS_FILE_DONE. Download threads add to
     * it, hence the synchronized wrapper.
     */
    private List<GameInfo.Detail> details = Collections.synchronizedList(new ArrayList<>());
    /**
     * Highest byte count reached per file path, written from download threads and summed in
     * onFileProgress for the overall percentage.
     */
    private ConcurrentHashMap<String, Long> sizeByPath = new ConcurrentHashMap<>();
    /**
     * Tasks still running in the current batch. The task whose finish brings it to zero reports
     * the batch result.
     */
    private AtomicInteger pendingCount = new AtomicInteger(0);
    /**
     * Static, so the computed path outlives release() and is reused by the next instance.
     */
    private static String cachePath;

    /**
     * Starts at 0, which is STATUS_IDLE, the only state in which fetchResources sends a request.
     */
    private int state;
    private long totalSize = 0;
    /**
     * Counts unsuccessful manifest responses for this instance and selects which status such a
     * response posts.
     */
    private int retryCount = 0;
    private Handler mainHandler;

    /**
     * When false, fetchResources posts STATUS_LIST_ERROR instead of checking for updates.
     */
    private boolean enabled = true;

    /**
     * Each call passes the current time as the "_" query value, so every request URL differs and
     * an HTTP cache cannot reuse an earlier manifest.
     */
    public interface ResourceApi {
        @GET("resource.json")
        Call<GameInfo> fetchDefaultInfo(@Query("_") long timestamp);

        @GET("{code}/resource.json")
        Call<GameInfo> fetchByCode(@Path("code") String code, @Query("_") long timestamp);
    }

    private void notifyProgress(int position) {
        if (listener != null) {
            listener.onProgressUpdate(position);
        }
    }

    /**
     * Called from download threads, so the listener call is moved onto the main looper.
     */
    private void postProgress(final int position) {
        mainHandler.post(() -> notifyProgress(position));
    }

    private void notifyTotalSize(long size) {
        if (listener != null) {
            listener.onLoadProgress(size);
        }
    }

    /**
     * Marks the batch as downloading right away, while the total size reaches the listener later
     * on the main thread.
     */
    private void beginDownload(long size) {
        state = StatusCode.STATE_DOWNLOADING;
        mainHandler.post(() -> notifyTotalSize(size));
    }

    /**
     * Reads the state field when the posted runnable runs, not when it was posted, so a newer
     * state can be reported in place of the one that triggered it.
     */
    private void notifyState() {
        if (listener != null) {
            listener.onPageError(state);
        }
    }

    private DownloadManager2() {
        mainHandler = new Handler(Looper.getMainLooper());
        enabled = true;

        // Proxy.NO_PROXY makes requests bypass any system proxy. The long read and write timeouts
        // cover large file transfers on this same client.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .build();

        // Retrofit resolves the relative paths resource.json and {code}/resource.json against this
        // base URL, which has to end in '/'.
        resourceApi = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(EgretConfigure.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ResourceApi.class);
        // The manifest sync task and all file downloads share these five threads, so at most five
        // run at once.
        executor = Executors.newFixedThreadPool(5);
    }

    public static DownloadManager2 getInstance() {
        if (instance == null) {
            synchronized (DownloadManager2.class) {
                if (instance == null) {
                    instance = new DownloadManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Built once and cached in the static cachePath. The folder is created on every call if it is
     * missing, so callers always get an existing directory unless mkdirs fails.
     */
    public File getCacheFolder() {
        if(TextUtils.isEmpty(cachePath)) {
            String baseUrl = EgretConfigure.getInstance().getApiUrl();
            // Keeps the API URL up to and including its last '/' (char 47), dropping the final
            // path segment.
            baseUrl = baseUrl.substring(0, baseUrl.lastIndexOf(47) + 1);
            String remoteDir = baseUrl.replaceFirst(
                    StringDecoder.decode(new byte[0], new byte[0]),
                    StringDecoder.decode(new byte[0], new byte[0]));
            remoteDir = remoteDir.replace(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            // If getCacheDirPath could not create its folder it returns an empty string, and the
            // result becomes a relative path.
            cachePath = getCacheDirPath() + StringDecoder.decode(new byte[0], new byte[0]) + remoteDir;
        }
        File cacheFolder = new File(cachePath);
        if (!cacheFolder.exists()) cacheFolder.mkdirs();
        return cacheFolder;
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    /*游戏下载管理器是否需要检查更新*/
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Drops pending main-thread notifications and per-batch data. shutdown() lets queued and
     * running tasks finish but accepts no new ones, and nulling the singleton makes the next
     * getInstance build a new client and pool.
     */
    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
        details.clear();
        sizeByPath.clear();
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }
        instance = null;
    }

    public String getCacheDirPath() {
        // The cache root is a subfolder, named by the configured app secret, under the configured
        // files directory.
        File cacheDir = new File(EgretConfigure.getInstance().getFilesDirPath(),  EgretConfigure.getInstance().getAppSecret());
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            return EMPTY_STRING;
        }
        return cacheDir.getAbsolutePath();
    }

    public int getState() {
        return state;
    }

    /**
     * With no kept failures, it resets to idle so that fetchResources will run. Otherwise it
     * retries only the failed files.
     */
    public void resume() {
        if (details.isEmpty()) {
            state = StatusCode.STATUS_IDLE;
            fetchResources();
        } else {
            // A copy is required because startDownloads clears details before walking the list it
            // was given.
            startDownloads(new ArrayList<>(details));
        }
    }

    public void fetchResources() {
        if (!enabled) {
            state = StatusCode.STATUS_LIST_ERROR;
            postState(state);
            return;
        }
        // Ignores calls while a check or download is running or after any status has been posted,
        // until resume() resets the state to idle.
        if (state != StatusCode.STATUS_IDLE) {
            return;
        }
        state = StatusCode.STATE_CHECKING;
        Call<GameInfo> call;
        // The login config chooses between the shared manifest and the per-app one under the app
        // id.
        if (LoginManager.getInstance().getConfig().isDefaultSource()) {
            call = resourceApi.fetchDefaultInfo(System.currentTimeMillis());
        } else {
            call = resourceApi.fetchByCode(EgretConfigure.getInstance().getAppId(), System.currentTimeMillis());
        }
        call.enqueue(new Callback<GameInfo>() {
            @Override
            public void onResponse(Call<GameInfo> call, Response<GameInfo> response) {
                // Retrofit on Android delivers these callbacks on the main thread.
                GameInfo game = response.body();
                if (response.isSuccessful() && game != null) {
                    // handle success
                    List<GameInfo.Detail> merged = new ArrayList<>();
                    List<GameInfo.Detail> scripts = game.getScriptChecksums();
                    if (scripts != null && !scripts.isEmpty()) {
                        merged.addAll(scripts);
                    }
                    // The single resource entry is appended after the script entries and flagged
                    // as a resource, whatever it held before.
                    GameInfo.Detail resource = game.getResourceChecksum();
                    if (resource != null) {
                        // 确保资源标记正确
                        resource.setResource(true);
                        merged.add(resource);
                    }

                    // An empty manifest ends the check here. Otherwise the sync task runs off the
                    // main thread and reports back to onSyncComplete.
                    if (merged.isEmpty()) {
                        // ❗空数据处理
                        postState(StatusCode.STATUS_LIST_ERROR);
                    } else {
                        // ✅ 正常继续走下载流程
                        StringDecoder.decode(new byte[0], new byte[0]);
                        executor.submit(new CacheSyncTask(merged, DownloadManager2.this::onSyncComplete));
                    }
                } else {
                    // handle error
                    String message = StringDecoder.decode(new byte[0], new byte[0]) + response.message();
                    retryCount++;
                    // Example: the first three unsuccessful responses post STATUS_COMPLETE (1280),
                    // and the fourth and later ones post STATUS_LIST_ERROR (513).
                    postState(retryCount <= 3 ? StatusCode.STATUS_COMPLETE : StatusCode.STATUS_LIST_ERROR);
                }
            }

            @Override
            public void onFailure(Call<GameInfo> call, Throwable t) {
                // handle network failure
                String message = StringDecoder.decode(new byte[0], new byte[0]) + t.getMessage();
                // Network failures post a list error at once, without touching retryCount.
                postState(StatusCode.STATUS_LIST_ERROR);
            }
        });
    }

    @Override
    public void onSyncComplete(boolean success, List<GameInfo.Detail> filesToDownload) {
        // A failed sync posts STATUS_ERROR (1024) and starts no downloads.
        if (!success) {
            postState(StatusCode.STATUS_ERROR);
            return;
        }
        startDownloads(filesToDownload);
    }

    private void startDownloads(List<GameInfo.Detail> filesToDownload) {
        details.clear();
        // details is already cleared at this point, so a later resume() starts a fresh fetch.
        if (filesToDownload == null) {
            StringDecoder.decode(new byte[0], new byte[0]);
            state = StatusCode.STATUS_LIST_ERROR;
            postState(StatusCode.STATUS_LIST_ERROR);
            return;
        }
        totalSize = 0;
        sizeByPath.clear();
        // Every path starts at 0 bytes, and totalSize is the sum of the manifest sizes, which
        // serves as the denominator for the percentage.
        for (GameInfo.Detail d : filesToDownload) {
            sizeByPath.put(d.getPath(), 0L);
            totalSize += d.getSize();
        }
        beginDownload(totalSize);

        // Set before any task is submitted, so a task that finishes quickly cannot decrement the
        // counter first.
        pendingCount.set(filesToDownload.size());
        // An empty list posts a list error, after beginDownload has already queued a total size of
        // 0.
        if (pendingCount.get() == 0) {
            StringDecoder.decode(new byte[0], new byte[0]);
            state = StatusCode.STATUS_LIST_ERROR;
            postState(state);
            return;
        }
        StringDecoder.decode(new byte[0], new byte[0]);
        // Each task reports progress and its finish status back to this object through
        // DownloadListener2.
        for (GameInfo.Detail d : filesToDownload) {
            String message = StringDecoder.decode(new byte[0], new byte[0]) + d.getPath();
            executor.execute(DownloadTask.create(httpClient, d, this));
        }
    }

    @Override
    public void onFileFinished(GameInfo.Detail detail, int status) {
        onTaskFinished(status, detail);
    }

    @Override
    public void onFileProgress(GameInfo.Detail detail, long progress) {
        // Progress is capped at the file's size and only ever grows, so a late or repeated
        // callback cannot lower the total.
        Long val = sizeByPath.get(detail.getPath());
        if (val == null) {
            val = 0L;
        }
        long curProgress = Math.min(detail.getSize(), progress);
        if (val < curProgress) {
            sizeByPath.put(detail.getPath(), curProgress);
        }

        long total = 0;
        for (Long v : sizeByPath.values()) {
            if (v != null) {
                total += v;
            }
        }
        // Example: with files of 300 and 700 bytes and 150 bytes of the first received, 150 * 100
        // / 1000 gives 15 percent.
        int totalProgress = (int) (total * 100.0f / totalSize);
        postProgress(totalProgress);
    }

    private void onTaskFinished(int result, GameInfo.Detail detail) {
        // Any status other than STATUS_FILE_DONE counts as a failure, and the file is kept for a
        // later resume().
        boolean fileDone = result == StatusCode.STATUS_FILE_DONE;
        if (!fileDone) {
            details.add(detail);
        }
        // Only the last task of the batch gets past this point, because decrementAndGet is atomic.
        if (pendingCount.decrementAndGet() > 0) {
            return;
        }
        // With no failures the batch reports STATUS_FILE_DONE. Otherwise it reports the download
        // result of the first non-null failed entry, or this task's status if every entry is null.
        if (details.isEmpty()) {
            postState(StatusCode.STATUS_FILE_DONE);
            return;
        }
        boolean posted = false;
        for (int i = 0; i < details.size(); i++) {
            GameInfo.Detail f = details.get(i);
            if (f != null) {
                postState(f.getDownloadResult());
                posted = true;
                break;
            }
        }
        if (!posted) {
            postState(result);
        }
    }

    /**
     * Sets the field at once on the calling thread, while the listener hears about it later on the
     * main thread.
     */
    private void postState(int state) {
        this.state = state;
        mainHandler.post(() -> notifyState());
    }

    /**
     * Returns true whatever the arguments.
     */
    public static boolean alwaysTrue(long seed, float ratio, long salt, int offset) {
        return true;
    }

    /**
     * Returns the same fixed constant whatever the arguments.
     */
    public static int fixedCode(long seed, boolean flag, float ratio, String label) {
        return -1747326412;
    }
}
