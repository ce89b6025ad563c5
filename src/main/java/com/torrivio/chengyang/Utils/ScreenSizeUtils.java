/*
 * Reads the default display's pixel width and height once, when the shared instance is first
 * created, and serves those fixed values afterwards.
 */
package com.torrivio.chengyang.Utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenSizeUtils {

    private static ScreenSizeUtils instance = null;

    private int screenWidth;
    private int screenHeight;

    private WindowManager windowManager;
    private DisplayMetrics displayMetrics;

    /**
     * The first caller's context is used; later contexts are ignored, and the sizes aren't read
     * again after creation, for example after a rotation.
     */
    public static ScreenSizeUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (ScreenSizeUtils.class) {
                if (instance == null) {
                    instance = new ScreenSizeUtils(context);
                }
            }
        }
        return instance;
    }

    private ScreenSizeUtils(Context context) {
        windowManager =  (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);

        displayMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();

        display.getMetrics(displayMetrics);

        // Taken from the DisplayMetrics filled by getMetrics just above.
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

}
