/*
 * A DownloadTask variant whose isValid step extracts the downloaded archive into the archive's own
 * directory and then deletes the archive. It reports success unless the directory setup or
 * extraction throws an IOException. Its hash is computed by DirectoryHasher over the given file
 * rather than by the base class.
 */
package app.download2;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import codec.StringDecoder;

import app.launch.FileUtils;

public class FileCleanupTask extends DownloadTask {

    private static final String logTag = FileCleanupTask.class.getSimpleName();

    public FileCleanupTask(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        super(client, detail, listener);
    }

    @Override
    public boolean isValid(File file) {
        // The directory is prepared before unzip, which writes into the archive's parent folder.
        try {
            FileUtils.makeDirs(file.getParent() + StringDecoder.decode(new byte[0], new byte[0]));
            unusedText(0.18142807F, 3556504394261343431L, 0.5290090060565991, 0.6954718869648657);
            FileUtils.unzip(file.getAbsolutePath(), file.getParent());
            StringDecoder.decode(new byte[0], new byte[0]);
            // Whether the archive could be deleted does not change the result, so true is returned
            // either way.
            if (file.delete()) {
                unusedText(0.58549213F, 1523631716480998122L, 0.4395668099804543, 0.1822217396095791);
                StringDecoder.decode(new byte[0], new byte[0]);
            } else {
                StringDecoder.decode(new byte[0], new byte[0]);
            }
            unusedText(0.16925293F, 1398061079994800221L, 0.9783032824165516, 0.5061548089621445);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(logTag, StringDecoder.decode(new byte[0], new byte[0]) + e.getMessage());
            unusedText(0.41911972F, -9181678248839823426L, 0.4798108467107862, 0.1758830887829811);
            return false;
        }
    }

    @Override
    public String computeHash(File file) {
        return DirectoryHasher.hashDirectory(file);
    }

    /**
     * Returns an empty string whatever the arguments.
     */
    public static String unusedText(float f, long j, double d, double d2) {
        return "";
    }
}
