package util;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.webkit.URLUtil;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.IOException;

import ad.reward.model.DownloadInfo;
import app.download2.ProgressResponseBody;
import app.receiver.InstallReceiver;
import codec.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * 网页里点击的下载（以及应用升级包）：在后台下载到 InstallReceiver 安装的位置，下载进度以 DownloadInfo 广播给网页
 * （WebViewUrlLoader.DownloadReceiver），下载完成后广播给 InstallReceiver 安装。
 */
public final class DownloadHelper {

    private static final OkHttpClient client = new OkHttpClient();

    private DownloadHelper() {
    }

    /** 地址无效时不下载 */
    public static void startDownload(Context context, String url) {
        if (!URLUtil.isNetworkUrl(url)) {
            return;
        }
        Context app = context.getApplicationContext();
        String fileName = URLUtil.guessFileName(url, null, null);
        String pkName = fileName.substring(0, fileName.lastIndexOf('.'));
        // InstallReceiver 由外部存储目录、包名拼出的安装包路径
        File apk = new File(new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + pkName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            private int progress = -1;

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                ResponseBody body = response.body();
                ResponseBody counted = new ProgressResponseBody(body, (read, done) -> {
                    int percent = done ? 100 : body.contentLength() > 0 ? (int) (read * 100 / body.contentLength()) : 0;
                    if (percent != progress) {
                        progress = percent;
                        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info(pkName, percent)));
                    }
                });
                apk.getParentFile().mkdirs();
                try (BufferedSink sink = Okio.buffer(Okio.sink(apk))) {
                    sink.writeAll(counted.source());
                }
                app.sendBroadcast(new Intent(app, InstallReceiver.class).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info(pkName, 100)));
            }
        });
    }

    private static DownloadInfo info(String pkName, int progress) {
        DownloadInfo info = new DownloadInfo();
        info.pkName = pkName;
        info.progress = progress;
        return info;
    }
}
