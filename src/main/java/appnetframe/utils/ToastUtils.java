/*
 * Shows short toasts through the application context, from either text or a string resource id.
 */
package appnetframe.utils;

import android.widget.Toast;

/**
 * 短时提示，使用应用上下文。
 */
public class ToastUtils {

    public static void showShort(String message) {
        Toast.makeText(UIUtils.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        Toast.makeText(UIUtils.getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
