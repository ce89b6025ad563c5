/*
 * A two-level in-memory bitmap cache: a strong LruCache bounded to 8 MB of pixel bytes, plus a
 * static access-ordered map of soft references that receives each bitmap the LruCache drops or
 * replaces. Lookups try the strong level, then the soft level; inserts go only to the strong
 * level. getInstance shares one instance, and softCache is static, so every instance shares the
 * soft level.
 */
package com.torrivio.chengyang.Utils.ImageLoader;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;

/**
 * 图片缓存Cache
 */
public class LruMemoryCache {
    private static LinkedHashMap<String, SoftReference<Bitmap>> softCache
            = new LinkedHashMap<>(16, 0.75f, true);
    private static LruMemoryCache instance = null;

    private LruCache<String, Bitmap> lruCache;
    private int maxSize;

    public static synchronized LruMemoryCache getInstance() {
        if (instance == null) {
            instance = new LruMemoryCache(); //单例模式
        }
        return instance;
    }

    public LruMemoryCache() {
        // 8 × 1024 × 1024 = 8,388,608 bytes, measured by sizeOf.
        maxSize = 8 * 1024 * 1024; //最大缓存空间为8M
        lruCache = new LruCache<String, Bitmap>(maxSize) {
            //计算一个Bitmap占用的内存
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return getBitmapSize(key, value);
            }

            protected int getBitmapSize(String key, Bitmap bitmap) {
                // Bytes per row times rows, e.g. a 100×100 ARGB_8888 bitmap: 400 × 100 = 40,000.
                return bitmap.getRowBytes() * bitmap.getHeight();
            }

            @Override
            protected void entryRemoved(boolean evicted, String key,
                                        Bitmap oldValue, Bitmap newValue) {
                // LruCache calls this on eviction, removal and replacement alike, and the evicted
                // flag isn't checked, so every dropped bitmap moves to the soft level.
                spillToSoftCache(evicted, key, oldValue, newValue);
            }

            protected void spillToSoftCache(boolean evicted, String key,
                                            Bitmap oldValue, Bitmap newValue) {
                softCache.put(key, new SoftReference<>(oldValue));
            }
        };

    }

    /**
     * 添加数据到mem缓存，需要判重
     * @param url 图像url
     * @param bitmap 需要缓存的Bitmap
     */
    public void addBitmapToMemoryCache(String url, Bitmap bitmap) {
        // A key found in either level is not inserted again, so a soft-level hit isn't promoted
        // back to the strong level.
        if (getBitmapFromMemCache(url) == null && bitmap != null) {
            synchronized (lruCache) {
                lruCache.put(url, bitmap);
            }
        }
    }

    /**
     * 从mem缓存中将bitmap取出来
     */
    public Bitmap getBitmapFromMemCache(String url) {
        Bitmap bitmap = null;
        synchronized (lruCache) {
            // A hit in LruCache also makes this key the most recently used.
            bitmap = lruCache.get(url);
            if (bitmap == null) {
                synchronized (softCache) {//获取bitmap失败，从第二级缓存获取bitmap
                    SoftReference<Bitmap> bitmapReference = softCache.get(url);
                    if (bitmapReference != null) {
                        bitmap = bitmapReference.get();
                        if (bitmap != null) {
                            // A soft hit is returned without being put back into lruCache.
                            return bitmap;
                        }
                    } else {
                        softCache.remove(url); //移除空条目
                    }
                }
            }
        }
        return bitmap;
    }
}
