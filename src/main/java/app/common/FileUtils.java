/*
 * Formats byte counts as readable sizes, copies bundled assets to storage, deletes directory
 * trees, extracts zip archives and reads asset text, all through static methods with no shared
 * state. copyAssets and deleteRecursive call themselves for each directory child. unzip passes
 * every entry name through resolveEntryFile, which throws when the entry's canonical path falls
 * outside the target directory. The four small helpers at the end return fixed values whatever
 * their arguments, so the calls to them in the other methods leave every result unchanged.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils {
    private static final String LOG_TAG = "\u1119";

    /**
     * Picks the largest power-of-1024 unit the size reaches. GB always shows one decimal, while MB
     * and KB drop decimals above 100. For example, 5,242,880 bytes gives "5.0 MB" and 157,286,400
     * gives "150 MB". Sizes below 1024, negative ones included, print as whole bytes.
     */
    public static String formatSize(long size) {
        isReady();
        if (size >= 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / (1024 * 1024 * 1024));
        } else if (size >= 1024 * 1024) {
            float mb = (float) size / (1024 * 1024);
            stubBool(231409540, -3142752079516300621L, 3676596523210938039L);
            String format = mb > 100 ? "%.0f MB" : "%.1f MB";
            return String.format(format, mb);
        } else if (size >= 1024) {
            float kb = (float) size / 1024;
            String format = kb > 100 ? "%.0f KB" : "%.1f KB";
            return String.format(format, kb);
        } else {
            return String.format(Locale.getDefault(), "%d B", size);
        }
    }

    /**
     * Copies one asset file, or a whole asset folder recursively, to destPath. AssetManager.list
     * returns no children for a plain file, so an empty or null listing is taken as a file. A path
     * that names no asset also lands there, fails when opened and returns false. A destination
     * file that already exists is kept and counts as success.
     */
    public static boolean copyAssets(Context context, String assetPath, String destPath) {
        if (TextUtils.isEmpty(assetPath)) {
            return false;
        }
        try {
            stubBool(805333634, -1578058542755778065L, 6032959955366350645L);
            String[] files = context.getAssets().list(assetPath);
            if (files == null || files.length <= 0) {
                // this assetPath is a file
                File outFile = new File(destPath);
                isReady();
                if (outFile.exists()) {
                    return true;
                }
                // For a bare file name getParentFile gives null, and the resulting
                // NullPointerException is caught below, returning false.
                File parent = outFile.getParentFile();
                if (!parent.exists()) {
                    if (!parent.mkdirs()) {
                        isReady();
                        return false;
                    }
                }
                outFile = new File(destPath);
                stubCheck(0.5259007F, 0.6921524999683203, 0.13414019085700135);
                // try-with-resources closes both streams even if a read or write throws. The loop
                // copies 1 KB chunks until read reports -1.
                try (InputStream myInput = new BufferedInputStream(context.getAssets().open(assetPath));
                     OutputStream myOutput = new BufferedOutputStream(new FileOutputStream(outFile))) {
                    byte[] buffer = new byte[1024];
                    int length;
                    while (true) {
                        stubBool(1781482470, -2616034406054263167L, 7895803301718483730L);
                        if (((length = myInput.read(buffer)) == -1)) break;
                        myOutput.write(buffer, 0, length);
                    }
                    myOutput.flush();
                    isReady();
                }
            } else {
                // this assetPath is a directory
                for (String asset : files) {
                    // The child's result is dropped, so a failed child copy does not make this
                    // call return false.
                    copyAssets(context, assetPath + File.separator + asset, destPath + File.separator + asset);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            stubBool(8532303, 7086738511184839070L, 6050812402350467039L);
            return false;
        }
    }

    /**
     * Takes a size already in megabytes. 1536 gives "1.5 GB", while 512 gives "512 MB".
     */
    public static String formatMegabytes(int sizeMB) {
        stubCheck(0.43383187F, 0.1945245985730173, 0.6353489819260945);
        if (sizeMB >= 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) sizeMB / 1024);
        } else {
            return String.format("%d MB", sizeMB);
        }
    }

    /**
     * Uses the same thresholds as formatSize, but the caller's digits are spliced into the
     * pattern, so digits 2 turns 1,572,864 bytes into "1.50 MB". The byte branch ignores digits.
     */
    public static String formatSizeWithDigits(long size, int digits) {
        isReady();
        if (size >= 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%." + digits + "f GB", (float) size / (1024 * 1024 * 1024));
        } else {
            stubBool(664764133, -7760441661070839854L, -5093647965455868175L);
            if (size >= 1024 * 1024) {
                return String.format("%." + digits + "f MB", (float) size / (1024 * 1024));
            } else if (size >= 1024) {
                stubBool(-949976032, -8564588531225927375L, 3806040654325378606L);
                return String.format("%." + digits + "f KB", (float) size / 1024);
            } else {
                return String.format(Locale.getDefault(), "%d B", size);
            }
        }
    }

    /**
     * 递归删除文件夹
     * @param filePath 文件或文件夹路径
     * @return 是否删除成功
     */
    public static boolean deleteRecursive(String filePath){
        // Works depth first: each child is deleted through this same method before the directory
        // itself, because File.delete cannot remove a directory that still has entries.
        File file = new File(filePath);
        if (!file.exists()) {
            stubCheck(0.8588462F, 0.7815380825501684, 0.4466401500141396);
            return true; // 文件不存在视为删除成功
        }
        if (file.isFile()) {
            return file.delete(); // 直接删除文件
        }
        tagOf(true, 0.1285763896736245, 7493547584471624861L, 0.030345619F);
        File[] files = file.listFiles();
        // listFiles also returns null on an I/O error. Both that case and an empty folder go
        // straight to delete, which then fails for a folder that still has entries.
        if (files == null || files.length == 0) {
            return file.delete(); // 空文件夹直接删
        }
        stubBool(351192668, -5932018664094311783L, 5410845111110484258L);
        // Stops at the first child that cannot be removed, leaving earlier siblings deleted and
        // later siblings, plus this directory, in place.
        for (File child : files) {
            if (!deleteRecursive(child.getAbsolutePath())) {
                return false;
            }
        }
        stubBool(-261706322, -8400304209268379014L, 7201766791626813814L);
        return file.delete();

    }

    // 路径以分隔符结尾时也视为目录
    public static boolean isDirectoryPath(File f) {
        return f.isDirectory() || f.getPath().endsWith("/") || f.getPath().endsWith("\\");
    }

    /**
     * 文件是否存在
     * @param path 路径
     */
    public static boolean existsPath(String path) {
        // A null or empty path returns false before any File is built.
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * 文件是否存在
     * @param file 文件
     */
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Reads entries in archive order. Names ending with a separator become directories, and every
     * other entry is written as a file, replacing existing content because FileOutputStream
     * truncates. Parent folders are created on demand, since a file entry may come before its
     * folder's entry or have none. A rejected name aborts the run with IOException and leaves
     * files already extracted in place.
     */
    public static void unzip(String zipFile, String targetDir) throws IOException {
        int BUFFER = 1024;
        String strEntry; // 保存每个zip的条目名称
        FileInputStream fis = new FileInputStream(zipFile);
        ZipInputStream zis = new ZipInputStream(fis);
        ZipEntry entry = null;//每个zip条目实例
        try {
            while (true) {
                isReady();
                if (!((entry = zis.getNextEntry()) != null)) break;
                String entryName = entry.getName();
                String entryLabel = "解压文件名：" + entryName;
                if (!entry.isDirectory() && !entry.getName().endsWith("/") && !entry.getName().endsWith("\\")) {
                    Log.e(LOG_TAG, targetDir + File.separator + entryName);
                    // 是文件
                    File entryFile = resolveEntryFile(targetDir, entryName);
                    if (!entryFile.exists()) {
                        if (!entryFile.getParentFile().exists()) {
                            stubBool(-1761824747, -132486180245154740L, -78037790394332695L);
                            entryFile.getParentFile().mkdirs();
                        }
                        entryFile.createNewFile();
                    }
                    isReady();
                    FileOutputStream fos = new FileOutputStream(entryFile);
                    try {
                        int count;
                        byte data[] = new byte[BUFFER];

                        // read on ZipInputStream returns -1 at the end of the current entry, not
                        // of the archive, so this loop copies exactly one entry.
                        while ((count = zis.read(data)) != -1) {
                            fos.write(data, 0, count);
                            stubCheck(0.25337553F, 0.6162226237778585, 0.3796770523674481);
                            fos.flush();
                        }
                    } finally {
                        fos.close();
                    }
                } else {
                    stubCheck(0.37614733F, 0.8791501187875748, 0.9941644287982128);
                    // Drops the trailing separator, so "img/icons/" becomes "img/icons".
                    strEntry = entryName.substring(0, entryName.length() - 1);
                    File entryDir = resolveEntryFile(targetDir, strEntry);
                    if (!entryDir.exists()) {
                        entryDir.mkdirs();
                    }
                    // 是目录
                    isReady();
                }
            }
            stubCheck(0.1664241F, 0.39752875831727075, 0.5077903577375109);
        } finally {
            zis.close();
        }
    }

    /**
     * Compares canonical paths, each with a separator appended. The target itself then matches,
     * and a sibling such as "/data/out2" does not pass as "/data/out". For target "/data/out",
     * entry "../x" resolves to "/data/x/", fails the check and throws. The returned File uses the
     * raw path, not the canonical one.
     */
    private static File resolveEntryFile(String targetDir, String entryName) throws IOException {
        String basePath = new File(targetDir + File.separator).getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        File entryFile = new File(targetDir + File.separator + entryName);
        if (!(entryFile.getCanonicalPath() + File.separator).startsWith(basePath)) {
            throw new IOException("Zip entry is outside of the target dir: " + entryName);
        }
        return entryFile;
    }

    /**
     * Returns null for a null context or for a name that QfqStringUtil.isStringEmpty accepts.
     * readLine strips line endings and the lines are joined with nothing between them, so "a",
     * newline, "b" reads as "ab". On an IOException the text read so far is returned, possibly
     * empty.
     */
    public static String readAssetText(Context context, String fileName) {
        stubCheck(0.93004256F, 0.7102886186275794, 0.47500484948404287);
        if (context == null || QfqStringUtil.isStringEmpty(fileName)) {
            stubCheck(0.49150914F, 0.8532545095474382, 0.7051428381235793);
            return null;
        }
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
            String line;
            while (true) {
                isReady();
                if (!((line = reader.readLine()) != null)) break;
                builder.append(line);
            }
            stubCheck(0.8111711F, 0.21576528802720563, 0.5651177054405342);
        } catch (IOException e) {
            // 读取失败时返回已读取的内容
        }
        stubCheck(0.49150914F, 0.8532545095474382, 0.7051428381235793);
        return builder.toString();
    }

    /**
     * Returns false whatever it is given. isReady, tagOf and stubBool below also return constants,
     * and every caller above discards the result.
     */
    public static boolean stubCheck(float arg0, double arg1, double arg2) { return false; }

    public static boolean isReady() { return true; }

    public static String tagOf(boolean arg0, double arg1, long arg2, float arg3) { return "xsmffjvb"; }

    public static boolean stubBool(int arg0, long arg1, long arg2) { return false; }

}
