/*
 * Builds an alert dialog titled Test whose positive and negative buttons have empty labels and do
 * nothing when clicked, then shows it on request.
 */
package appframe.fortest;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * @函数功能: 用于测试用的dialog
 */
public class TestDialog {
    AlertDialog dialog;
    public void create(Context context){
        dialog = new AlertDialog.Builder(context)
                .setTitle("Test")
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
    }
    /**
     * create must be called first; otherwise dialog is still null and show throws a
     * NullPointerException.
     */
    public void show(){
        dialog.show();
    }
}
