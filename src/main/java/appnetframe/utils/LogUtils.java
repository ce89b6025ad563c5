/*
 * Logs info messages to logcat; String.valueOf turns a null message into "null".
 */
package appnetframe.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
