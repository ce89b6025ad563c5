/*
 * Lets the user crop an image whose file path arrives in the "path" extra. The image is loaded as
 * a bitmap, with 600 by 600 passed to the loader, into ClipImageLayout. The clip button asks for
 * external storage permission, and PermissionManager reports the result to the methods annotated
 * with request code 3. When permission is granted, the crop runs on a worker thread, is saved as a
 * PNG under the external storage cache folder, and its full path is returned under "path" with
 * RESULT_OK.
 */
package com.torrivio.chengyang.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import appnetframe.utils.ImageTools;
import appnetframe.utils.ToastUtils;
import appnetframe.utils.permission.PermissionDenied;
import appnetframe.utils.permission.PermissionGranted;
import appnetframe.utils.permission.PermissionManager;

import com.torrivio.chengyang.view.widget.clip.ClipImageLayout;
import com.torrivio.jiyifuyuan.R;

import java.io.File;

public class ClipActivity extends Activity {
    private ClipImageLayout clipLayout;
    private ProgressDialog progressDialog;
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clipimage);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("正在处理");

        imagePath = getIntent().getStringExtra("path");
        // An empty path or a missing file returns before the clip button is wired, so no crop can
        // start from this screen.
        if (TextUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
            Toast.makeText(this, "没有找到", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = ImageTools.convertToBitmap(imagePath, 600, 600);
        if(bitmap == null){
            Toast.makeText(this,"获取图片发生错误",Toast.LENGTH_SHORT).show();
            return;
        }

        clipLayout = (ClipImageLayout) findViewById(R.id.id_clipImageLayout);
        clipLayout.setImageView(bitmap);
        Button clip = (Button) findViewById(R.id.id_action_clip);
        clip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionManager.requestExternalPermission(ClipActivity.this);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to PermissionManager, which calls the granted or denied method whose
        // annotation matches the request code.
        PermissionManager.onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }

    @PermissionGranted(requestCode = 3)
    public void externalPermissionGranted(){
        progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Cropping and saving run off the UI thread while the progress dialog is showing.
                Bitmap bitmap = clipLayout.clip();
                String path = Environment.getExternalStorageDirectory() + "/chengyang/cache/";
                // A millisecond timestamp gives each crop its own file name, so earlier results
                // are not overwritten.
                String name = System.currentTimeMillis() + ".png";
                ImageTools.saveBitmapToSDCard(bitmap, path, name);
                progressDialog.dismiss();

                Intent intent = new Intent();
                // The caller receives the full path, e.g. the external storage root followed by
                // /chengyang/cache/ and the timestamped .png name.
                intent.putExtra("path", path + name);
                setResult(RESULT_OK, intent);
                finish();
            }
        }).start();
    }

    @PermissionDenied(requestCode = 3)
    public void externalPermissionDenied(){
        // On denial nothing is cropped; the user only sees a toast pointing to the app's storage
        // permission setting.
        ToastUtils.showShort("存储空间权限未开启，请到设置-应用-示例应用中开启存储空间权限");
    }

}
