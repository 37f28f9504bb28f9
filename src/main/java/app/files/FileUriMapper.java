package app.files;

import android.net.Uri;

import java.io.File;

/**
 * 文件与 Uri 之间的映射
 */

public interface FileUriMapper {
    /**
     * 返回文件对应的 Uri
     */
    Uri toUri(File file);

    /**
     * 返回 Uri 对应的文件
     */
    File toFile(Uri uri);

    /**
     * 保存文件
     *
     * @param path The path for the file
     * @param file The file to save
     */
    void save(String path, File file);
}
