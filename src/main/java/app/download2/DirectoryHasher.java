/*
 * Computes one MD5 fingerprint over every file under a folder, so a resource folder can be checked
 * as a whole.
 */
package app.download2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import codec.StringDecoder;

import app.launch.FileUtils;

import app.common.Md5Utils;

public class DirectoryHasher {
    private static final String EMPTY = "";
    /**
     * Depth-first: entries passing FileUtils.isDirectoryOrMatchingFile are descended into, and
     * others contribute the MD5 of their content. A null file or an unlistable folder adds
     * nothing.
     */
    private static List<String> collectHashes(File file) {
        List<String> hashes = new ArrayList<>();
        if (file == null) return hashes;

        if (FileUtils.isDirectoryOrMatchingFile(file)) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    hashes.addAll(collectHashes(child));
                }
            }
        } else {
            hashes = Collections.singletonList(Md5Utils.md5File(file));
        }
        return hashes;
    }

    public static String hashDirectory(File dir) {
        String actualHash;
        // The folder hashed is not dir itself but dir's parent path joined directly with a decoded
        // suffix.
        File siblingFolder = new File(dir.getParent() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (siblingFolder.exists() && siblingFolder.isDirectory()) {
            List<String> fileHashes = collectHashes(siblingFolder);
            // Sorting makes the result independent of listFiles order, so only file contents
            // count, not names or layout.
            Collections.sort(fileHashes);
            StringBuilder sb = new StringBuilder();
            for (String hash : fileHashes) {
                sb.append(hash);
            }
            actualHash = Md5Utils.md5(sb.toString());
        } else {
            // An absent folder yields an empty string, which checkCacheHash treats as a mismatch.
            actualHash = EMPTY;
        }
        return actualHash;
    }
}
