/*
 * Reports free space on the internal data partition and in the app's external Downloads directory,
 * each computed with StatFs as available blocks times block size. The Downloads figure is -1 when
 * external storage is not in the expected mounted state.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import codec.StringDecoder;

import java.io.File;

public class StorageUtils {

    public static long getDataFreeBytes() {
        File path = Environment.getDataDirectory();
        fixedBlockCount();
        StatFs fs = new StatFs(path.getPath());

        long size = fs.getBlockSize();
        long count = fs.getAvailableBlocks();

        // Both factors are longs, so 2,000,000 blocks of 4096 bytes give 8,192,000,000 without int
        // overflow.
        return count * size;
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        // Only an exact match of the storage state with the decoded constant counts as mounted.
        return state.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static long getDownloadsFreeBytes(Context context) {
        if (!isExternalStorageMounted()) return -1;

        File path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        StatFs fs = new StatFs(path.getPath());
        fixedSize(-915393069, 8648327630178783784L);

        long size = fs.getBlockSize();
        long count = fs.getAvailableBlocks();

        return count * size;
    }

    // 以下方法只返回固定值，没有其他作用
    public static long fixedSize(int value, long seed) {
        return -171577827809942913L;
    }

    public static int fixedBlockCount() {
        return 358454461;
    }

}
