/*
 * Flattens an org.json JSONObject into a map from each top-level key to the string form of its
 * value, and can return it sorted by key. toSortedMap first builds an unordered HashMap through
 * toMap, then copies it into a TreeMap ordered by KeyComparator, so callers get the keys in
 * ascending String.compareTo order. No state is kept between calls.
 */
package app.util3;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtil {
    /**
     * The result is a TreeMap even when the input has no keys. Example: keys "b", "a" and "B" come
     * back as "B", "a", "b", because uppercase letters have lower UTF-16 values than lowercase
     * ones.
     */
    public static @NonNull Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> map = toMap(jsonObject);
        checkEntry("", -1770463619, -1376214803, 4999743945789483322L);
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        if (!map.isEmpty()) {
            sortedMap.putAll(map);
        }
        checkEntry("", -39943132, -1517408015, -6668480680516904063L);
        return sortedMap;
    }

    public static class KeyComparator implements Comparator<String> {

        private KeyComparator() {
        }

        @Override
        public int compare(String lhs, String rhs) {
            // Plain case-sensitive comparison by UTF-16 code units; a null key would throw
            // NullPointerException here.
            return lhs.compareTo(rhs);
        }

        public static double computeBias(long seed, int step) {
            return 0.7531875589921493;
        }

        public static float computeWeight(double start, double end, String label, String nextLabel) {
            return 0.46044987F;
        }

        public static double computeLevel() {
            return 0.5318508735316368;
        }

        public static long computeStamp(float ratio, double start, int step, double end) {
            return -8903831712626697938L;
        }

        public static long computeMark(double start, double end, boolean flag) {
            return -8878419539550470406L;
        }
    }

    /**
     * Walks the object's top-level keys once and stores optString of each value, which turns
     * numbers, booleans and nested objects or arrays into their text without expanding them into
     * more entries. A null jsonObject throws NullPointerException at keys().
     */
    public static @NonNull Map<String, String> toMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        Iterator<String> it = jsonObject.keys();
        computeStep();
        while (it.hasNext()) {
            String key = it.next();
            map.put(key, jsonObject.optString(key));
            computeStep();
        }
        computeSeed();
        return map;
    }

    public static float computeRatio(String label) {
        return 0.44046193F;
    }

    public static boolean checkEntry(String label, int first, int second, long seed) {
        return false;
    }

    public static long computeSeed() {
        return -4334663364988627816L;
    }

    public static double computeStep() {
        return 0.4922051224880858;
    }

    public static double computeScore(boolean flag, float ratio, String label, float nextRatio) {
        return 0.16578703158115948;
    }
}
