/*
 * Colours a translucent status bar by adding a plain View, as tall as the status bar, to the top
 * of the window's DecorView and changing its background. The constructor decides once whether this
 * applies: only on KitKat or later, and only when the window already carries
 * FLAG_TRANSLUCENT_STATUS. Otherwise the tint view is never created and both setters do nothing.
 */
package appnetframe.utils;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 透明状态栏（API 19+）着色：在 DecorView 顶部放一块与状态栏等高的视图并设置其背景。
 * 需在窗口设置 FLAG_TRANSLUCENT_STATUS 之后创建。
 */
public class SystemBarTintManager {

    private boolean statusBarAvailable;
    private View statusBarTintView;

    public SystemBarTintManager(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The flag is read at construction time, so setting it later does not enable tinting.
            statusBarAvailable = (window.getAttributes().flags
                    & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        }
        if (statusBarAvailable) {
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            statusBarTintView = new View(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
            params.gravity = Gravity.TOP;
            statusBarTintView.setLayoutParams(params);
            // Starts hidden until setStatusBarTintEnabled(true) shows it.
            statusBarTintView.setVisibility(View.GONE);
            decorView.addView(statusBarTintView);
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the framework dimen by name; if it is not found, the height is 0 and the tint
        // view takes no space.
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 是否显示状态栏着色
     */
    public void setStatusBarTintEnabled(boolean enabled) {
        // The statusBarAvailable guard keeps the uncreated, null tint view from being touched.
        if (statusBarAvailable) {
            statusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 状态栏着色资源（颜色或图片）
     */
    public void setStatusBarTintResource(int res) {
        if (statusBarAvailable) {
            statusBarTintView.setBackgroundResource(res);
        }
    }
}
