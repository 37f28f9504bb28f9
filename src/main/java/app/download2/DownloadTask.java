/*
 * Downloads one file detail with OkHttp into the cache folder, reporting byte progress while
 * writing and a single result code at the end. create picks a subclass from the detail's resource
 * flag. Subclasses supply only isValid and computeHash, which run applies after the body is fully
 * written. Each return in run follows exactly one notifyResult call, which stores the code on the
 * detail before telling the listener.
 */
package app.download2;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import pub.core.egret.storage.GameInfo.Detail;

import codec.StringDecoder;

import vch.qqf.common.QfqStatistics;

/**
 * 具体下载任务的抽象类，有两个具体实现：
 * 一是普通下载任务；
 * 二是资源文件下载任务。
 */
public abstract class DownloadTask implements Runnable {

    private static final String TAG = DownloadTask.class.getSimpleName();

    /**
     * RESULT_UNCHANGED is the success code, meaning the file was written and its hash matched.
     * Each other code marks the step that failed.
     */
    public static final int RESULT_UNCHANGED = 0x200;          // 下载完成且hash值匹配
    public static final int ERROR_HASH_MISMATCH = 0x401;       // hash值不匹配
    public static final int ERROR_INVALID_FILE = 0x402;        // 无效文件
    public static final int ERROR_DIR = 0x403;                 // 文件父目录无法创建
    public static final int ERROR_NETWORK = 0x404;             // 请求或写入异常


    private OkHttpClient client;

    private final Detail detail;

    private final DownloadListener2 listener;

    public DownloadTask(OkHttpClient client, Detail detail, DownloadListener2 listener) {
        this.client = client;
        this.detail = detail;
        this.listener = listener;
    }

    /**
     * 根据下载的文件类型创建不同的下载任务
     *
     * @param detail   下载的文件信息
     * @param listener 回调
     * @return 继承DownloadTask的下载任务
     */
    public static DownloadTask create(OkHttpClient client, Detail detail, DownloadListener2 listener) {
        // Resource details get a FileCleanupTask, and all others get a PlainDownloadTask.
        if (detail.isResource()) {
            return new FileCleanupTask(client, detail, listener);
        } else {
            return new PlainDownloadTask(client, detail, listener);
        }
    }

    @Override
    public void run() {

        String url = detail.getUrl();
        Response response = null;
        ResponseBody responseBody = null;
        try {
            Request request = new Request.Builder().url(url).build();
            response = client.newCall(request).execute();
            // The body is wrapped so that each read during the disk write reports the running byte
            // count through onProgress.
            responseBody = new ProgressResponseBody(response.body(),
                    (bytesRead, done) -> onProgress(bytesRead, done)
            );
        } catch (IOException e) {
            e.printStackTrace();
            notifyResult(ERROR_NETWORK);
            // A failed call is also sent as a statistics event carrying the detail's text.
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            detail.toString()).send();
            return;
        }

        File cacheFolder = DownloadManager2.getInstance().getCacheFolder();
        File cacheFile = new File(cacheFolder, detail.getPath());
        // Rejects detail paths that resolve outside the cache folder, for example through '..'
        // segments; such files are never written.
        if (!isInsideFolder(cacheFolder, cacheFile)) {
            notifyResult(ERROR_INVALID_FILE);
            return;
        }

        // mkdirs is tried only when the parent is missing, and its failure ends the task with
        // ERROR_DIR before any file is opened.
        File parentFile = cacheFile.getParentFile();
        if (!parentFile.exists() && !parentFile.mkdirs()) {
            notifyResult(ERROR_DIR);
            return;
        }
        BufferedSink sink = null;
        try {
            sink = Okio.buffer(Okio.sink(cacheFile));
            // writeAll pulls the whole body through the counting source, so progress callbacks
            // fire on this thread during this call. A read or write failure here is also reported
            // as ERROR_NETWORK.
            sink.writeAll(responseBody.source());
            sink.close();
        } catch (IOException e) {
            e.printStackTrace();
            notifyResult(ERROR_NETWORK);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            detail.toString()).send();
            return;
        } finally {
            // The sink may still be open if writeAll threw, and closing it here covers that case.
            if (sink != null) {
                try {
                    sink.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!isValid(cacheFile)) {
            notifyResult(ERROR_INVALID_FILE);
            return;
        }
        // A null hash counts as a mismatch.
        String s = computeHash(cacheFile);
        if (s != null && s.equals(detail.getHash())) {
            notifyResult(RESULT_UNCHANGED);
        } else {
            String summary = String.format(
                    Locale.getDefault(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    detail.getPath(), detail.getHash(), s);
            notifyResult(ERROR_HASH_MISMATCH);
        }
    }

    /**
     * 根据不同任务计算hash值
     */
    public abstract String computeHash(File file);

    /**
     * 根据不同任务判断文件是否有效
     */
    public abstract boolean isValid(File file);

    /**
     * Canonical paths resolve '..' and links. Appending a separator stops a sibling such as
     * /data/cache2/f from matching the folder /data/cache. Any IOException counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String folderPath = folder.getCanonicalPath();
            if (!folderPath.endsWith(File.separator)) {
                folderPath = folderPath + File.separator;
            }
            return file.getCanonicalPath().startsWith(folderPath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The code is stored before the listener call, so the detail carries it even when there is no
     * listener.
     */
    private void notifyResult(int result) {
        detail.setDownloadResult(result);
        if (listener != null) {
            listener.onFileFinished(detail, result);
        }
    }

    /**
     * The done flag is dropped, so completion is reported only through notifyResult.
     */
    private void onProgress(long totalRead, boolean done) {
        dispatchProgress(totalRead);
    }

    private void dispatchProgress(long totalRead) {
        if (listener != null) {
            listener.onFileProgress(detail, totalRead);
        }
    }

}
