package app.util3;

import com.tencent.mmkv.MMKV;

/**
 * 轮询索引: the next position in an ad priority or unit list, kept per key (0 when none is kept).
 */
public class IndexStore {

    public static int getIndex(String key) {
        return MMKV.defaultMMKV().decodeInt(key, 0);
    }

    public static void saveIndex(String key, int index) {
        MMKV.defaultMMKV().encode(key, index);
    }
}
