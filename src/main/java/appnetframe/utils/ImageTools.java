/*
 * Image helpers: resolve a picked Uri to a filesystem path, decode an image file at reduced size,
 * and write a Bitmap to a directory as PNG. getPath branches on the Uri form, first document Uris
 * by provider authority, then plain content and file Uris, and uses getDataColumn to read the DATA
 * column through the ContentResolver.
 */
package appnetframe.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具
 */
public class ImageTools {

    /**
     * 由相册返回的 Uri 得到图片文件的绝对路径（支持 4.4 以后的 document Uri），取不到时为 null
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String docId = DocumentsContract.getDocumentId(uri);
            // Example: docId "primary:DCIM/a.jpg" becomes the external storage root plus
            // "/DCIM/a.jpg"; ids on other volumes fall through to null.
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // A numeric docId is appended to the public downloads Uri and looked up; a
                // non-numeric one that starts with "raw:" already holds the path after those four
                // characters, otherwise null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return docId.startsWith("raw:") ? docId.substring(4) : null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                Uri contentUri = null;
                // The prefix before ':' picks the media table and the part after it is the row id,
                // e.g. "image:42" queries Images with _id=42; other prefixes give null.
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri != null && split.length > 1) {
                    return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                }
            }
            return null;
        }
        // Plain content Uris are queried directly; file Uris already carry the path.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Returns the DATA value of the first row, or null when there is no row, the column is missing
     * or the query throws; the cursor is closed whenever one was opened.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 按最大宽高 w×h 缩小读取图片文件，读取失败时为 null
     */
    public static Bitmap convertToBitmap(String path, int w, int h) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass decodes only the bounds into outWidth and outHeight without allocating
        // pixels; an unreadable file leaves them non-positive, so sampleSize stays 1 and the
        // second decode returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        int sampleSize = 1;
        if (width > 0 && height > 0 && w > 0 && h > 0) {
            // Doubles the sample size while both halved sides still reach the target, so the
            // result stays at least w×h when the source is. Example: 4000×3000 with 1000×1000: 2
            // passes (2000≥1000, 1500≥1000), 4 fails (750<1000), giving a 2000×1500 bitmap.
            while (width / (sampleSize * 2) >= w && height / (sampleSize * 2) >= h) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 把图片以 PNG 保存为 path 目录下的 name 文件（目录不存在时创建）
     */
    public static void saveBitmapToSDCard(Bitmap bitmap, String path, String name) {
        // A mkdirs failure is not reported here; it surfaces as the IOException from opening the
        // file, which is printed and swallowed.
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            // An existing file with that name is overwritten.
            out = new FileOutputStream(new File(dir, name));
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
