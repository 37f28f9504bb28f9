package ads;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Today's shown-ad counts per ad type and platform, kept in MMKV. The adapters save one after each
 * show and hand the counts of their type to the mediation slot as an extra object.
 */
public class AdCountCache {

    private static final String KEY_PREFIX = "ad_daily_counts_";
    private static final String KEY_DAY = "day";
    private static final String ECPM_SUFFIX = "_ecpm";

    /** platform -> shows today (and platform + "_ecpm" -> the eCPM of its last show) for the type. */
    public static synchronized Object getDailyCounts(int type) {
        Map<String, Object> counts = new HashMap<>();
        JSONObject today = load(type);
        Iterator<String> keys = today.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!KEY_DAY.equals(key)) {
                counts.put(key, today.opt(key));
            }
        }
        return counts;
    }

    public static synchronized void saveCounts(int type, String platform, String ecpm) {
        String name = platform == null ? "" : platform;
        JSONObject today = load(type);
        try {
            today.put(name, today.optInt(name) + 1);
            if (ecpm != null) {
                today.put(name + ECPM_SUFFIX, ecpm);
            }
        } catch (Exception ignored) {
            return;
        }
        MMKV.defaultMMKV().encode(KEY_PREFIX + type, today.toString());
    }

    private static JSONObject load(int type) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        try {
            String stored = MMKV.defaultMMKV().decodeString(KEY_PREFIX + type);
            if (stored != null) {
                JSONObject json = new JSONObject(stored);
                if (day.equals(json.optString(KEY_DAY))) {
                    return json;
                }
            }
            return new JSONObject().put(KEY_DAY, day);
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
