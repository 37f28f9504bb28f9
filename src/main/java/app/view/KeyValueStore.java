/*
 * Maps string keys to non-negative ints in a concurrent map, with -1 meaning absent. putInt
 * ignores null keys and negative values, so -1 stays unambiguous.
 */
package app.view;

import java.util.concurrent.ConcurrentHashMap;

// 键值对 用于存储整数值
public class KeyValueStore {

    private ConcurrentHashMap<String, Integer> entries = new ConcurrentHashMap();

    public int getInt(String key) {
        Integer value = entries.get(key);
        return value != null
                ? value : -1;
    }

    public void putInt(String key, int value) {
        if (key == null || value <= -1) return;
        entries.put(key, value);
    }
}
