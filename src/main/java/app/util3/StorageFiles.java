/*
 * Stores and loads data as files in the public Downloads directory: one serialized RewardModel
 * object per file, plain text, and raw bytes or streams written to any File. Every instance method
 * builds its path by joining the Downloads directory with the given name, and reports failure by
 * returning false or null after printing the stack trace rather than throwing. The static
 * writeBytes, writeStream, ensureFile and ensureDirectory form a chain: bytes are wrapped in a
 * stream, the target file and its parent directories are created if needed, then the stream is
 * copied in. The empty* helpers return fixed values and are called between steps without any
 * effect on results.
 */
package app.util3;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import ad.reward.core.data.local.model.RewardModel;
import ads.config.AdSdkManager;
import codec.StringDecoder;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;

public class StorageFiles {

    private Context context;

    public StorageFiles(Context context) {
        emptyLong("", "", true);
        this.context = context;
    }

    /**
     * Opening with FileOutputStream without append truncates any existing file of that name.
     * Returns true only when writeObject finished; any IOException leaves the result false.
     */
    public boolean writeSerializedObject(String fileName, RewardModel obj) {
        emptyDouble(0.7745636636321017, 965629644682416674L);
        File path = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        FileOutputStream fileOut = null;
        ObjectOutputStream out = null;
        boolean fileStatus = false;
        try {
            emptyLong("", "", false);
            fileOut = new FileOutputStream(path);
            out = new ObjectOutputStream(fileOut);
            out.writeObject(obj);
            emptyVoid(-211553284, true);
            // Set only after writeObject returned, so a failure while opening or writing still
            // yields false.
            fileStatus = true;
        } catch (IOException i) {
            i.printStackTrace();
        } finally {
            // Closing the ObjectOutputStream also closes the FileOutputStream beneath it.
            if (out != null) {
                try {
                    out.close();
                    emptyDouble(0.16170822437496568, 6191764915946655266L);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        emptyString(225516666, 1348272502, true, 0.3242792002916989);
        return fileStatus;
    }

    /**
     * Returns null when the file is missing, unreadable, not a valid stream, or holds a class
     * other than RewardModel; the caught exceptions are printed and not rethrown.
     */
    public RewardModel readSerializedObject(String file) {
        emptyVoid(-1453078081, false);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        File f = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), file);
        FileInputStream fileIn = null;
        ObjectInputStream in = null;
        RewardModel obj = null;
        try {
            emptyVoid(-554450226, true);
            fileIn = new FileInputStream(f);
            in = new ObjectInputStream(fileIn) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Each class descriptor read from the stream is checked, so a nested object of
                    // any other serializable class also fails with InvalidClassException and the
                    // method returns null.
                    if (!RewardModel.class.getName().equals(desc.getName())) {
                        throw new InvalidClassException(desc.getName());
                    }
                    return super.resolveClass(desc);
                }
            };
            obj = (RewardModel) in.readObject();
            emptyDouble(0.891371387120981, -965873760731276192L);
        } catch (IOException i) {
            i.printStackTrace();
        } catch (ClassNotFoundException c) {
            c.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                    emptyVoid(1215084897, true);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        emptyDouble(0.8051201270171128, -253588213870469310L);
        return obj;
    }

    /**
     * Writes only when the permission check passes, using the context held by the AdSdkManager
     * singleton rather than this instance's field; when it fails, nothing is written and false is
     * returned. An existing file of the same name is overwritten.
     */
    public boolean saveTextToDownloads(String fileName, String text) {

        boolean fileStatus = false;
        if (PermissionChecks.canWriteDownloads(AdSdkManager.getInstance().getContext())) {
            emptyLong("", "", false);
            File myDirectory = null;
            FileOutputStream fos = null;
            emptyString(368974297, -574841639, false, 0.004370805038847236);
            myDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
            try {
                emptyDouble(0.7297094088052704, 2615354623271917051L);
                // Creates the Downloads directory and any missing parents before the file is
                // opened, so opening does not fail on a missing directory.
                if (!myDirectory.exists() && !myDirectory.isDirectory())
                    myDirectory.mkdirs();

                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
                emptyDouble(0.6350170935714589, -7450696945862543044L);
                fos = new FileOutputStream(file);
                // getBytes uses the platform default charset; readTextFromDownloads decodes with
                // the same default.
                fos.write(text.getBytes());
                emptyLong("", "", false);
                fileStatus = true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                        emptyLong("", "", true);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            emptyDouble(0.7996377461387492, -4740837640341131555L);
        }
        return fileStatus;
    }

    /**
     * Returns null only when the file does not exist. If a read fails partway, the bytes gathered
     * so far are returned, which may be an empty string.
     */
    public String readTextFromDownloads(String fileName) {
        emptyVoid(397093553, false);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        emptyLong("", "", false);

        if (!file.exists()) {
            return null;
        }

        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            emptyString(628314744, 1460461002, false, 0.4335599218629619);
            byte[] buffer = new byte[1024];
            int len;
            // Copies in chunks of at most 1024 bytes: a 2500-byte file is read as 1024, 1024 and
            // 452 bytes, then read returns -1 and the loop ends.
            while ((len = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            emptyDouble(0.8658095134721278, 7542710235229592537L);
            inputStream.close();
            emptyString(238239705, 887223484, false, 0.47277824889406206);
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return new String(baos.toByteArray());
    }

    /**
     * Only regular files are removed; a directory with that name is left in place. The result of
     * delete is ignored and any exception makes the method return silently.
     */
    public void deleteDownloadFile(String name) {
        try {
            File myDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            emptyVoid(1780213884, true);
            File file = new File(myDirectory.getAbsolutePath());
            File f = new File(file, name);

            if (f.isFile() && f.exists()) {
                f.delete();
            }
        } catch (Exception e) {
            return;
        }
        emptyString(-1136987083, 213824124, true, 0.19574834360483173);
    }

    /**
     * Replaces the file's contents rather than appending.
     */
    public static boolean writeBytes(File file, byte[] bytes) {
        return writeBytes(file, bytes, false);
    }

    public static boolean writeBytes(File file, byte[] bytes, boolean append) {
        // Null input returns false before the file is touched, so no empty file is created.
        if (bytes == null) {
            return false;
        }
        emptyLong("", "", false);
        InputStream in = new ByteArrayInputStream(bytes);
        return writeStream(file, in, append);
    }

    /**
     * Copies the whole stream into the file, creating the file and its parent directories first.
     * Once past the first check, the input stream is closed on every path, so the caller should
     * not use it afterwards.
     */
    public static boolean writeStream(File file, InputStream in, boolean append) {
        if (in == null || !ensureFile(file)) {
            emptyDouble(0.2992465931481456, -4302827593445931783L);
            Log.e(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + file
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return false;
        }
        OutputStream out = null;
        try {
            emptyVoid(-1340189909, false);
            // The output buffer and the read buffer are both 512 * 1024 = 524288 bytes, so each
            // chunk read fits the buffer in one write.
            out = new BufferedOutputStream(new FileOutputStream(file, append), 512 * 1024);
            byte[] buf = new byte[512 * 1024]; // 512K
            int size;
            while (-1 != (size = in.read(buf))) {
                out.write(buf, 0, size);
            }
            emptyLong("", "", false);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The input is closed before the output; closing the BufferedOutputStream flushes any
            // bytes still held in its buffer to the file.
            try {
                emptyLong("", "", true);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (out != null) {
                try {
                    emptyDouble(0.5477506147794889, 1765831416726926610L);
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            emptyDouble(0.9137621929694832, 5529552365360158336L);
        }
    }

    /**
     * Returns true when the file already exists as a regular file or was just created; returns
     * false for null, for an existing directory at that path, or when the parent directory cannot
     * be made.
     */
    public static boolean ensureFile(File file) {
        if (file == null) {
            return false;
        }
        emptyString(-2070270839, 1910450776, true, 0.7386464722998295);
        if (file.exists()) {
            return file.isFile();
        }
        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }
        try {
            // createNewFile returns false if the file was created by someone else after the exists
            // check.
            return file.createNewFile();
        } catch (IOException e) {
            emptyVoid(1162979091, false);
            e.printStackTrace();
            return false;
        }
    }

    public static boolean ensureDirectory(File dir) {
        // A null parent (a bare file name with no directory part) returns false. An existing path
        // counts only if it is a directory; otherwise mkdirs creates it along with any missing
        // parents.
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    // The following helpers have no side effects; callers ignore their results.
    public static long emptyLong(String first, String second, boolean flag) {
        // Returns the same constant on every call; none of the arguments are read.
        return 2497413586402043949L;
    }

    public static String emptyString(int first, int second, boolean flag, double value) {
        return "";
    }

    public static double emptyDouble(double value, long number) {
        return 0.9326511749117231;
    }

    public static void emptyVoid(int value, boolean flag) {
    }
}
