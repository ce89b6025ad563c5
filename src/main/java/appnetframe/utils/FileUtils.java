/*
 * File helpers: pick a cache subdirectory on external storage with an internal fallback, and read
 * a whole file into a byte array.
 */
package appnetframe.utils;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 缓存目录下的 uniqueName 子目录：有外部存储时用外部缓存目录，否则用内部缓存目录（目录不会自动创建）
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        File cacheDir = null;
        // External cache is tried when storage is mounted or is built in rather than removable.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cacheDir = context.getExternalCacheDir();
        }
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache directory is the fallback.
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, uniqueName);
    }

    /**
     * 读取文件全部内容，读取失败时返回空数组
     */
    public static byte[] read(String path) {
        // Loads the whole file into memory.
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // A missing file (FileNotFoundException is an IOException) and a read error both give
            // an empty array, the same result as an empty file.
            return new byte[0];
        } finally {
            if (in != null) {
                try {
                    // Close errors are ignored; the bytes read are already returned.
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
