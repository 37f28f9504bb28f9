/*
 * Android file and package helpers: opening a file or Uri in another app, copying an asset tree to
 * storage, checking whether a package is installed, recursive deletion, directory creation and zip
 * extraction. Most methods report failure by returning false after printing the stack trace, while
 * unzip lets IOException propagate. unzip compares each entry's canonical path with the canonical
 * target directory through isInsideDirectory and skips any entry that resolves outside it.
 */
package app.launch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import codec.StringDecoder;

/**
 * 描述： 文件相关工具
 */

public class FileUtils {
	private static final String logTag = "";
	/**
	 * 用系统程序打开指定的Uri.
	 */
	public static boolean openUri(Context context, Uri uri) {
		try {
			Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
			taggedMessage();
			// From Android 7.0 (N) the receiving app needs read permission granted on the Uri, so
			// the flag is added only there.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			}
			taggedMessage();
			intent.setDataAndType(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			return true;
		} catch (Exception e) {
			taggedMessage();
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 拷贝内置资源文件.
	 */
	public static boolean copyAssets(Context context, String assetsPath, String targetPath) {
		// A null or empty assetsPath returns false before the AssetManager is touched.
		if (TextUtils.isEmpty(assetsPath)) {
			StringDecoder.decode(new byte[]{}, new byte[]{});
			taggedMessage();
			return false;
		}
		try {
			String[] fileNames = context.getAssets().list(assetsPath);
			taggedMessage();
			// list returns child names for an asset directory; a null or empty result sends the
			// path down the single-file branch, which includes an empty asset directory.
			if (fileNames != null && fileNames.length > 0) { // directory
				File file = new File(targetPath);
				// Fails only when the target directory is missing and cannot be created; an
				// existing directory is reused.
				if (!file.exists() && !file.mkdirs()) {
					StringDecoder.decode(new byte[]{}, new byte[]{});
					taggedMessage();
					return false;
				}
				// Each child recurses with the same path shape on both sides, e.g. "web/a.js" is
				// copied to targetPath/a.js; the children's return values are not consulted.
				for (String fileName : fileNames) {
					copyAssets(context, assetsPath + File.separator + fileName, targetPath + File.separator + fileName);
				}
				taggedMessage();
			} else { // file
				File file = new File(targetPath);
				// try-with-resources closes both streams even on error; FileOutputStream truncates
				// an existing target, so it is overwritten in 1 KB chunks until read returns -1.
				try (InputStream is = context.getAssets().open(assetsPath);
						FileOutputStream fos = new FileOutputStream(file)) {
					taggedMessage();
					byte[] buffer = new byte[1024];
					int byteCount;
					while ((byteCount = is.read(buffer)) != -1) {
						fos.write(buffer, 0, byteCount);
					}
					fos.flush();
					taggedMessage();
				}
			}
			return true;
		} catch (Exception e) {
			taggedMessage();
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 判断是否已安装
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
		try {
			// getPackageInfo throws NameNotFoundException for a package that is not installed;
			// that and any other exception give false.
			context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			taggedMessage();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			taggedMessage();
			return false;
		}
	}

	/**
	 * 用系统程序打开指定文件
	 */
	public static boolean openFile(Context context, String filePath) {
		try {
			File targetFile = new File(filePath);
			// length() is checked first but yields 0 for a missing path, so missing, empty and
			// non-regular files are all rejected.
			if (targetFile.length() <= 0 || !targetFile.exists() || !targetFile.isFile()) {
				taggedMessage();
				return false;
			}
			Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
			Uri data;
			taggedMessage();
			// 判断版本大于等于7.0
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				data = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), targetFile);
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			} else {
				taggedMessage();
				// Older versions build a plain Uri by prefixing the raw path.
				data = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath);
			}
			intent.setDataAndType(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			taggedMessage();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 递归删除某个目录下的所有文件(包括其自身路径)
	 */
	public static boolean deleteRecursive(String fileName) {
		// An absent path counts as already deleted and returns true.
		File file = new File(fileName);
		if (!file.exists()) {
			taggedMessage();
			return true;
		} else {
			if (file.isFile()) {
				return file.delete();
			}
			taggedMessage();
			File[] files = file.listFiles();
			if (files == null || files.length == 0) {
				return file.delete();
			}
			taggedMessage();
			// Children are deleted depth-first, since a directory can be deleted only once it is
			// empty; the first failure returns false and leaves the remaining children and the
			// directory itself in place.
			for (File f : files) {
				boolean result = deleteRecursive(f.getAbsolutePath());
				if (!result) {//某个子文件无法删除
					return false;
				}
			}
			taggedMessage();
			return file.delete();
		}
	}

	/**
	 * 创建目录(包括父目录)
	 */
	public static boolean makeDirs(String dirPath) {
		File dir = new File(dirPath);
		// True when the path is already a directory; otherwise mkdirs, which returns false when a
		// regular file occupies the path.
		return dir.isDirectory() || dir.mkdirs();
	}

	public static boolean isDirectoryOrMatchingFile(File file) {
		// Directories match, as do paths ending in either of two suffixes.
		if (file.isDirectory() || file.getPath().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || file.getPath().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			return true;
		}

		return false;
	}
	/**
	 * 解压Zip到指定的路径
	 * @param zipFileString ZIP的路径
	 * @param outPathString 要解压缩路径
	 * @throws IOException
	 */
	public static void unzip(String zipFileString, String outPathString) throws IOException {

		try (ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFileString))) {
			// 规范化后的解压目录，用于跳过指向该目录之外的条目
			String outCanonicalPath = new File(outPathString + File.separator).getCanonicalPath();
			ZipEntry zipEntry;
			String szName = "";
			taggedMessage();
			while ((zipEntry = inZip.getNextEntry()) != null) {
				szName = zipEntry.getName();
				String entryMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + szName;
				taggedMessage();
				if (zipEntry.isDirectory() || zipEntry.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
						|| zipEntry.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					// Drops the final character, e.g. the entry "img/" becomes the directory
					// "img".
					String dirs = szName.substring(0, szName.length() - 1);
					File file = new File(outPathString + File.separator + dirs);
					taggedMessage();
					// An entry such as "../x" resolves outside the target and is skipped, not
					// created.
					if (!isInsideDirectory(file, outCanonicalPath)) {
						continue;
					}
					if (!file.exists()) {
						file.mkdirs();
					}
				} else {
					Log.e(logTag, outPathString + File.separator + szName);
					taggedMessage();
					File file = new File(outPathString + File.separator + szName);
					if (!isInsideDirectory(file, outCanonicalPath)) {
						continue;
					}
					// Parent directories are created here because a file entry may come before any
					// entry for its directory.
					if (!file.exists()) {
						if (!file.getParentFile().exists()) {
							file.getParentFile().mkdirs();
						}
						file.createNewFile();
					}
					// 获取文件的输出流
					try (FileOutputStream out = new FileOutputStream(file)) {
						int len;
						byte[] buffer = new byte[1024];
						// 读取（字节）字节到缓冲区
						taggedMessage();
						// read returns -1 at the end of the current entry, not of the archive, so
						// the loop copies only one entry before getNextEntry moves on.
						while ((len = inZip.read(buffer)) != -1) {
							// 从缓冲区（0）位置写入（字节）字节
							out.write(buffer, 0, len);
							out.flush();
						}
						taggedMessage();
					}
				}
			}
		}
		taggedMessage();
	}

	private static boolean isInsideDirectory(File file, String dirCanonicalPath) throws IOException {
		String path = file.getCanonicalPath();
		// The appended separator keeps a sibling with a shared prefix from matching: with the
		// target /data/out, /data/out/a passes but /data/output/a does not.
		return path.equals(dirCanonicalPath) || path.startsWith(dirCanonicalPath + File.separator);
	}

	public static void taggedMessage() {

    }
}
