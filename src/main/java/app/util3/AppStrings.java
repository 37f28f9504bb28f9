package app.util3;

import android.content.Context;
import android.text.TextUtils;

import config.CoinConfigProvider;

/**
 * 服务地址: the backend address handed on by the Application, and URLs built on it.
 */
public class AppStrings {

    public static String getBaseUrl() {
        return CoinConfigProvider.getInstance().getBaseUrl();
    }

    public static String getServerUrl() {
        return getBaseUrl();
    }

    public static String fallbackTitle() {
        return getBaseUrl();
    }

    public static String fallbackMessage() {
        return getBaseUrl();
    }

    public static String fallbackButton() {
        return getBaseUrl();
    }

    /**
     * An absolute URL stays as it is, a path is put under the backend address; an empty one gives
     * the address itself when {@code useDefault}, else "".
     */
    public static String resolve(Context context, String template, boolean useDefault) {
        if (TextUtils.isEmpty(template)) {
            return useDefault ? getBaseUrl() : "";
        }
        if (template.startsWith("http://") || template.startsWith("https://")) {
            return template;
        }
        return getBaseUrl() + template;
    }
}
