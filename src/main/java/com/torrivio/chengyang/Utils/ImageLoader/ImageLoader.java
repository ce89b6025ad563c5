/*
 * Loads images for ImageViews by URL through three layers: LruMemoryCache, then the DiskLruCache
 * in sDiskLruCache, then an HTTP download on a pool of two worker threads. Results and failures
 * reach the UI only through the registered OnImageDownloadedListener, posted with runOnUiThread on
 * the Activity that owns the ImageView; the loader doesn't set images itself. A downloaded bitmap
 * goes to disk and memory before the listener is called. With no listener set, even a memory hit
 * is loaded again in the background.
 */
package com.torrivio.chengyang.Utils.ImageLoader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    /**
     * Set by the constructor; stays null when there is no external cache path or openCache refuses
     * the directory.
     */
    public static DiskLruCache sDiskLruCache;
    private static ImageLoader instance = null;

    private Context context;

    private LruMemoryCache memoryCache;
    private ExecutorService executor;

    private OnImageDownloadedListener listener;

    /**
     * The int constants are the reasons passed to onDowndloadFailure.
     */
    public interface OnImageDownloadedListener {
        int NO_NET = 0;
        int URL_FORMAT_ERROR = 1;
        int CONN_TIME_OUT = 2;
        int READ_TIME_OUT = 3;

        public void onImageloaded(Bitmap bitmap, ImageView imageView);

        public void onDowndloadFailure(int reason);
    }

    private ImageLoader(Context context) {
        memoryCache = LruMemoryCache.getInstance();
        this.context = context;
        String diskCacheDirPath = FileUtil.getImageCacheDirPath();
        if (diskCacheDirPath != null) {
            // Disk cache capped at 52,428,800 bytes.
            sDiskLruCache = DiskLruCache.openCache(new File(diskCacheDirPath), (1024*1024*50));
        }

        // At most two loads run at once; further tasks queue.
        executor = Executors.newFixedThreadPool(2);
    }

    /**
     * 获取ImageLoader的单例
     */
    public static synchronized ImageLoader getInstance(Context context) {
        // The context of the first call is kept; later calls' contexts are ignored.
        if (instance == null) {
            instance = new ImageLoader(context);
        }
        return instance;
    }

    /**
     * 从服务器下载图片到缓存 再展示在ImageView
     *
     */
    public void loadImage(String url, ImageView imageView, boolean cacheDataOnly) {
        // The memory lookup runs on the calling thread; disk and network run on the pool.
        Bitmap bitmap = memoryCache.getBitmapFromMemCache(url);
        if (bitmap != null & listener != null) {
            listener.onImageloaded(bitmap, imageView);
        } else if(!cacheDataOnly){
            executor.submit(new ImageLoadTask(url, imageView));
        }
    }

    /**
     * 从网络获取 再加到LRU缓存 最后显示在ImageView中
     */
    class ImageLoadTask implements Runnable {
        private ImageView imageView;
        private String url;

        public ImageLoadTask(String url, ImageView imageView) {
            this.imageView = imageView;
            this.url = url;
        }

        @Override
        public void run() {

            Bitmap bitmap = loadBitmap(url, imageView);

            // A null bitmap posts nothing here; downloadBitmap has already posted any failure it
            // detected.
            if (bitmap != null) {
                memoryCache.addBitmapToMemoryCache(url, bitmap);
                // The ImageView must belong to an Activity, or this cast throws.
                Activity activity = (Activity)this.imageView.getContext();
                activity.runOnUiThread(new ImageResultNotifier(bitmap,this.imageView));
            }

        }


    }

    class ImageResultNotifier implements Runnable {
        private Bitmap bitmap;
        private ImageView imageView = null;
        /**
         * -1 marks success; the failure constructor leaves bitmap and imageView null.
         */
        private int failureCode = -1;

        public ImageResultNotifier(int failureCode) {
            this.failureCode = failureCode;
        }

        public ImageResultNotifier(Bitmap bitmap,ImageView imageView) {
            this.imageView = imageView;
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            // The listener is read when the posted task runs, not when it was created.
            if (listener != null) {
                if (failureCode == -1) {
                    listener.onImageloaded(bitmap, this.imageView);
                } else {
                    listener.onDowndloadFailure(failureCode);
                }
            }
        }
    }

    /**
     * 从Internet或缓存中获取图片
     */
    private Bitmap loadBitmap(String url, ImageView imageView) {
        Bitmap bitmap = null;
        // Reading the disk cache needs a mounted card and an open cache; get may also adopt an
        // existing file.
        if (FileUtil.hasSDCard() && sDiskLruCache != null) {
            bitmap = sDiskLruCache.get(url);
        }
        if (bitmap == null) {
            bitmap = downloadBitmap(url, imageView); //从网络获取图片
            // A download is written to disk only if the card is mounted, at least 20 MB is free,
            // the cache is open and decoding succeeded.
            if ((FileUtil.hasSDCard() && FileUtil.isSDHasFree()) & sDiskLruCache != null & bitmap != null) {
                sDiskLruCache.put(url, bitmap);
            }
        }
        return bitmap;
    }

    /**
     * 下载图片
     *
     * @param imageUrl
     */
    private Bitmap downloadBitmap(String imageUrl, ImageView imageView) {
        Activity activity = (Activity)imageView.getContext();
        Bitmap bitmap = null;
        //加载网络判定
        if (!HttpUtil.hasInternet(context)) {
            activity.runOnUiThread(new ImageResultNotifier(OnImageDownloadedListener.NO_NET));
            return bitmap;
        }

        //URL
        String encodedUrl = HttpUtil.encodeUTF8(imageUrl);
        URL url = null;
        try {
            url = new URL(encodedUrl);
        } catch (MalformedURLException e) {
            if (listener != null) {
                activity.runOnUiThread(new ImageResultNotifier(OnImageDownloadedListener.URL_FORMAT_ERROR));
            }
            return null;
        }

        //请求
        HttpURLConnection urlConnection = null;
        try {
            // openConnection doesn't connect yet, so failures here are reported as CONN_TIME_OUT
            // whatever their cause.
            urlConnection = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            if (listener != null) {
                activity.runOnUiThread(new ImageResultNotifier(OnImageDownloadedListener.CONN_TIME_OUT));
            }
            return null;
        }

        //设置网络管理
        urlConnection.setConnectTimeout(30000);
        urlConnection.setReadTimeout(30000);
        urlConnection.setInstanceFollowRedirects(true);

        //获取Bitmap
        InputStream input = null;
        try {
            input = urlConnection.getInputStream();
        } catch (IOException e) {
            if (listener != null) {
                activity.runOnUiThread(new ImageResultNotifier(OnImageDownloadedListener.READ_TIME_OUT));
            }
            urlConnection.disconnect();
            return null;
        }

        // decodeStream returns null for data it can't decode, and then no callback is sent.
        bitmap = BitmapFactory.decodeStream(input);
        try {
            input.close();
        } catch (IOException e) {
            e.printStackTrace();

        }
        urlConnection.disconnect();

        return bitmap;
    }

    /**
     * Only one listener is held; a new one replaces the old for all later results.
     */
    public void setOnImageDownloadListener(OnImageDownloadedListener listener) {
        this.listener = listener;
    }
}
