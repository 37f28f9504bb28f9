/*
 * Keeps one per-process helper that applies a JsbConfig to an SDK singleton and tracks download
 * callbacks by string key. Creation and initConfig share one static lock. Adding a key builds an
 * AppDownloadCallback that hands itself to g.I().Code, and removing the key passes that callback
 * to g.I().V and drops the entry.
 */
package jsb;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.ads.jsb.JsbConfig;
import com.huawei.openalliance.ad.download.app.AppDownloadTask;
import com.huawei.openalliance.ad.download.app.g;
import com.huawei.openalliance.ad.download.f;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.data.AppInfo;
import com.huawei.openalliance.ad.inter.listeners.IAppDownloadManager;
import com.huawei.openalliance.ad.utils.af;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import device.DeviceUtils;

public class JsbHelper {
    private static final String TAG = "JsbHelper";
    private Context appContext;
    /**
     * Monitor shared by getOrCreateInstance and initConfig; a zero-length array works because only
     * its identity is used.
     */
    private static final byte[] lock = new byte[0];
    private static volatile JsbHelper instance;
    /**
     * Values are always AppDownloadCallback, which the cast in removeDownloadTask relies on; the
     * empty-key checks keep null keys out, which ConcurrentHashMap would reject.
     */
    private Map<String, f> downloadTasks = new ConcurrentHashMap();

    /**
     * The field initializer runs once, on the first getManager call, and JVM class initialization
     * makes that thread-safe without a lock.
     */
    public static class AppDownloadManagerHolder {
        // Loaded reflectively by class name
        private static IAppDownloadManager manager = (IAppDownloadManager) af.V("com.huawei.openalliance.ad.download.app.PPSAppDownloadManager");

        private AppDownloadManagerHolder() {
        }

        public static IAppDownloadManager getManager() {
            return manager;
        }
    }

    public static class AppDownloadCallback implements f {
        private AppInfo appInfo;
        private AppDownloadTask downloadTask;
        public AppDownloadCallback(AppInfo appInfo) {
            this.appInfo = appInfo;
            if (appInfo != null) {
                g.I().Code(appInfo, this);
            }
        }

        private void unregisterSelf() {
            g.I().V(appInfo, this);
        }

        public static void unregister(AppDownloadCallback downloadCallback) {
            downloadCallback.unregisterSelf();
        }
        @Override
        public void Code(AppDownloadTask appDownloadTask) {
        }

        /**
         * Ignores str; g.I().V(appInfo) is asked only while no task is cached, so a null result is
         * retried and the first non-null one is kept.
         */
        @Override
        public void Code(String str) {
            AppDownloadTask appDownloadTaskV;
            if (downloadTask == null && appInfo != null) {
                appDownloadTaskV = g.I().V(appInfo);
                downloadTask = appDownloadTaskV;
            }
        }

        @Override
        public void I(String str) {
        }

        @Override
        public void V(AppDownloadTask appDownloadTask) {
        }

        @Override
        public void V(String str) {
        }
    }

    private JsbHelper(Context context) {
        // Holds only the application context so the singleton never keeps a caller's Activity; a
        // null context throws NullPointerException.
        this.appContext = context.getApplicationContext();
    }

    public static JsbHelper getInstance(Context context) {
        return getOrCreateInstance(context);
    }

    /**
     * Every call takes the lock, even after creation; only the first caller's context is used.
     */
    private static JsbHelper getOrCreateInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new JsbHelper(context);
            }
        }
        return instance;
    }

    public void initConfig(JsbConfig jsbConfig) {
        synchronized (lock) {
            if (jsbConfig != null) {
                HiAd.getInstance(this.appContext).enableUserInfo(jsbConfig.ഥ());
                HiAd.getInstance(this.appContext).initLog(jsbConfig.ค(), 3);
                // Chooses between the one-argument initGrs and the two-argument form that also
                // passes a second config value.
                if (DeviceUtils.useDefaultGrsCountry(this.appContext)) {
                    HiAd.getInstance(this.appContext).initGrs(jsbConfig.उ());
                } else {
                    HiAd.getInstance(this.appContext).initGrs(jsbConfig.उ(), jsbConfig.ཛྷ());
                }
            }
        }
    }

    public void addDownloadTask(String str, AppInfo appInfo) {
        // Example: adding key "a" twice keeps the first callback, and the second call returns
        // before any new registration.
        if (appInfo == null || TextUtils.isEmpty(str) || this.downloadTasks.get(str) != null) {
            return;
        }
        this.downloadTasks.put(str, new AppDownloadCallback(appInfo));
    }

    public void removeDownloadTask(String str) {
        if (TextUtils.isEmpty(str) || this.downloadTasks.get(str) == null) {
            return;
        }
        AppDownloadCallback.unregister((AppDownloadCallback) this.downloadTasks.get(str));
        this.downloadTasks.remove(str);
    }

    public IAppDownloadManager getAppDownloadManager() {
        return AppDownloadManagerHolder.getManager();
    }
}
