/*
 * Keeps bitmaps as compressed files in one directory, with an access-ordered map from key to file
 * path that drives least-recently-used eviction. Instances come only from openCache, which returns
 * null when the directory can't be created, isn't writable, or has no more free space than
 * maxSize. put writes through writeBitmap and then records and trims through putEntry and
 * evictOldest, while get and containsKey adopt a file already on disk for a key not yet in the
 * map. The map and both counters are touched only inside blocks locked on the entries map, and the
 * static helpers pick and clear directories without an instance.
 */
package com.torrivio.chengyang.Utils.ImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DiskLruCache {
    /**
     * FILENAME_FILTER matches this prefix, but createFilePath writes the literal "cache_", so the
     * two must stay equal for clearDirectory to find the cache files.
     */
    private static final String CACHE_FILENAME_PREFIX = "cache_";
    /**
     * Built access-ordered, so iteration starts at the least recently used key; evictOldest takes
     * its first entry as the one to drop.
     */
    private final Map<String, String> entries;
    private final File cacheDir;
    private final int bufferSize = 8192;
    /**
     * Mirrors entries.size() after each putEntry and eviction.
     */
    private int entryCount = 0;
    /**
     * Bytes on disk of recorded files: raised by putEntry, lowered by evictOldest.
     */
    private int totalSize = 0;
    /**
     * Only a default; the constructor always replaces it with the value given to openCache.
     */
    private long maxSize = (1024 * 1024 * 16);
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private int compressQuality = 70;
    private static final FilenameFilter FILENAME_FILTER = new FilenameFilter() {
        @Override
        public boolean accept(File dir, String name) {
            return name.startsWith(CACHE_FILENAME_PREFIX);
        }
    };

    private DiskLruCache(File cacheDir, long maxSize) {
        // The third argument true makes each get or put move a key to the end, so the eldest entry
        // stays first.
        this.entries = Collections.synchronizedMap(new LinkedHashMap<String, String>(32, 0.75f, true));
        this.cacheDir = cacheDir;
        this.maxSize = maxSize;
    }

    /**
     * A failed mkdirs is only logged; the check below then decides. With the 50 MB cap, more than
     * 52,428,800 free bytes are needed, or null is returned.
     */
    public static DiskLruCache openCache(File cacheDir, long maxSize) {
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            Log.e("DiskLruCache", "ERROR: Cannot create dir " + cacheDir.toString() + "!!!");
        }
        DiskLruCache diskLruCache = null;
        if ((cacheDir.isDirectory() && cacheDir.canWrite()) && (getAvailableSpace(cacheDir) > maxSize)) {
            Log.i("DiskLruCache", "cacheDir :" + cacheDir.toString());
            diskLruCache = new DiskLruCache(cacheDir, maxSize);
        }
        return diskLruCache;
    }

    public void put(String key, Bitmap image) {
        synchronized (this.entries) {
            // A key already in the map is skipped: the file isn't rewritten and no eviction runs.
            if (this.entries.get(key) == null) {
                try {
                    String file = createFilePath(this.cacheDir, key);
                    // When writeBitmap returns false (null bitmap or failed compress) the key
                    // isn't recorded and the totals stay as they were.
                    if (writeBitmap(image, file)) {
                        putEntry(key, file);
                        evictOldest();
                    }
                } catch (FileNotFoundException e) {
                    Log.e("DiskLruCache", "Error in put: " + e.getMessage());
                } catch (IOException e) {
                    Log.e("DiskLruCache", "Error in put: " + e.getMessage());
                }
            }
        }
    }

    private void putEntry(String key, String file) {
        this.entries.put(key, file);
        this.entryCount = this.entries.size();
        // Adds the length of the file as stored now, so the total follows compressed size, not
        // bitmap memory.
        this.totalSize += new File(file).length();
    }

    private void evictOldest() {
        // Drops at most four eldest entries per call, stopping once there are at most 8192 entries
        // and totalSize is within maxSize. Example: maxSize 100 and four 60-byte files give 240;
        // removals leave 180, 120, then 60, and the loop stops.
        for (int i = 0; i < 4; i++) {
            if (this.entryCount <= 8192 && this.totalSize <= this.maxSize)
                break;
            // With access order, the first entry is the least recently used one.
            Map.Entry<String, String> eldestEntry = this.entries.entrySet().iterator().next();
            File eldestFile = new File(eldestEntry.getValue());
            // The length is read before delete, because a deleted file reports length 0.
            long eldestFileSize = eldestFile.length();
            this.entries.remove(eldestEntry.getKey());
            eldestFile.delete();
            this.entryCount = this.entries.size();
            this.totalSize = (int) (this.totalSize - eldestFileSize);
        }
    }

    public Bitmap get(String key) {
        Bitmap bitmap = null;
        synchronized (this.entries) {
            // A map hit also counts as an access and makes this key the most recent.
            String file = this.entries.get(key);
            if (file != null) {
                // decodeFile yields null if the file is missing or can't be decoded, and that null
                // is returned.
                bitmap = BitmapFactory.decodeFile(file);
            } else {
                // Fallback for a file whose hashed name matches but which the map doesn't hold
                // yet, such as one written by an earlier instance; it is adopted into the map and
                // totals.
                String existingFile = createFilePath(this.cacheDir, key);
                if (new File(existingFile).exists()) {
                    putEntry(key, existingFile);
                    bitmap = BitmapFactory.decodeFile(existingFile);
                }
            }
            return bitmap;
        }
    }

    public boolean containsKey(String key) {
        synchronized (this.entries) {
            boolean found = false;
            // Same adoption as get, without decoding the bitmap.
            if (!this.entries.containsKey(key)) {
                String existingFile = createFilePath(this.cacheDir, key);
                if (new File(existingFile).exists()) {
                    putEntry(key, existingFile);
                    found = true;
                }
            } else {
                found = true;
            }
            return found;
        }
    }

    public void clearCache() {
        // Deletes only the prefixed files; the map and counters keep their old values.
        clearDirectory(this.cacheDir);
    }

    /**
     * Static variant that resolves the directory through getDiskCacheDir, so no open cache is
     * needed.
     */
    public static void clearCache(Context context, String uniqueName) {
        File cacheDir = getDiskCacheDir(context, uniqueName);
        clearDirectory(cacheDir);
    }

    private static void clearDirectory(File dir) {
        File[] files = dir.listFiles(FILENAME_FILTER);
        // listFiles returns null when the path isn't a directory or can't be read; nothing is
        // deleted then.
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            files[i].delete();
        }
    }

    /**
     * Internal cache is used only when external storage isn't mounted (isDiskCacheAllowed always
     * returns true); otherwise the external cache directory. uniqueName is appended as a
     * subdirectory.
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        boolean externalStorageAvailable = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        String cachePath;
        if (!externalStorageAvailable && isDiskCacheAllowed()) {
            cachePath = context.getCacheDir().getPath();
        } else {
            cachePath = resolveExternalCacheDir(context).getPath();
        }
        return new File(cachePath + File.separator + uniqueName);
    }

    public static String createFilePath(File cacheDir, String key) {
        // Names come from key.hashCode(): key "a" gives ".../cache_97", and keys with equal hashes
        // map to the same file.
        return cacheDir.getAbsolutePath() + File.separator + "cache_" + key.hashCode();
    }

    public String createFilePath(String key) {
        return createFilePath(this.cacheDir, key);
    }

    /**
     * Applies only to later writes; quality is passed to Bitmap.compress, which takes 0 to 100.
     */
    public void setCompressParams(Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.compressQuality = quality;
    }

    /**
     * A null bitmap returns false before any file is created. The stream is closed in finally even
     * if compress throws, and a close failure reaches put, which logs it.
     */
    private boolean writeBitmap(Bitmap bitmap, String path) throws IOException, FileNotFoundException {
        if (bitmap == null) {
            return false;
        }

        boolean success = false;
        OutputStream out = null;
        try {
            out = new BufferedOutputStream(new FileOutputStream(path), 8192);
            success = bitmap.compress(this.compressFormat, this.compressQuality, out);
        } finally {
            if (out != null) {
                out.close();
            }
        }
        return success;
    }

    private static long getAvailableSpace(File path) {
        StatFs stats = new StatFs(path.getPath());
        long availableBlocks = stats.getAvailableBlocks();
        // Free bytes are block size times available blocks, e.g. 4096 × 10,000 = 40,960,000.
        return stats.getBlockSize() * availableBlocks;
    }

    private static boolean isDiskCacheAllowed() {
        return true;
    }

    private static boolean isFroyoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    /**
     * Before Froyo there is no getExternalCacheDir, so the app-specific path under external
     * storage is built by hand.
     */
    private static File resolveExternalCacheDir(Context context) {
        File cacheDir;
        if (isFroyoOrLater()) {
            cacheDir = context.getExternalCacheDir();
        } else {
            final String cacheDirPath = "/Android/data/" + context.getPackageName() + "/cache/";
            cacheDir = new File(Environment.getExternalStorageDirectory().getPath() + cacheDirPath);
        }
        return cacheDir;
    }
}
