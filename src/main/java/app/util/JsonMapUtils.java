/*
 * Copies the top-level entries of a JSONObject into a map of strings, either unordered or sorted
 * by key. Every value goes through optString, so numbers, booleans and nested objects or arrays
 * end up as text. jsonToSortedMap builds on jsonToMap and copies its result into a TreeMap ordered
 * by StringComparator.
 */
package app.util;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtils {

    /**
     * A null json argument throws at json.keys(). Keys are unique in a JSONObject, so put never
     * overwrites an entry.
     */
    public static Map<String, String> jsonToMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        logTrace(5420767694260978945L, "", -1471394940);
        Iterator<String> iter = json.keys();
        while (true) {
            logTrace(-7175529059926804345L, "", 1972236473);
            if (!iter.hasNext()) break;

            String key = iter.next();
            String value = json.optString(key);
            map.put(key, value);
        }

        logTrace(4115952309237122368L, "", 985912327);
        return map;
    }


    /**
     * Returns null, not an empty map, when the object has no keys, so callers must check for null
     * before using the result.
     */
    public static Map<String, String> jsonToSortedMap(JSONObject json) {
        Map<String, String> unsortedMap = jsonToMap(json);
        logTrace(4813607334266789023L, "", -1885586223);
        if (unsortedMap == null || unsortedMap.isEmpty()) {
            logTrace(-2829785570014755786L, "", -1876022403);
            return null;
        }
        TreeMap<String, String> sortedMap = new TreeMap<>(new StringComparator());
        sortedMap.putAll(unsortedMap);
        return sortedMap;
    }

    /**
     * Has an empty body, so calls to it do nothing.
     */
    public static void logTrace(long id, String message, int level) {
    }

    /**
     * Orders keys with String.compareTo, which is case-sensitive by UTF-16 code unit, so "B" sorts
     * before "a". The private constructor means only JsonMapUtils can create one.
     */
    public static class StringComparator implements Comparator<String> {

        private StringComparator() {
            mixLong();
        }

        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }

        /**
         * The mix methods ignore their arguments and return fixed constants.
         */
        public static int mixInt(double value, boolean flag, int start, int end) {
            return -1199577674;
        }

        public static long mixLong() {
            return -3435277398655905243L;
        }

        public static double mixDouble(boolean flag, double first, double second) {
            return 0.5837953204673116;
        }
    }
}
