/*
 * Builds and shows AlertDialogs at once: a confirm dialog with OK and Cancel that runs a callback
 * on OK, and a single-OK message dialog whose resource-id overloads resolve strings through the
 * context and delegate to the String version.
 */
package appnetframe.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 提示/确认对话框
 */
public class DialogUtils {

    public interface DialogCallBack {
        void callBack();
    }

    /**
     * 确认对话框：点击确定时回调 callBack()，取消则关闭
     */
    public static void dialogBuilder(Context context, String title, String message, final DialogCallBack callBack) {
        // Cancel has no listener; the framework closes the dialog on any button click.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before the callback, which runs on the UI thread
                        // inside the click handler; a null callBack just closes it.
                        dialog.dismiss();
                        if (callBack != null) {
                            callBack.callBack();
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void showDialog(int titleId, int messageId, Context context) {
        showDialog(titleId, messageId, null, context);
    }

    public static void showDialog(int titleId, int messageId, DialogInterface.OnClickListener listener, Context context) {
        // getString throws Resources.NotFoundException for an unknown id.
        showDialog(context.getString(titleId), context.getString(messageId), listener, context);
    }

    /**
     * 单按钮提示框，listener 为确定按钮的回调（可为 null）
     */
    public static void showDialog(String title, String message, DialogInterface.OnClickListener listener, Context context) {
        // A null listener leaves the OK button only closing the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }
}
