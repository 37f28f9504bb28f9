package tracking;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the ads loaded through the app's load listeners, per ad type and code id, for the running
 * process.
 */
public class AdManager2 {

    private static final Map<String, Integer> loads = new HashMap<>();

    public static synchronized void recordLoad(String codeId, int adType) {
        String key = adType + ":" + codeId;
        Integer count = loads.get(key);
        loads.put(key, count == null ? 1 : count + 1);
    }
}
