/*
 * Screen, resource and keyboard helpers that need no caller Context, because they use the
 * Application instance held by MyApplication. They therefore work only after its onCreate has run.
 */
package appnetframe.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.torrivio.chengyang.app.MyApplication;

/**
 * 不需要传入 Context 的界面工具（使用应用上下文）。
 */
public class UIUtils {

    public static Context getContext() {
        return MyApplication.getInstance();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    private static DisplayMetrics getDisplayMetrics() {
        return getContext().getResources().getDisplayMetrics();
    }

    public static float getScreenDPI() {
        // Returns the density bucket, such as 160 or 480, widened to float.
        return getDisplayMetrics().densityDpi;
    }

    public static int getScreenWidthPixels() {
        return getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPixels() {
        return getDisplayMetrics().heightPixels;
    }

    /**
     * dp 转 px
     */
    public static int dip2px(int dp) {
        // Adding 0.5f before truncation rounds to nearest: 3dp at density 1.5 gives 4.5 + 0.5 = 5
        // px.
        return (int) (dp * getDisplayMetrics().density + 0.5f);
    }

    /**
     * 隐藏当前界面的软键盘
     */
    public static void hideSoftKeyboard() {
        // Uses the activity that AppManager reports as current; with none, or with no focused
        // view, there is nothing to hide.
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
