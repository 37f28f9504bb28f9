package ads;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * What an ad showed on: the platform and the size, place and visibility of the ad's view (or of
 * the top activity's window). Adapters attach it to their show report as collectInfo.
 */
public class AdHelper {

    public static Map<String, Object> buildExtraMap(View view, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform == null ? "" : platform);
        if (view != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            Rect visible = new Rect();
            info.put("width", view.getWidth());
            info.put("height", view.getHeight());
            info.put("x", location[0]);
            info.put("y", location[1]);
            info.put("visible", view.isShown() && view.getGlobalVisibleRect(visible));
            info.put("windowFocus", view.hasWindowFocus());
        }
        return info;
    }

    public static Map<String, Object> buildParams(ViewGroup container, String platform) {
        return buildExtraMap(container, platform);
    }

    public static Map<String, Object> fetchAdData(Activity activity, String platform) {
        View view = null;
        if (activity != null && activity.getWindow() != null) {
            view = activity.getWindow().getDecorView();
        }
        Map<String, Object> info = buildExtraMap(view, platform);
        if (activity != null) {
            info.put("activity", activity.getClass().getName());
        }
        return info;
    }
}
