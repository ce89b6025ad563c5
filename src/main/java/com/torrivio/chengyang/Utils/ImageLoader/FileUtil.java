/*
 * Static checks on external storage: whether it is mounted, whether at least 20 MB is free, and
 * the image cache directory path on it, created on demand.
 */
package com.torrivio.chengyang.Utils.ImageLoader;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class FileUtil {
    public static String getImageCacheDirPath() {
        // Stays null when no card is mounted, and ImageLoader then opens no disk cache.
        String path = null;
        if (hasSDCard()) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() +
                    "/eHospital/cache/";
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return path;
    }

    public static boolean hasSDCard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static boolean isSDHasFree() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        long availableBytes = availableBlocks * blockSize;
        // Integer division floors, so 20,971,519 free bytes give 19 MB and false.
        return availableBytes / 1024 / 1024 >= 20;
    }
}
