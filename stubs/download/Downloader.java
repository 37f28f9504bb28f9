// Stand-in for the device-fingerprint SDK that app/risk/RiskReporter starts under the name download.Downloader
// (not served): start keeps the options it is given; no fingerprint is produced, so getResult is empty and the
// caller takes its own "no result" path.
package download;

import android.content.Context;

public final class Downloader {
    public static final String DEFAULT_TARGET = "";

    private static DownloadBuilder options;

    private Downloader() {
    }

    public static void start(Context context, DownloadBuilder builder) {
        options = builder;
    }

    public static String getResult() {
        return "";
    }

    public static final class DownloadBuilder {
        private String tag;
        private String title;
        private String source;
        private String url;

        public DownloadBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public DownloadBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DownloadBuilder setSource(String source) {
            this.source = source;
            return this;
        }

        public DownloadBuilder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
