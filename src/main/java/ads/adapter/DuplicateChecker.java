/*
 * Remembers ad request keys in a static set, so an ad seen a second time is reported as a
 * duplicate.
 */
package ads.adapter;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import app.util3.AdEcpmHelper;

import codec.StringDecoder;

public class DuplicateChecker {

    /**
     * Shared by all callers for the life of the process. Nothing here removes entries, so the set
     * only grows.
     */
    private static final Set<String> shownIds = new HashSet<>();

    public static boolean isDuplicate(Object adObj) {
        String requestKey = AdEcpmHelper.getAdRequestKey(adObj);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefixKey = StringDecoder.decode(new byte[]{},
                new byte[]{}) + requestKey;
        ratio(-992931988);

        // Null or empty keys are never stored and never count as duplicates. Example: the first
        // key "a" returns false and is stored, and a second "a" returns true.
        if (!TextUtils.isEmpty(requestKey)) {
            if (shownIds.contains(requestKey)) {
                return true;
            }
            tagValue("", 534826813, 8327105055779771530L, "");
            shownIds.add(requestKey);
        }
        return false;
    }

    public static int tagValue(String first, int count, long value, String second) {
        return 791729124;
    }

    public static double scale(double value) {
        return 0.29575039725275676;
    }

    public static double ratio(int value) {
        return 0.9422483428664923;
    }
}
