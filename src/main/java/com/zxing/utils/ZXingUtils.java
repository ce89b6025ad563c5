/*
 * Renders a CODE_128 barcode to a Bitmap, optionally with the encoded text printed in a white band
 * underneath. The requested height is split between the bars and that band. The zxing
 * Code128Writer produces a BitMatrix, which is copied into black and white ARGB pixels, and the
 * text is then drawn centred in the band.
 */
package com.zxing.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

/**
 * 条形码生成
 */
public class ZXingUtils {

    /**
     * CODE_128 barcode of contents, width x height pixels; with displayCode the contents are written
     * under the bars, inside the same height. Returns null when there is nothing to encode or it
     * cannot be encoded at this size.
     */
    public static Bitmap createBarcode(Context context, String contents, int desiredWidth,
                                       int desiredHeight, boolean displayCode) {
        if (TextUtils.isEmpty(contents)) {
            return null;
        }
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
        // The band is 1.6 times the text size: a 28px text size gives a 44px band, so a 200px
        // request leaves 156px for the bars.
        int textHeight = displayCode ? (int) (textSize * 1.6f) : 0;
        int barHeight = desiredHeight - textHeight;

        BitMatrix matrix;
        try {
            matrix = new Code128Writer().encode(contents, BarcodeFormat.CODE_128, desiredWidth, barHeight);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        // The bitmap takes the matrix's own dimensions rather than the requested ones.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bars = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bars.setPixels(pixels, 0, width, 0, 0, width, height);
        if (!displayCode) {
            return bars;
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height + textHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bars, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so subtracting it puts the top of the glyph box at the band top plus
        // half the spare height, centring the text vertically in the band.
        float baseline = height + (textHeight - (fm.descent - fm.ascent)) / 2f - fm.ascent;
        canvas.drawText(contents, width / 2f, baseline, paint);
        // The bars are already copied into the final bitmap, so their own buffer is freed.
        bars.recycle();
        return bitmap;
    }
}
