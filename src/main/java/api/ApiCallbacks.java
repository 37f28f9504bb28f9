package api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import config.CoinConfigProvider;

/**
 * Links the app itself handles (its own screens reached by a link): isSupported opens such a link
 * and tells whether it did.
 */
public class ApiCallbacks {
    private static final ApiCallbacks INSTANCE = new ApiCallbacks();

    public static ApiCallbacks get() {
        return INSTANCE;
    }

    public boolean isSupported(String link) {
        Context context = CoinConfigProvider.getInstance().getContext();
        if (context == null || TextUtils.isEmpty(link)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
