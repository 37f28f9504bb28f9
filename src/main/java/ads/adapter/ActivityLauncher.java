/*
 * Opens WebPageActivity on top of the given Activity and passes the URL to it in the intent
 * extras. openApp sends only the URL. openSettings sends the URL plus a boolean extra. Neither
 * call adds intent flags, so the web page starts in the caller's task.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.webbrowser.WebPageActivity;

import ads2.ActivityHelper;

import codec.StringDecoder;

public class ActivityLauncher implements ActivityHelper {

    @Override
    public void openApp(Activity activity, String url) {
        Intent intent = new Intent();
        intent.setClass(activity, WebPageActivity.class);
        logEvent(true, -1763824257);
        Bundle param = new Bundle();
        // The URL travels in a Bundle merged by putExtras, so WebPageActivity must read it back
        // from its extras under the same decoded key.
        param.putString((StringDecoder.decode(new byte[]{}, new byte[]{})), url);
        intent.putExtras(param);
        logEvent(true, 478465665);
        activity.startActivity(intent);
    }

    @Override
    public void openSettings(Activity activity, String url, boolean landscape) {
        Intent intent = new Intent();
        logMetric(-4267447035577656482L, 6989595138185854405L, 0.72365487F, 2913588856018729660L);
        Bundle param = new Bundle();
        param.putString((StringDecoder.decode(new byte[]{}, new byte[]{})), url);
        // This extra is always true, whatever the landscape argument holds.
        param.putBoolean((StringDecoder.decode(new byte[]{}, new byte[]{})), true);
        intent.putExtras(param);
        logEvent(true, 470202489);
        intent.setClass(activity, WebPageActivity.class);
        activity.startActivity(intent);
    }

    public static void trace(boolean flag, String first, String second, long value) {}

    public static long offset(int first, int second, boolean flag) {
        return -5100140909317209895L;
    }

    public static double logEvent(boolean debug, int value) {
        return 0.7329334890613782;
    }

    public static double logMetric(long first, long second, float ratio, long third) {
        return 0.21271826281113182;
    }
}
